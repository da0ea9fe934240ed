/*
 * Connects and disconnects a classic Bluetooth device through the Jieli BluetoothManager, which
 * the first connect call creates and later calls reuse. connect returns without acting when the
 * connect permission is missing or the device is already connecting or connected. disconnect
 * removes the bond first, then asks the manager to drop the profiles.
 */
package com.dradanor.orunningplus.manager;

import android.Manifest;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.jieli.bluetooth_connect.bean.BluetoothOption;
import com.jieli.bluetooth_connect.impl.BluetoothManager;
import app.util2.AppUtils;
import com.google.firebase.sessions.AppLogger;
import com.dradanor.orunningplus.AppFragmentFactory;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

public final class BluetoothConnector {

    /**
     * Lazy holder requested with SYNCHRONIZED thread-safety mode, built from the provider held in
     * AppFragmentFactory.
     */
    public final static Lazy instance = AppUtils.createLazy(LazyThreadSafetyMode.SYNCHRONIZED, AppFragmentFactory.manageProviderA);

    /**
     * Stays null until the first connect, so a disconnect before then only removes the bond.
     */
    public BluetoothManager bluetoothManager;

    public void connect(Context context, BluetoothDevice bt) {
        if (bluetoothManager == null) {
            // The manager and its status callback are set up before the permission check, so they
            // exist even when this call returns without connecting.
            bluetoothManager = new BluetoothManager(context, BluetoothOption.createDefaultOption());
            bluetoothManager.registerBluetoothCallback(new BtConnectCallback());
        }
        // The runtime BLUETOOTH_CONNECT check applies only from API 31; on older versions the code
        // goes straight to the status check.
        if (Build.VERSION.SDK_INT >= 31 && ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
            return;  //没有连接权限
        }
        // Per the case comments, 1 means connecting and 2 means connected; any other value falls
        // through and starts a new connection.
        switch (bluetoothManager.isConnectedByProfile(bt)) {
            case 1: //正在连接
                AppLogger.wtf("经典蓝牙正在连接");
                return;
            case 2:    //已经连接
                AppLogger.wtf("经典蓝牙已连接");
                return;
            default:
        }
        bluetoothManager.startConnectByBreProfiles(bt);//发起连接
    }


    public void disconnect(BluetoothDevice data) {
        try {
            // A failed bond removal is printed and ignored, so the profile disconnect below still
            // runs.
            AppUtils.removeBond(data.getClass(), data); // 反射取消绑定
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (bluetoothManager != null) {
            bluetoothManager.disconnectByProfiles(data); //断开连接
        }
    }
}
