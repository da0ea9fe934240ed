// Stand-in for the CRP watch SDK's request for the watch face store.
package com.crrepa.ble.conn.bean;

import com.crrepa.ble.conn.type.CRPWatchFaceStoreType;
import java.util.List;

public class CRPWatchFaceStoreRequestInfo {
    private CRPWatchFaceStoreType storeType;
    private List<Integer> watchFaceList;
    private String firmwareVersion;
    private int pageSize;
    private int pageIndex;
    private int availableSize;
    private int feature;
    private int apiVersion;

    public CRPWatchFaceStoreRequestInfo(CRPWatchFaceStoreType storeType, List<Integer> watchFaceList, String firmwareVersion, int pageSize, int pageIndex, int availableSize) {
        this.storeType = storeType;
        this.watchFaceList = watchFaceList;
        this.firmwareVersion = firmwareVersion;
        this.pageSize = pageSize;
        this.pageIndex = pageIndex;
        this.availableSize = availableSize;
    }

    public void setFeature(int feature) {
        this.feature = feature;
    }

    public void setApiVersion(int apiVersion) {
        this.apiVersion = apiVersion;
    }
}
