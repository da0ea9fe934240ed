// Stand-in for the CRP watch SDK's watch face info of a JieLi watch.
package com.crrepa.ble.conn.bean;

public class CRPJieliWatchFaceInfo {
    private byte apiVersion;
    private int feature;

    public byte getApiVersion() {
        return apiVersion;
    }

    public int getFeature() {
        return feature;
    }
}
