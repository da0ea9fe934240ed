/*
 * Handles three system Bluetooth broadcasts for one BleConnection. A pairing request makes the
 * connection's device call createBond. A bond-state change, acted on only while isPairing is true,
 * either disconnects on unbonding or opens a GATT link once bonding completes. The adapter turning
 * off tears the connection down, stops its task and clears both characteristics. All of this works
 * directly on the shared manager's fields.
 */
package com.dradanor.orunningplus.manager.MRDBLE.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.bluetooth.BleConnection;
import bletask.BleTask;
import logging.AppLog;

/**
 * Reacts to adapter and bond broadcasts for the BleConnection it was created with.
 */
public class BluetoothCleanReceiver extends BroadcastReceiver {
    public BleConnection manager = null;
    public boolean isPairing = false;

    public BluetoothCleanReceiver(BleConnection bleClient) {
        manager = bleClient;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        boolean isStateChanged = action.equals("android.bluetooth.adapter.action.STATE_CHANGED");
        BleConnection bleClient = this.manager;
        if (!isStateChanged) {
            // For a pairing request, bonding starts only when a manager and its device both exist;
            // the broadcast's own device extra is not read here.
            if (action.equals("android.bluetooth.device.action.PAIRING_REQUEST")) {
                AppLog.log("检测到配对请求 isPair = " + this.isPairing);
                if (bleClient == null || bleClient.device == null) {
                    return;
                }
                AppLog.log("建立綁定 createBond");
                bleClient.device.createBond();
                return;
            }
            if (action.equals("android.bluetooth.device.action.BOND_STATE_CHANGED")) {
                // The bond state used below belongs to the device in the broadcast, which the code
                // does not compare with manager.device.
                BluetoothDevice bluetoothDevice = (BluetoothDevice) intent.getParcelableExtra("android.bluetooth.device.extra.DEVICE");
                AppLog.log("配对状态改变 " + bluetoothDevice.getBondState());
                if (this.isPairing) {
                    switch (bluetoothDevice.getBondState()) {
                        // 10, 11 and 12 are BluetoothDevice.BOND_NONE, BOND_BONDING and
                        // BOND_BONDED; unbonding records state 10 and then disconnects.
                        case 10:
                            AppLog.log("取消配对");
                            bleClient.setBondState(10);
                            bleClient.disconnect();
                            return;
                        case 11:
                            AppLog.log("正在配对......");
                            return;
                        case 12:
                            AppLog.log("完成配对");
                            int state = bleClient.connectionState;
                            // If connectionState is already 1 or 2, nothing changes, not even the
                            // stored bond state.
                            if (state == 1 || state == 2) {
                                AppLog.log("bondSuccess: 设备已连接或者连接中 ");
                                return;
                            }
                            bleClient.setBondState(12);
                            if (bleClient.device != null) {
                                AppLog.log("bondSuccess");
                                // State 1 is recorded before connectGatt, which uses autoConnect
                                // false, transport 2 (BluetoothDevice.TRANSPORT_LE) and the
                                // manager's procedure as callback; the returned handle replaces
                                // gatt.
                                bleClient.updateConnectionState(1);
                                bleClient.gatt = bleClient.device.connectGatt(bleClient.context, false, bleClient.procedure, 2);
                                return;
                            }
                            return;
                    }
                }
                return;
            }
            return;
        }
        // 13 = BluetoothAdapter.STATE_TURNING_OFF
        if (intent.getIntExtra("android.bluetooth.adapter.extra.STATE", 0) != 13) {
            return;
        }
        if (bleClient != null) {
            bleClient.disconnect();
            BleTask bleTask = bleClient.bleTask;
            if (bleTask != null) {
                bleTask.stop();
            }
            if (bleClient.writeCharacteristic != null) {
                bleClient.writeCharacteristic = null;
            }
            if (bleClient.notifyCharacteristic != null) {
                bleClient.notifyCharacteristic = null;
            }
        }
    }
}
