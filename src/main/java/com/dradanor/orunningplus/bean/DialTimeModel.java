package com.dradanor.orunningplus.bean;

import android.graphics.Point;
import android.util.Size;

/** Where a custom dial's time digits sit: the digit box, the text colour and the hour and minute corners. */
public class DialTimeModel {
    private final Size fontSize;
    private final int fontColor;
    private final Point hPoint;
    private final Point mPoint;

    public DialTimeModel(Size fontSize, int fontColor, Point hPoint, Point mPoint) {
        this.fontSize = fontSize;
        this.fontColor = fontColor;
        this.hPoint = hPoint;
        this.mPoint = mPoint;
    }

    public Size getFontSize() {
        return fontSize;
    }

    public int getFontColor() {
        return fontColor;
    }

    /** Top left corner of the hour digits. */
    public Point getHPoint() {
        return hPoint;
    }

    /** Top left corner of the minute digits. */
    public Point getMPoint() {
        return mPoint;
    }
}
