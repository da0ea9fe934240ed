package com.goodix.ble.libble.v2.impl.procedure;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothProfile;

import app.ble.gatt.BleConnectionManager;
import app.bluetooth.BleConnection;

/**
 * GATT callback of the app's BLE links; kind tells the owner: 6 a BleConnectionManager, 7 a
 * BleConnection, 8 a BleGattManager. A link counts as connected (state 2) once its services are
 * found and notifications are on; a lost link is closed and reported as state 0.
 */
public final class GattEventCallback extends BluetoothGattCallback {
    public final Object owner;
    public final int kind;

    public GattEventCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        if (newState == BluetoothProfile.STATE_CONNECTED && status == BluetoothGatt.GATT_SUCCESS) {
            gatt.discoverServices();
        } else if (newState == BluetoothProfile.STATE_DISCONNECTED || status != BluetoothGatt.GATT_SUCCESS) {
            switch (kind) {
                case 6:
                    BleConnectionManager manager = (BleConnectionManager) owner;
                    manager.closeGatt();
                    manager.updateConnectionState(0);
                    return;
                case 7:
                    BleConnection connection = (BleConnection) owner;
                    connection.closeGatt();
                    connection.updateConnectionState(0);
                    return;
                default:
            }
        }
    }

    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
        if (status != BluetoothGatt.GATT_SUCCESS) {
            return;
        }
        switch (kind) {
            case 6:
                BleConnectionManager manager = (BleConnectionManager) owner;
                manager.enableRxNotification(true);
                manager.updateConnectionState(2);
                return;
            case 7:
                BleConnection connection = (BleConnection) owner;
                connection.enableRxNotification(true);
                connection.updateConnectionState(2);
                return;
            default:
        }
    }
}
