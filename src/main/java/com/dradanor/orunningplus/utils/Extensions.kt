package com.dradanor.orunningplus.utils

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/** "#rrggbb" to a colour int; null or "" gives white. */
fun String?.parseColorOrWhite(): Int = ColorUtils.parseColorOrWhite(this)

fun String?.toColor(): Int = ColorUtils.parseColorOrWhite(this)

/** The theme colour string as a colour int; null or "" gives white. */
fun getColorByResId(color: String?): Int = ColorUtils.parseColorOrWhite(color)

/** The chart colour of a sleep stage. */
fun getSleepColor(sleepMode: Int): Int = SportUtils.getSleepColor(sleepMode)

/** Rounds half up to the pattern's decimals, with a dot whatever the locale: 72.456 with "0.0" gives "72.5". */
fun Number.setFormat(pattern: String): String {
    val dot = pattern.indexOf('.')
    val scale = if (dot < 0) 0 else pattern.length - dot - 1
    val rounded = BigDecimal(toString()).setScale(scale, RoundingMode.HALF_UP)
    return DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.ENGLISH)).format(rounded)
}

/** The string resource with this id. */
fun Int.string(): String = DisplayUtils.getString(this)

fun String?.log() = LogUtils.d(this)

fun String?.logI() = LogUtils.i(this)

fun logdAll(message: String?) = LogUtils.d(message)

fun loge(message: String?) = LogUtils.e(message, null)
