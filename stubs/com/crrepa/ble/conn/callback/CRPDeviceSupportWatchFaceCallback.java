// Stand-in for the CRP watch SDK's supported watch faces query callback.
package com.crrepa.ble.conn.callback;

import com.crrepa.ble.conn.bean.CRPJieliSupportWatchFaceInfo;
import com.crrepa.ble.conn.bean.CRPSifliSupportWatchFaceInfo;
import com.crrepa.ble.conn.bean.CRPSupportWatchFaceInfo;

public interface CRPDeviceSupportWatchFaceCallback {
    void onSupportWatchFace(CRPSupportWatchFaceInfo info);

    void onJieliSupportWatchFace(CRPJieliSupportWatchFaceInfo info);

    void onSifliSupportWatchFace(CRPSifliSupportWatchFaceInfo info);
}
