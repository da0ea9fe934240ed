package com.goodix.ble.libble.v2.impl.procedure;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;

import app.ble.gatt.BleConnectionManager;
import app.bluetooth.BleConnection;
import ble.BleGattManager;
import com.dradanor.orunningplus.manager.ConnectStateHandler;

/**
 * GATT callback of the app's BLE links; kind tells the owner: 6 a BleConnectionManager, 7 a
 * BleConnection, 8 a BleGattManager. A link counts as connected (state 2) once its services are
 * found and notifications are on; a lost link is closed and reported as state 0. The pointer
 * link tells its listener 100 (connected) or 102 (lost) and hands it the watch's replies; the MRD
 * link (BleConnection) sends its queue's next command once a write is done.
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
                case 8:
                    // the pointer watch's link: its listener hears the loss (102)
                    ConnectStateHandler listener = ((BleGattManager) owner).deviceManager;
                    if (listener != null) {
                        listener.onConnectState(102);
                    }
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
                // connected in time: the connect timeout (BluetoothConnectTask) no longer applies
                connection.mainHandler.removeCallbacks(connection.reconnect);
                connection.enableRxNotification(true);
                connection.updateConnectionState(2);
                return;
            case 8:
                // the pointer watch answers on the characteristic the app writes to (100: connected)
                BleGattManager link = (BleGattManager) owner;
                BluetoothGattService service = gatt.getService(link.serviceUuid);
                BluetoothGattCharacteristic characteristic = service == null ? null : service.getCharacteristic(link.notifyCharUuid);
                if (characteristic != null) {
                    gatt.setCharacteristicNotification(characteristic, true);
                    BluetoothGattDescriptor descriptor = characteristic.getDescriptor(link.descriptorUuid);
                    if (descriptor != null) {
                        descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                        gatt.writeDescriptor(descriptor);
                    }
                }
                if (link.deviceManager != null) {
                    link.deviceManager.onConnectState(100);
                }
        }
    }

    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        if (kind == 7 && ((BleConnection) owner).ota != null) {
            ((BleConnection) owner).ota.next();
        }
    }

    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        if (kind == 8 && ((BleGattManager) owner).deviceManager != null) {
            ((BleGattManager) owner).deviceManager.receiveBytes(characteristic.getValue());
        }
    }
}
