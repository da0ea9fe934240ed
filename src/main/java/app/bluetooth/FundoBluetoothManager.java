/*
 * Process-wide holder for the BLE connection and its command queue; unpair can remove the
 * connected device's bond and then always disconnects.
 */
package app.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.util.Log;

import queue.AToDQueue;

import logging.AppLog;

import app.util2.AppUtils;

import java.util.ArrayList;

public final class FundoBluetoothManager {
    public static FundoBluetoothManager instance;
    public BleConnection bleConnection;
    /** The link's command queue (AToDQueue). */
    public AToDQueue bleDevice;
    public ArrayList listeners;

    public FundoBluetoothManager() {
        this.listeners = null;
        this.bleConnection = null;
        this.bleDevice = null;
        this.listeners = new ArrayList();
    }

    /**
     * 获取单例
     */
    public static synchronized FundoBluetoothManager getInstance() {
        // Double-checked creation inside a synchronized method. The method lock already lets only
        // one caller in at a time, so only one instance is ever created.
        if (instance == null) {
            synchronized (FundoBluetoothManager.class) {
                if (instance == null) {
                    instance = new FundoBluetoothManager();
                }
            }
        }
        return instance;
    }

    /**
     * 断开连接
     *
     * @param z 是否先解除配对
     */
    public final void unpair(boolean z) {
        BleConnection connection = this.bleConnection;
        // Until bleConnection is assigned, this only logs.
        if (connection == null) {
            Log.d("[FundoBluetoothManager]", "BLEBluetooth is null");
            return;
        }
        // Bond removal runs before disconnect because disconnect clears connection.device. Any
        // exception is logged, and the disconnect still happens.
        if (z) {
            try {
                BluetoothDevice bluetoothDevice = connection.device;
                if (bluetoothDevice != null) {
                    AppUtils.removeBond(bluetoothDevice.getClass(), connection.device);
                }
                AppLog.log("解除配对 connectDevice：" + connection.device);
            } catch (Exception e) {
                AppLog.logException(e);
            }
        }
        connection.disconnect();
    }
}
