/*
 * Holds the fixed positions of a watch face's hands as four X/Y pairs: hour, minute, second and
 * the centre piece. Every field is final and set once by the constructor. equals, hashCode and
 * toString all use all eight coordinates, so two beans with the same positions are
 * interchangeable.
 */
package com.dradanor.orunningplus.function.dialNewDesign;

import androidx.annotation.NonNull;

//指針 的 一个对象.
public final class DialPointerBean {

    //时针
    public final int hourRowX;
    public final int hourRowY;

    //分针
    public final int minuteRowX;
    public final int minuteRowY;

    //秒针
    public final int secondRowX;
    public final int secondRowY;

    //中间
    public final int centerRowX;
    public final int centerRowY;

    /**
     * Arguments go as X then Y for each hand, in hour, minute, second, centre order; all are plain
     * ints, so a swapped pair compiles and silently moves a hand.
     */
    public DialPointerBean(int hourRowX,int hourRowY,int minuteRowX,int minuteRowY, int secondRowX,int secondRowY,int centerRowX,int centerRowY) {
        this.hourRowX = hourRowX;
        this.hourRowY = hourRowY;
        this.minuteRowX = minuteRowX;
        this.minuteRowY = minuteRowY;
        this.secondRowX = secondRowX;
        this.secondRowY = secondRowY;
        this.centerRowX = centerRowX;
        this.centerRowY = centerRowY;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DialPointerBean)) return false;
        DialPointerBean dialPointerBean = (DialPointerBean) other;
        // Compares field by field and stops at the first difference; the same eight fields feed
        // hashCode, which keeps the two consistent.
        if (hourRowX != dialPointerBean.hourRowX) return false;
        if (hourRowY != dialPointerBean.hourRowY) return false;
        if (minuteRowX != dialPointerBean.minuteRowX) return false;
        if (minuteRowY != dialPointerBean.minuteRowY) return false;
        if (secondRowX != dialPointerBean.secondRowX) return false;
        if (secondRowY != dialPointerBean.secondRowY) return false;
        if (centerRowX != dialPointerBean.centerRowX) return false;
        return centerRowY == dialPointerBean.centerRowY;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the value itself, and each later field folds in as result * 31
        // + field; with every field 0 except centerRowY = 5, the hash is 5.
        int result = Integer.hashCode(hourRowX);
        result = 31 * result + hourRowY;
        result = 31 * result + minuteRowX;
        result = 31 * result + minuteRowY;
        result = 31 * result + secondRowX;
        result = 31 * result + secondRowY;
        result = 31 * result + centerRowX;
        result = 31 * result + centerRowY;
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        return "DialPointerBean(hourRowX=" + hourRowX + ", hourRowY=" + hourRowY + ", minuteRowX=" + minuteRowX + ", minuteRowY=" + minuteRowY + ", secondRowX=" + secondRowX + ", secondRowY=" + secondRowY + ", centerRowX=" + centerRowX + ", centerRowY=" + centerRowY + ")";
    }
}
