// Stand-in for the HTSmart wristband SDK's upgrader: with no band connected every upgrade fails at once.
package com.htsmart.wristband2.dfu;

import android.content.Context;

public class DfuManager {
    private static final int ERROR_TYPE_BT = 1;
    private static final int ERROR_CODE_BT_NOT_CONNECTED = 1;

    private final Context context;
    private DfuCallback callback;

    public DfuManager(Context context) {
        this.context = context;
    }

    public void setDfuCallback(DfuCallback callback) {
        this.callback = callback;
    }

    public void init() {
    }

    public void upgradeFirmware(String filePath, boolean silent) {
        fail();
    }

    public void upgradeDial(String filePath, byte binFlag) {
        fail();
    }

    private void fail() {
        if (callback != null) {
            callback.onError(ERROR_TYPE_BT, ERROR_CODE_BT_NOT_CONNECTED);
        }
    }
}
