// Stand-in for the JieLi classic Bluetooth connect library's event callback.
package com.jieli.bluetooth_connect.interfaces.callback;

import android.bluetooth.BluetoothDevice;

public abstract class BluetoothEventCallback {
    public void onBtDeviceConnectStatus(BluetoothDevice device, int status) {
    }
}
