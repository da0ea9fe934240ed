package com.dradanor.orunningplus.function.dialNewDesign;

/**
 * Where the hands of one pointer style sit in their images: the hour, minute and second hands'
 * anchor points and the rotation center, in image pixels.
 */
public final class PointerInfo {
    public final int hourRowX;
    public final int hourRowY;
    public final int minuteRowX;
    public final int minuteRowY;
    public final int secondRowX;
    public final int secondRowY;
    public final int centerRowX;
    public final int centerRowY;

    public PointerInfo(int hourRowX, int hourRowY, int minuteRowX, int minuteRowY,
                       int secondRowX, int secondRowY, int centerRowX, int centerRowY) {
        this.hourRowX = hourRowX;
        this.hourRowY = hourRowY;
        this.minuteRowX = minuteRowX;
        this.minuteRowY = minuteRowY;
        this.secondRowX = secondRowX;
        this.secondRowY = secondRowY;
        this.centerRowX = centerRowX;
        this.centerRowY = centerRowY;
    }
}
