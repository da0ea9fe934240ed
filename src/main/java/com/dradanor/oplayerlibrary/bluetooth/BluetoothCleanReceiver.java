/*
 * Listens for adapter-state, pairing-request and bond-state broadcasts, and drives the connection
 * manager it was built with. When the adapter turns off, the link is disconnected and the GATT is
 * closed. A pairing request starts bonding with the manager's own device. While isPairing is set,
 * each bond result becomes a connection state, and a completed bond reconnects unless a connection
 * is already under way.
 */
package com.dradanor.oplayerlibrary.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.ble.gatt.BleConnectionManager;
import logging.AppLog;

/**
 * Reacts to adapter and bond broadcasts for the BleConnectionManager it was created with.
 */
public class BluetoothCleanReceiver extends BroadcastReceiver {
    /**
     * Set in the constructor. Each branch below checks it for null before using it.
     */
    public BleConnectionManager manager = null;
    /**
     * Only read in this class: it is logged with each pairing request and gates the bond-state
     * branch.
     */
    public boolean isPairing = false;

    public BluetoothCleanReceiver(BleConnectionManager bleConnectionManager) {
        manager = bleConnectionManager;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action == null) {
            return;
        }
        // The field is read once into a local, so every branch works on the same reference.
        BleConnectionManager connection = this.manager;
        if (action.equals("android.bluetooth.adapter.action.STATE_CHANGED")) {
            // 13 = BluetoothAdapter.STATE_TURNING_OFF: the link is dropped before the adapter goes.
            if (intent.getIntExtra("android.bluetooth.adapter.extra.STATE", 0) == 13 && connection != null) {
                connection.disconnect();
                connection.closeGatt();
            }
            return;
        }
        if (action.equals("android.bluetooth.device.action.PAIRING_REQUEST")) {
            AppLog.log("检测到配对请求 isPair = " + this.isPairing);
            // Bonding starts with the manager's stored device, not with a device taken from the
            // intent.
            if (connection == null || connection.bluetoothDevice == null) {
                return;
            }
            AppLog.log("建立綁定 createBond");
            connection.bluetoothDevice.createBond();
            return;
        }
        if (action.equals("android.bluetooth.device.action.BOND_STATE_CHANGED")) {
            // The device from the broadcast is the one reconnected when bonding completes.
            BluetoothDevice bluetoothDevice = intent.getParcelableExtra("android.bluetooth.device.extra.DEVICE");
            if (bluetoothDevice == null || connection == null) {
                return;
            }
            AppLog.log("配对状态改变 " + bluetoothDevice.getBondState());
            // Bond changes are acted on only while a pairing connect is running.
            if (!this.isPairing) {
                return;
            }
            switch (bluetoothDevice.getBondState()) {
                // 10, 11 and 12 are BluetoothDevice BOND_NONE, BOND_BONDING and BOND_BONDED.
                case 10:
                    AppLog.log("取消配对");
                    // The state 10 is recorded before the link is dropped.
                    connection.updateConnectionState(10);
                    connection.disconnect();
                    return;
                case 11:
                    AppLog.log("正在配对......");
                    return;
                case 12:
                    AppLog.log("完成配对");
                    int state = connection.connectionState;
                    // When the manager's state is 1 or 2, a completed bond starts no second
                    // connect.
                    if (state == 1 || state == 2) {
                        AppLog.log("bondSuccess: 设备已连接或者连接中 ");
                        return;
                    }
                    // The state 12 is recorded before connect is called with the device from the
                    // broadcast.
                    connection.updateConnectionState(12);
                    connection.connect(bluetoothDevice, false);
                    return;
                default:
            }
        }
    }
}
