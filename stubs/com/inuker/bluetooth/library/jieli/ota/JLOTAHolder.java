// Stand-in for BluetoothKit's JieLi firmware updater: its listener.
package com.inuker.bluetooth.library.jieli.ota;

import com.jieli.jl_bt_ota.model.base.BaseError;

public class JLOTAHolder {
    public interface OnJLDeviceOTAListener {
        void onOTAStart();

        void onProgress(float progress);

        void onNeedReconnect(String address, String dfuLangAddress, boolean reconnectBySdk);

        void onDFULangConnectSuccess(String address);

        void onDFULangConnectFailed(String address);

        void onOTASuccess();

        void onOTAFailed(BaseError error);
    }
}
