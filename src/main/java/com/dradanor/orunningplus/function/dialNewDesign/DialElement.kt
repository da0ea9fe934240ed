package com.dradanor.orunningplus.function.dialNewDesign

import dialelement.DialElementType

/**
 * One element the dial editor can place: its type, the two icons of its selector row and its
 * title. Elements drawn as an icon with a value beside it have two children; the weather icon,
 * the battery icon and the weekday have one.
 */
class DialElement(
    var selected: Boolean,
    val type: DialElementType,
    val selectIconRes: Int,
    val iconRes: Int,
    val title: String
) {
    val childCount: Int
        get() = when (type) {
            DialElementType.DATE, DialElementType.STEP, DialElementType.HEART_RATE,
            DialElementType.DISTANCE, DialElementType.CALORIES,
            DialElementType.ELECTRICITY_PERCENT, DialElementType.WEATHER_VALUE -> 2
            else -> 1
        }

    /** Sample value drawn beside the icon in the editor; empty for icon-only elements. */
    val iconText: String
        get() = when (type) {
            DialElementType.DATE -> "08/30"
            DialElementType.STEP -> "8888"
            DialElementType.HEART_RATE -> "88"
            DialElementType.DISTANCE -> "8.8"
            DialElementType.CALORIES -> "888"
            DialElementType.ELECTRICITY_PERCENT -> "100%"
            DialElementType.WEATHER_VALUE -> "25°"
            DialElementType.WEEK -> "MON"
            else -> ""
        }
}
