package com.dradanor.orunningplus.bean

import com.dradanor.orunningplus.function.themeColor.ThemeColorBean

/**
 * The last theme list fetched from the server and the digest it came with; a request with the same digest reuses it.
 */
open class ThemeRequestRecord(
    var digest: String? = null,
    var colorBean: ThemeColorBean? = null
) {

    override fun toString(): String {
        return "ThemeRequestRecord(digest=$digest, colorBean=$colorBean)"
    }
}
