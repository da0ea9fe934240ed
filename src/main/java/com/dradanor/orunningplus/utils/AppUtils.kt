package com.dradanor.orunningplus.utils

import android.content.Context

/** Theme colour parsing and the app's package name. */
object AppUtils {
    @JvmStatic
    fun parseColor(color: String?): Int = ColorUtils.parseColorOrWhite(color)

    @JvmStatic
    fun parseColorOrWhite(color: String?): Int = ColorUtils.parseColorOrWhite(color)

    @JvmStatic
    fun getPackageName(context: Context): String = context.packageName
}
