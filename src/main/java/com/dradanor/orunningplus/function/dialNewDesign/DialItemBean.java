/*
 * Holds the layout of one dial element: its type, start position and row coordinates fixed at
 * construction, plus a mutable size, rotation centre, text colour and variable image count filled
 * in later. equals, hashCode and toString cover those ten fields but leave out gravity. Because
 * mutable fields take part in equals and hashCode, changing them while the bean is a key in a hash
 * map or set breaks lookup.
 */
package com.dradanor.orunningplus.function.dialNewDesign;

import androidx.annotation.NonNull;

//刻度 所有分类 的 一个对象
public final class DialItemBean {
    public final DialItemType itemType;//类型
    public final int startPosition;//开始座标
    public final int rowX;
    public final int rowY;
    /**
     * Width and height start at 0 and are set after construction; the field named high holds the
     * height.
     */
    public int width;
    public int high;
    public int spinCenterX;
    public int spinCenterY;
    public int textColor;
    public int variableImageCount;
    /** Alignment of a value item's text, as android.view.Gravity (17 is CENTER). */
    public int gravity;


    /**
     * All mutable fields start at 0, and gravity keeps the Java default of 0, not the CENTER value
     * 17.
     */
    public DialItemBean(DialItemType itemType, int startPosition, int rowX, int rowY) {
        this.itemType = itemType;
        this.startPosition = startPosition;
        this.rowX = rowX;
        this.rowY = rowY;
        width = 0;
        high = 0;
        spinCenterX = 0;
        spinCenterY = 0;
        textColor = 0;
        variableImageCount = 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Also returns false for null, since instanceof is false for null.
        if (!(other instanceof DialItemBean)) return false;
        DialItemBean dialItemBean = (DialItemBean) other;
        if (itemType != dialItemBean.itemType) return false;
        if (startPosition != dialItemBean.startPosition) return false;
        if (rowX != dialItemBean.rowX) return false;
        if (rowY != dialItemBean.rowY) return false;
        // The mutable fields are compared too, so two beans can be equal at one moment and unequal
        // after a later assignment.
        if (width != dialItemBean.width) return false;
        if (high != dialItemBean.high) return false;
        if (spinCenterX != dialItemBean.spinCenterX) return false;
        if (spinCenterY != dialItemBean.spinCenterY) return false;
        if (textColor != dialItemBean.textColor) return false;
        // gravity is not compared, so beans that differ only in alignment are equal.
        return variableImageCount == dialItemBean.variableImageCount;
    }

    @Override
    public int hashCode() {
        // itemType must be non-null here, or this throws a NullPointerException, even though
        // equals accepts a null type.
        int result = itemType.hashCode();
        result = 31 * result + startPosition;
        result = 31 * result + rowX;
        result = 31 * result + rowY;
        result = 31 * result + width;
        result = 31 * result + high;
        result = 31 * result + spinCenterX;
        result = 31 * result + spinCenterY;
        result = 31 * result + textColor;
        result = 31 * result + variableImageCount;
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        return "DialItemBean(itemType=" + itemType + ", startPosition=" + startPosition + ", rowX=" + rowX + ", rowY=" + rowY + ", width=" + width + ", high=" + high + ", spinCenterX=" + spinCenterX + ", spinCenterY=" + spinCenterY + ", textColor=" + textColor + ", variableImageCount=" + variableImageCount + ")";
    }
}
