// Stand-in for the CRP watch SDK's JieLi watch face query callback.
package com.crrepa.ble.conn.callback;

import com.crrepa.ble.conn.bean.CRPJieliWatchFaceInfo;

import java.util.List;

public interface CRPJieliWatchFaceCallback {
    void onWatchFaceInfo(CRPJieliWatchFaceInfo info);

    void onJieliDownloadWatchFaceList(List list);
}
