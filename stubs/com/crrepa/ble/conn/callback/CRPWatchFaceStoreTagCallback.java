// Stand-in for the CRP watch SDK's watch face store tag list callback.
package com.crrepa.ble.conn.callback;

import com.crrepa.ble.conn.bean.CRPWatchFaceStoreTagInfo;

import java.util.List;

public interface CRPWatchFaceStoreTagCallback {
    void onWatchFaceStoreTagChange(List<CRPWatchFaceStoreTagInfo> list);

    void onError(String message);
}
