// Stand-in for the CRP watch SDK's contact support of a watch.
package com.crrepa.ble.conn.bean;

public class CRPContactConfigInfo {
    private boolean supported;
    private int count;
    private int width;
    private int height;

    public boolean isSupported() {
        return supported;
    }

    public int getCount() {
        return count;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
