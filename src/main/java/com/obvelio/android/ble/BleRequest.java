package com.obvelio.android.ble;

import android.bluetooth.BluetoothDevice;

/**
 * A request made on a BLE device; it learns the device it runs on once one is found.
 */
public class BleRequest {
    public BluetoothDevice device;

    public void onDevice(BluetoothDevice device) {
        this.device = device;
    }
}
