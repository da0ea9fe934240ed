// Stand-in for the ZH watch SDK's listener for the watch's readiness to take a file.
package com.zhapp.ble.callback;

public interface DeviceWatchFaceFileStatusListener {
    void onSuccess(int state, String content);

    void timeOut();

    enum PrepareStatus {
        READY;

        public int getState() {
            return ordinal();
        }
    }
}
