// Stand-in for the CRP watch SDK's custom watch face layout.
package com.crrepa.ble.conn.bean;

public class CRPWatchFaceLayoutInfo {
    private int width;
    private int height;
    private int thumWidth;
    private int thumHeight;
    private int compressionType;

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getThumWidth() {
        return thumWidth;
    }

    public int getThumHeight() {
        return thumHeight;
    }

    public int getCompressionType() {
        return compressionType;
    }
}
