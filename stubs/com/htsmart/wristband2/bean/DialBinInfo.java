// Stand-in for the HTSmart wristband SDK's dial format of a band.
package com.htsmart.wristband2.bean;

import com.htsmart.wristband2.dial.DialDrawer;

public class DialBinInfo {
    private int lcd;
    private String toolVersion;
    private DialDrawer.Shape shape;

    public int getLcd() {
        return lcd;
    }

    public String getToolVersion() {
        return toolVersion;
    }

    public DialDrawer.Shape getShape() {
        return shape;
    }
}
