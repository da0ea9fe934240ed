// Stand-in for the CRP watch SDK's JieLi firmware upgrade: with no watch, an upgrade fails at once.
package com.crrepa.ble.ota.jieli;

import com.crrepa.ble.conn.listener.CRPBleFirmwareUpgradeListener;

import java.io.File;

public class JieliDfuController {
    private static final int ERROR_NOT_CONNECTED = -1;

    private CRPBleFirmwareUpgradeListener upgradeListener;

    public static void a(JieliDfuController controller, String result) {
    }

    public void setUpgradeListener(CRPBleFirmwareUpgradeListener listener) {
        this.upgradeListener = listener;
    }

    public void start(File file) {
        CRPBleFirmwareUpgradeListener listener = upgradeListener;
        if (listener != null) {
            listener.onError(ERROR_NOT_CONNECTED, "not connected");
        }
    }
}
