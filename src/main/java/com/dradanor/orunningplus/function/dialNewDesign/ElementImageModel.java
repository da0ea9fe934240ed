/*
 * Value holder for one selectable dial element entry: its DialElementType, the normal and selected
 * icon resources, a display name, and a mutable selected flag. Equality and hashing cover all five
 * fields.
 */
package com.dradanor.orunningplus.function.dialNewDesign;

import dialelement.DialElementType;

import java.util.Objects;

public final class ElementImageModel {
    public final int iconRes;
    public final String dialElementName;
    public final DialElementType elementType;
    public final int selectIconRes;
    /**
     * This is the only mutable field, and equals and hashCode both include it. Toggling it
     * therefore changes an instance's equality and hash, so it should not change while the
     * instance is a key in a hash-based collection.
     */
    public boolean selected;

    public ElementImageModel(boolean selected, DialElementType elementType, int selectIconRes, int iconRes, String dialElementName) {
        this.selected = selected;
        this.elementType = elementType;
        this.selectIconRes = selectIconRes;
        this.iconRes = iconRes;
        this.dialElementName = dialElementName;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ElementImageModel)) return false;
        if (selected != ((ElementImageModel) other).selected) return false;
        if (elementType != ((ElementImageModel) other).elementType) return false;
        if (selectIconRes != ((ElementImageModel) other).selectIconRes) return false;
        if (iconRes != ((ElementImageModel) other).iconRes) return false;
        return Objects.equals(dialElementName, ((ElementImageModel) other).dialElementName);
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on dialElementName and elementType directly, so both must be non-null
        // here, whereas equals accepts a null name through Objects.equals.
        return dialElementName.hashCode() + androidx.constraintlayout.core.parser.a_2.a(iconRes, androidx.constraintlayout.core.parser.a_2.a(selectIconRes, (elementType.hashCode() + (selected ? 1 : 0) * 31) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "ElementImageModel(selected=" + selected + ", elementType=" + elementType + ", selectIconRees=" + selectIconRes + ", iconRes1=" + iconRes + ", dialElementName=" + dialElementName + ")";
    }
}
