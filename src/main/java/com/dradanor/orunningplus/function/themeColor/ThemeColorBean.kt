package com.dradanor.orunningplus.function.themeColor

import com.dradanor.orunningplus.bean.DataColorBean

/**
 * The server's theme list: its digest, which tells whether the cached copy is still current, and
 * the themes.
 */
class ThemeColorBean(
    var digest: String? = null,
    var data: List<DataColorBean>? = null
)
