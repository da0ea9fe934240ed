/*
 * Receives the classic Bluetooth connection status changes registered by BluetoothConnector and
 * only logs the status code, without updating any state.
 */
package com.dradanor.orunningplus.manager;

import android.bluetooth.BluetoothDevice;

import com.jieli.bluetooth_connect.interfaces.callback.BluetoothEventCallback;
import com.google.firebase.sessions.AppLogger;

/**
 * 经典蓝牙连接状态回调
 */
public final class BtConnectCallback extends BluetoothEventCallback {
    @Override
    public void onBtDeviceConnectStatus(BluetoothDevice device, int status) {
        AppLogger.wtf("连接经典蓝牙回调状态：" + status);
    }
}
