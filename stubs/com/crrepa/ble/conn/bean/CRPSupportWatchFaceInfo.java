// Stand-in for the CRP watch SDK's watch face support of a watch.
package com.crrepa.ble.conn.bean;

import java.util.List;

public class CRPSupportWatchFaceInfo {
    private List<Integer> supportWatchFaceList;

    public List<Integer> getSupportWatchFaceList() {
        return supportWatchFaceList;
    }
}
