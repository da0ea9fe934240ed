// Stand-in for the CRP watch SDK's watch face store list callback.
package com.crrepa.ble.conn.callback;

import com.crrepa.ble.conn.bean.CRPWatchFaceStoreInfo;

public interface CRPWatchFaceStoreCallback {
    void onWatchFaceStoreChange(CRPWatchFaceStoreInfo info);

    void onError(String message);
}
