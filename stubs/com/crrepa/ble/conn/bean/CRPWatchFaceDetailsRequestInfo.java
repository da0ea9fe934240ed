// Stand-in for the CRP watch SDK's request for a watch face of the store.
package com.crrepa.ble.conn.bean;

import com.crrepa.ble.conn.type.CRPWatchFaceStoreType;

public class CRPWatchFaceDetailsRequestInfo {
    private CRPWatchFaceStoreType storeType;
    private int id;
    private int feature;
    private int apiVersion;
    private String firmwareVersion;
    private int maxSize;

    public CRPWatchFaceDetailsRequestInfo(CRPWatchFaceStoreType storeType, int id) {
        this.storeType = storeType;
        this.id = id;
    }

    public void setFeature(int feature) {
        this.feature = feature;
    }

    public void setApiVersion(int apiVersion) {
        this.apiVersion = apiVersion;
    }

    public void setFirmwareVersion(String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }

    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }
}
