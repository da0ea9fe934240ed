// Stand-in for the watch SDK's custom watch-face layout of one screen type; it holds the screen's size.
package com.veepoo.protocol.customui;

public abstract class WatchUIType {
    private final int bigBitmapWidth;
    private final int bigBitmapHeight;

    protected WatchUIType(int bigBitmapWidth, int bigBitmapHeight) {
        this.bigBitmapWidth = bigBitmapWidth;
        this.bigBitmapHeight = bigBitmapHeight;
    }

    public int getBigBitmapWidth() {
        return bigBitmapWidth;
    }

    public int getBigBitmapHeight() {
        return bigBitmapHeight;
    }
}
