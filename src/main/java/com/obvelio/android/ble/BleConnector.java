package com.obvelio.android.ble;

import android.bluetooth.BluetoothDevice;

/**
 * Connection state of a BLE link.
 */
public final class BleConnector {
    public volatile boolean connected;

    public void updateState(boolean connected) {
        this.connected = connected;
    }

    /**
     * Binds the session to the device that was found and marks the link connected.
     */
    public static void handleSession(BleConnector connector, BleSessionInfo session, BluetoothDevice device) {
        session.device = device;
        connector.updateState(true);
    }
}
