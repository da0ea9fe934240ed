/*
 * Holds a dial's size in pixels. The preview size starts equal to it, and only the preview size
 * can change afterwards, through its setters.
 */
package com.dradanor.orunningplus.bean;

/** A watch's dial size in pixels and the size of the preview made for it. */
public class DeviceDialInfo {
    private int width;
    private int high;
    private int previewWidth;
    private int previewHigh;

    /**
     * For example, new DeviceDialInfo(240, 280) gives a 240 by 280 preview until setPreviewWidth
     * or setPreviewHigh changes it.
     */
    public DeviceDialInfo(int width, int high) {
        this.width = width;
        this.high = high;
        this.previewWidth = width;
        this.previewHigh = high;
    }

    public int getWidth() {
        return width;
    }

    public int getHigh() {
        return high;
    }

    public int getPreviewWidth() {
        return previewWidth;
    }

    public void setPreviewWidth(int previewWidth) {
        this.previewWidth = previewWidth;
    }

    public int getPreviewHigh() {
        return previewHigh;
    }

    public void setPreviewHigh(int previewHigh) {
        this.previewHigh = previewHigh;
    }
}
