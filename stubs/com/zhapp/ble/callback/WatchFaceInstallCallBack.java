// Stand-in for the ZH watch SDK's watch face install callback and its result codes.
package com.zhapp.ble.callback;

import com.zhapp.ble.bean.WatchFaceInstallResultBean;

public interface WatchFaceInstallCallBack {
    void onresult(WatchFaceInstallResultBean bean);

    enum WatchFaceInstallCode {
        INSTALL_SUCCESS, INSTALL_FAILED, VERIFY_FAILED;

        public int getState() {
            return ordinal();
        }
    }
}
