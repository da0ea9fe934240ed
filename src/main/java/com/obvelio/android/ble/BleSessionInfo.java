package com.obvelio.android.ble;

import android.bluetooth.BluetoothDevice;

/**
 * The device a BLE session is bound to.
 */
public final class BleSessionInfo {
    public BluetoothDevice device;
}
