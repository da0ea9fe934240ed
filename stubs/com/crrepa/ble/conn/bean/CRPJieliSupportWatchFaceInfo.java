// Stand-in for the CRP watch SDK's watch face support of a JieLi watch.
package com.crrepa.ble.conn.bean;

import java.util.List;

public class CRPJieliSupportWatchFaceInfo {
    private List<Integer> supportTypeList;

    public List<Integer> getSupportTypeList() {
        return supportTypeList;
    }
}
