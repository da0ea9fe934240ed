package com.dradanor.orunningplus.function.dialNewDesign

import dialelement.DialElementType

/**
 * One row of the element picker: res is the icon shown while selected, defaultRes the one shown
 * otherwise.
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
