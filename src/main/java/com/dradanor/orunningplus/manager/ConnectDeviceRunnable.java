/*
 * Opens a GATT connection to one Bluetooth device on whatever thread runs it, passing the stored
 * callback to Android's connectGatt with autoConnect false and transport 2 (TRANSPORT_LE). The
 * mode chosen at construction picks one of three near-identical branches. Every branch sets
 * BleConnectState.connecting, and modes other than 0 also set WearState.connecting. Only mode 0
 * checks the BLUETOOTH_CONNECT runtime permission before connecting. The connection outcome
 * arrives later through the callback, not from run().
 */
package com.dradanor.orunningplus.manager;

import android.bluetooth.BluetoothDevice;

import androidx.core.content.ContextCompat;

import com.google.firebase.sessions.v0_2;
import com.dradanor.orunningplus.AppServices;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.utils.LogConfig;

import ble.ota.BleConnectState;
import ble.ota.BleGattCallback;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import app.task.WearState;

public final class ConnectDeviceRunnable implements Runnable {
    /**
     * Selects the branch in run(): 0, 1, or the default branch for every other value.
     */
    public final int mode;
    public final BluetoothDevice bluetoothDevice;
    public final BleGattCallback bleStateHandler;

    public ConnectDeviceRunnable(BluetoothDevice bluetoothDevice, BleGattCallback bleGattCallback, int i10) {
        this.mode = i10;
        this.bluetoothDevice = bluetoothDevice;
        this.bleStateHandler = bleGattCallback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                BluetoothDevice bluetoothDevice = this.bluetoothDevice;
                // Throws before any flag is set if the constructor got a null device, so a null
                // device leaves the connecting flags untouched.
                Intrinsics.checkNotNullParameter(bluetoothDevice, "$bluetoothDevice");
                BleGattCallback bleGattCallback = this.bleStateHandler;
                Intrinsics.checkNotNullParameter(bleGattCallback, "$bleStateHandler");
                String tag = LogConfig.TAG;
                v0_2.g("连接设备  name " + bluetoothDevice.getName() + "  address   " + bluetoothDevice.getAddress());
                // Nothing in this class clears this flag, so in mode 0 it stays true even when the
                // permission check below skips connectGatt.
                BleConnectState.connecting = true;
                OSportApplication.Companion.getClass();
                // checkSelfPermission returns 0 (PERMISSION_GRANTED) only when the permission is
                // granted; otherwise this run connects nothing and the callback is never handed
                // over.
                if (ContextCompat.checkSelfPermission(AppServices.getAppContext(), "android.permission.BLUETOOTH_CONNECT") == 0) {
                    bluetoothDevice.connectGatt(AppServices.getAppContext(), false, bleGattCallback, 2);
                }
                break;
            case 1:
                Lazy heartRateLazy = ChannelSyncManager.heartRateLazy;
                BluetoothDevice bluetoothDevice2 = this.bluetoothDevice;
                Intrinsics.checkNotNullParameter(bluetoothDevice2, "$bluetoothDevice");
                BleGattCallback bleGattCallback2 = this.bleStateHandler;
                Intrinsics.checkNotNullParameter(bleGattCallback2, "$bleStateHandler");
                String tag2 = LogConfig.TAG;
                v0_2.g("连接设备  name " + bluetoothDevice2.getName() + "  address   " + bluetoothDevice2.getAddress());
                BleConnectState.connecting = true;
                // Unlike mode 0, this branch also marks WearState.connecting and calls connectGatt
                // without checking BLUETOOTH_CONNECT first.
                WearState.connecting = true;
                OSportApplication.Companion.getClass();
                bluetoothDevice2.connectGatt(AppServices.getAppContext(), false, bleGattCallback2, 2);
                break;
            default:
                kotlin.Lazy defaultConfig = BluetoothDataSyncManager.DEFAULT_CONFIG_A;
                BluetoothDevice bluetoothDevice3 = this.bluetoothDevice;
                Intrinsics.checkNotNullParameter(bluetoothDevice3, "$bluetoothDevice");
                BleGattCallback bleGattCallback3 = this.bleStateHandler;
                Intrinsics.checkNotNullParameter(bleGattCallback3, "$bleStateHandler");
                String tag3 = LogConfig.TAG;
                v0_2.g("连接设备  name " + bluetoothDevice3.getName() + "  address   " + bluetoothDevice3.getAddress());
                BleConnectState.connecting = true;
                // Matches mode 1 step for step; any mode other than 0 and 1, for example 2 or -1,
                // lands here.
                WearState.connecting = true;
                OSportApplication.Companion.getClass();
                bluetoothDevice3.connectGatt(AppServices.getAppContext(), false, bleGattCallback3, 2);
                break;
        }
    }
}
