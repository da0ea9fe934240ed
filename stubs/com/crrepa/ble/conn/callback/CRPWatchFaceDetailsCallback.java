// Stand-in for the CRP watch SDK's watch face details query callback.
package com.crrepa.ble.conn.callback;

import com.crrepa.ble.conn.bean.CRPWatchFaceDetailsInfo;
import com.crrepa.ble.conn.bean.CRPWatchFaceStoreInfo;

public interface CRPWatchFaceDetailsCallback {
    void onNewWatchFaceChange(CRPWatchFaceDetailsInfo info);

    void onWatchFaceChange(CRPWatchFaceStoreInfo.WatchFaceBean watchFace);

    void onError(String message);
}
