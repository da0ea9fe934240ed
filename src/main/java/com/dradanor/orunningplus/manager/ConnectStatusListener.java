/*
 * Mirrors connection status codes from the Veepoo SDK into VeepooManager.mConnectionState, using
 * the manager's own state constants. Code 1 also pushes CONNECTIONNTING to the BleScanController
 * returned by b.j(). Code 16 only records the state. Code 32 also posts
 * veepoo_data_synchronization_end on the default EventBus.
 */
package com.dradanor.orunningplus.manager;

import com.google.firebase.sessions.v0_2;
import com.dradanor.orunningplus.utils.LogConfig;
import com.veepoo.protocol.listener.base.IABleConnectStatusListener;

import org.greenrobot.eventbus.EventBus;
import helper.CommonHelpers;

public final class ConnectStatusListener extends IABleConnectStatusListener {
    public final VeepooManager manager;

    public ConnectStatusListener(VeepooManager manager) {
        super();
        this.manager = manager;
    }

    @Override
    public void onConnectStatusChanged(String address, int status) {
        VeepooManager manager = this.manager;
        // There is no default branch: any code other than 1, 16 or 32 leaves mConnectionState
        // unchanged and sends nothing.
        switch (status) {
            case 1:
                manager.mConnectionState = manager.getSTATE_CONNECTING();
                String lineSeparator = LogConfig.LINE_SEPARATOR;
                v0_2.g("HBand设备STATE_CONNECTING");

                BleScanController controller = com.google.firebase.sessions.settings.b.j();
                controller.updateConnectionState("CONNECTIONNTING");
                break;
            case 16:
                manager.mConnectionState = manager.getSTATE_CONNECTED();
                lineSeparator = LogConfig.LINE_SEPARATOR;
                v0_2.g("HBand设备STATE_CONNECTED");
                break;
            case 32:
                manager.mConnectionState = manager.getSTATE_DISCONNECTED();
                lineSeparator = LogConfig.LINE_SEPARATOR;
                v0_2.g("HBand设备STATE_DISCONNECTED");
                CommonHelpers.postMessage("veepoo_data_synchronization_end", EventBus.getDefault());
                break;
        }

    }
}
