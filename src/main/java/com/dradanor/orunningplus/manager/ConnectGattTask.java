/*
 * Runnable that opens a GATT connection to the given Bluetooth device with the given callback.
 * Before calling connectGatt it passes the device name and address to v0_2.g and sets both shared
 * connecting flags, BleConnectState.connecting and WearState.connecting. Mode 0 and every other
 * mode run this same sequence; the default branch only additionally reads
 * BluetoothDataSyncManager.DEFAULT_CONFIG_A.
 */
package com.dradanor.orunningplus.manager;

import android.bluetooth.BluetoothDevice;

import ble.ota.BleConnectState;
import ble.ota.BleGattCallback;
import app.task.WearState;
import com.dradanor.orunningplus.AppServices;
import com.dradanor.orunningplus.utils.LogConfig;
import kotlin.Lazy;

public final class ConnectGattTask implements Runnable {
    public final BluetoothDevice bluetoothDevice;
    public final BleGattCallback bleStateHandler;
    public final int mode;

    public ConnectGattTask(BluetoothDevice bluetoothDevice, BleGattCallback bleGattCallback, int mode) {
        this.mode = mode;
        this.bluetoothDevice = bluetoothDevice;
        this.bleStateHandler = bleGattCallback;
    }

    @Override
    public final void run() {
        int currentMode = this.mode;
        BleGattCallback bleGattCallback = this.bleStateHandler;
        BluetoothDevice bluetoothDevice = this.bluetoothDevice;
        switch (currentMode) {
            case 0: {
                String separator = LogConfig.LINE_SEPARATOR;
                com.google.firebase.sessions.v0_2.g("连接设备  name " + bluetoothDevice.getName() + "  address   " + bluetoothDevice.getAddress());
                BleConnectState.connecting = true;
                WearState.connecting = true;
                // autoConnect false requests a direct connection attempt. Transport 2 is
                // BluetoothDevice.TRANSPORT_LE, so the link is made over Bluetooth Low Energy, and
                // the passed callback receives the resulting connection events.
                bluetoothDevice.connectGatt(AppServices.getAppContext(), false, bleGattCallback, 2);
                return;
            }
            default: {
                kotlin.Lazy appLogger = BluetoothDataSyncManager.DEFAULT_CONFIG_A;
                String separator = LogConfig.LINE_SEPARATOR;
                com.google.firebase.sessions.v0_2.g("连接设备  name " + bluetoothDevice.getName() + "  address   " + bluetoothDevice.getAddress());
                BleConnectState.connecting = true;
                WearState.connecting = true;
                bluetoothDevice.connectGatt(AppServices.getAppContext(), false, bleGattCallback, 2);
                return;
            }
        }
    }
}
