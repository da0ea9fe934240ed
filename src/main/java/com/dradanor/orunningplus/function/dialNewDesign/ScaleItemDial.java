/*
 * Describes one choice in a dial customisation list: a selection flag, a serial number,
 * background, selected-state and two icon resource ids, and a tint colour. Only selected can
 * change after construction, and the click listener flips it as the user taps. equals and hashCode
 * include selected, so an item's hash changes when it is toggled. Several getters are aliases:
 * getSrcColorRes and getHourRes both return iconRes1.
 */
package com.dradanor.orunningplus.function.dialNewDesign;

import androidx.annotation.NonNull;

public final class ScaleItemDial {

    /**
     * The only mutable field; it is written by the click listener and by both setters below.
     */
    public boolean selected;
    public final int dialElementSerial;
    public final int bgIconRes;
    public final int selectIconRes;
    public final int iconRes1;
    public final int iconRes2;
    public final int tintColor;

    /**
     * defalutRequest is a bitmask with bits 1, 2, 4, 8, 16, 32 and 64 covering the seven arguments
     * in order; for example 96 (32 + 64) zeroes iconRes2 and tintColor whatever was passed, 0
     * keeps every argument, and bits above 64 are ignored.
     */
    public ScaleItemDial(boolean selected, int dialElementSerial, int bgIconRes, int selectIconRees,int iconRes1,int iconRes2,int tintColor,int defalutRequest) {

        boolean selectedValue = selected;
        int serialValue = dialElementSerial;
        int bgIconValue = bgIconRes;
        int selectIconValue = selectIconRees;
        int icon1Value = iconRes1;
        int icon2Value = iconRes2;
        int tintColorValue = tintColor;
        // each set bit of the mask replaces the matching argument with its default
        if ((defalutRequest & 1) != 0) {
            selectedValue = false;
        }

        if ((defalutRequest & 2) != 0) {
            serialValue = 0;
        }

        if ((defalutRequest & 4) != 0) {
            bgIconValue = 0;
        }

        if ((defalutRequest & 8) != 0) {
            selectIconValue = 0;
        }

        if ((defalutRequest & 16) != 0) {
            icon1Value = 0;
        }

        if ((defalutRequest & 32) != 0) {
            icon2Value = 0;
        }

        if ((defalutRequest & 64) != 0) {
            tintColorValue = 0;
        }

        this.selected = selectedValue;
        this.dialElementSerial = serialValue;
        this.bgIconRes = bgIconValue;
        this.selectIconRes = selectIconValue;
        this.iconRes1 = icon1Value;
        this.iconRes2 = icon2Value;
        this.tintColor = tintColorValue;
    }

    /**
     * setSelected and setMSelected are identical; either can be used.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setMSelected(boolean selected) {
        this.selected = selected;
    }

    /** For a colour swatch, the swatch drawable; for a hand style, the hour hand. */
    public int getSrcColorRes() {
        return iconRes1;
    }

    /**
     * Returns the tint colour as a colour int.
     */
    public int getPointerColorPaint() {
        return tintColor;
    }

    public int getHourRes() {
        return iconRes1;
    }

    /**
     * For a hand style, the minute hand resource.
     */
    public int getMinuteRes() {
        return iconRes2;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ScaleItemDial)) return false;
        ScaleItemDial scaleItemDial = (ScaleItemDial) other;
        if (selected != scaleItemDial.selected) return false;
        if (dialElementSerial != scaleItemDial.dialElementSerial) return false;
        if (bgIconRes != scaleItemDial.bgIconRes) return false;
        if (selectIconRes != scaleItemDial.selectIconRes) return false;
        if (iconRes1 != scaleItemDial.iconRes1) return false;
        if (iconRes2 != scaleItemDial.iconRes2) return false;
        return tintColor == scaleItemDial.tintColor;
    }

    @Override
    public int hashCode() {
        // Starts from 1 or 0 for the flag; with selected true and every other field 0 the result
        // is 31^6 = 887503681.
        int result = this.selected ? 1 : 0;

        result = result * 31 + this.dialElementSerial;
        result = result * 31 + this.bgIconRes;
        result = result * 31 + this.selectIconRes;
        result = result * 31 + this.iconRes1;
        result = result * 31 + this.iconRes2;
        return result * 31 + this.tintColor;
    }

    @NonNull
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ScaleItemDial(selected=");
        sb.append(selected);
        sb.append(", dialElementSerial=");
        sb.append(dialElementSerial);
        sb.append(", bgIconRes=");
        sb.append(bgIconRes);
        // Labels selectIconRes as selectIconRees, matching the constructor parameter, so log
        // output shows that spelling.
        sb.append(", selectIconRees=");
        sb.append(selectIconRes);
        sb.append(", iconRes1=");
        sb.append(iconRes1);
        sb.append(", iconRes2=");
        sb.append(iconRes2);
        sb.append(", tintColor=");
        sb.append(tintColor);
        sb.append(')');
        return sb.toString();
    }

}
