package com.dradanor.orunningplus.function.dialNewDesign

import dialelement.DialElementType

/**
 * One element of the dial editor: a row of the element picker (res is the icon shown while
 * selected, defaultRes the one shown otherwise) and what a placed element view draws.
 */
class ElementImageModel(
    @JvmField var selected: Boolean,
    type: DialElementType,
    res: Int,
    defaultRes: Int,
    name: String
) {
    @JvmField val elementType: DialElementType = type
    @JvmField val selectIconRes: Int = res
    @JvmField val iconRes: Int = defaultRes
    @JvmField val dialElementName: String = name

    val type: DialElementType
        get() = elementType

    val title: String
        get() = dialElementName

    /**
     * Elements drawn as an icon with a value beside it have two children; the weather icon, the
     * battery icon and the weekday have one.
     */
    val childCount: Int
        get() = when (elementType) {
            DialElementType.DATE, DialElementType.STEP, DialElementType.HEART_RATE,
            DialElementType.DISTANCE, DialElementType.CALORIES,
            DialElementType.ELECTRICITY_PERCENT, DialElementType.WEATHER_VALUE -> 2
            else -> 1
        }

    /** Sample value drawn beside the icon in the editor; empty for icon-only elements. */
    val iconText: String
        get() = when (elementType) {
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

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ElementImageModel) return false
        if (selected != other.selected) return false
        if (elementType != other.elementType) return false
        if (selectIconRes != other.selectIconRes) return false
        if (iconRes != other.iconRes) return false
        return dialElementName == other.dialElementName
    }

    override fun hashCode(): Int {
        return dialElementName.hashCode() + androidx.constraintlayout.core.parser.a_2.a(iconRes, androidx.constraintlayout.core.parser.a_2.a(selectIconRes, (elementType.hashCode() + (if (selected) 1 else 0) * 31) * 31, 31), 31)
    }

    override fun toString(): String {
        return "ElementImageModel(selected=$selected, elementType=$elementType, selectIconRees=$selectIconRes, iconRes1=$iconRes, dialElementName=$dialElementName)"
    }
}
