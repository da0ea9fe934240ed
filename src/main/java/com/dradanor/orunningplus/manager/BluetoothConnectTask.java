/*
 * Starts a Bluetooth connection to one address through one of two connection managers, picked by
 * classId. Both branches run the same sequence. They validate the address and manager, cancel a
 * pending timer and close the old GATT, then check the adapter, address format, device lookup and
 * connect permission. Finally, the bonded-device list and the pairing flag decide between a direct
 * connect and starting a bond. Each failed check logs and returns; checks after closeGatt
 * therefore return with the previous GATT already closed.
 */
package com.dradanor.orunningplus.manager;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.sessions.AppLogger;
import com.google.firebase.sessions.settings.ManagerProvider;
import com.manridy.sdk_mrd2019.install.MrdPushCore;
import com.dradanor.orunningplus.manager.MRDBLE.bluetooth.BluetoothCleanReceiver;
import bleutil.AppLog;
import kotlin.jvm.internal.Intrinsics;
import ota.ConnectRegistry;
import app.bluetooth.BleConnection;
import app.bluetooth.FundoBluetoothManager;
import app.ble.gatt.BleConnectionManager;
import kotlin.Lazy;
import app.runnable.MultiTaskRunnable;
import app.task.TaskRunner;
import task.TimeoutTask;

import java.util.Iterator;
import java.util.Set;

public final class BluetoothConnectTask implements Runnable {
    /**
     * Set once in the constructor, so an instance always runs the same branch of run().
     */
    public final int classId;
    public final String address;
    /**
     * When true and the device is not yet bonded, run() pairs instead of doing a plain connect; in
     * the default branch a dual-mode device is paired through connectDevice instead of createBond.
     */
    public final boolean isPair;

    public BluetoothConnectTask(String address, boolean isPair, int classId) {
        this.classId = classId;
        this.address = address;
        this.isPair = isPair;
    }

    @Override // java.lang.Runnable
    public final void run() {
        boolean isBonded;
        int i = this.classId;
        boolean pair = this.isPair;
        String address = this.address;
        // classId 0 runs the Fundo connect flow, any other value the GATT connect flow
        switch (i) {
            case 0:
                // Throws NullPointerException for a null address; the isEmpty check below only
                // catches the empty string.
                Intrinsics.checkNotNullParameter(address, "$address");
                kotlin.Lazy lazy = BluetoothDataSyncManager.DEFAULT_CONFIG_A;
                FundoBluetoothManager fundoManager = ManagerProvider.fundoManager();
                Boolean connectType = Boolean.valueOf(pair);
                if (TextUtils.isEmpty(address)) {
                    Log.d("[FundoBluetoothManager]", "address is null!");
                    return;
                }
                BleConnection bleBluetooth = fundoManager.bleConnection;
                if (bleBluetooth == null) {
                    Log.d("[FundoBluetoothManager]", "BLEBluetooth is null");
                    return;
                }
                // The adapter is created lazily; initialize() may still leave it null, which is
                // checked again after closeGatt.
                if (bleBluetooth.bluetoothAdapter == null) {
                    bleBluetooth.initialize();
                }
                AppLog.log("connect " + address + "  " + connectType);
                int state = bleBluetooth.connectionState;
                // States 1 and 2 end the task here, so an existing session is not torn down by the
                // closeGatt call below.
                if (state == 1 || state == 2) {
                    AppLog.log("connect: 设备已连接 ");
                    return;
                }
                TaskRunner taskRunner = bleBluetooth.reconnect;
                Handler handler = bleBluetooth.mainHandler;
                // Drops the pending reconnect runnable, so the timer from an earlier attempt
                // cannot fire during this one; a fresh one is posted after connecting.
                if (taskRunner != null) {
                    handler.removeCallbacks(taskRunner);
                    bleBluetooth.reconnect = null;
                }
                bleBluetooth.closeGatt();
                BluetoothAdapter bluetoothAdapter = bleBluetooth.bluetoothAdapter;
                if (bluetoothAdapter == null) {
                    AppLog.log("mBluetoothAdapter ==null ");
                    return;
                }
                if (!bluetoothAdapter.isEnabled()) {
                    AppLog.log("BluetoothAdapter is not enable.");
                    return;
                }
                if (TextUtils.isEmpty(address)) {
                    AppLog.log("Unspecified address.");
                    return;
                }
                if (!BluetoothAdapter.checkBluetoothAddress(address)) {
                    AppLog.log("invalid BT address");
                    return;
                }
                // getRemoteDevice throws IllegalArgumentException for a malformed address, which
                // is why checkBluetoothAddress runs first.
                BluetoothDevice remoteDevice = bleBluetooth.bluetoothAdapter.getRemoteDevice(address);
                if (remoteDevice == null) {
                    AppLog.log("Device not found.  Unable to connect.");
                    return;
                }
                BluetoothCleanReceiver cleanReceiver = bleBluetooth.cleanReceiver;
                // Lets the receiver know whether this attempt is a pairing attempt.
                if (cleanReceiver != null) {
                    cleanReceiver.isPairing = connectType;
                }
                bleBluetooth.device = remoteDevice;
                AppLog.log("Trying to create a new connection. isPair " + connectType);
                Context context = bleBluetooth.context;
                PackageManager packageManager = context.getPackageManager();
                // From API 31 the runtime permission is BLUETOOTH_CONNECT, earlier it is
                // BLUETOOTH; checkPermission returns 0 (PERMISSION_GRANTED) only when granted.
                if (Build.VERSION.SDK_INT >= 31) {
                    if (packageManager.checkPermission("android.permission.BLUETOOTH_CONNECT", context.getPackageName()) != 0) {
                        AppLog.error("缺少蓝牙权限BLUETOOTH_CONNECT！！！！！");
                        return;
                    }
                } else if (packageManager.checkPermission("android.permission.BLUETOOTH", context.getPackageName()) != 0) {
                    AppLog.error("缺少蓝牙权限BLUETOOTH！！！！！");
                    return;
                }
                // Exact string match against each bonded address; checkBluetoothAddress already
                // forced upper-case hex, the same form getAddress returns.
                Set<BluetoothDevice> bondedDevices = bleBluetooth.bluetoothAdapter.getBondedDevices();
                if (bondedDevices != null) {
                    isBonded = false;
                    for (BluetoothDevice bluetoothDevice : bleBluetooth.bluetoothAdapter.getBondedDevices()) {
                        if (bluetoothDevice.getAddress().equals(address)) {
                            isBonded = true;
                        }
                    }
                } else {
                    isBonded = false;
                }
                // Decision: isPair false connects whether bonded or not; isPair true connects only
                // when bonded, otherwise it starts bonding. Example: isPair true, not bonded, goes
                // to createBond.
                if (!connectType.booleanValue() || isBonded) {
                    AppLog.log("正常连接 isPairSuccess = " + isBonded);
                    if (isBonded) {
                        // A bonded device is connected one second later via MultiTaskRunnable; new
                        // Handler() binds to the current thread's looper, so this path needs run()
                        // on a looper thread.
                        new Handler().postDelayed(new MultiTaskRunnable(11, bleBluetooth, remoteDevice), 1000L);
                    } else {
                        // autoConnect false with transport 2, the LE transport, so the callback
                        // object bleBluetooth.procedure receives the GATT events.
                        bleBluetooth.gatt = remoteDevice.connectGatt(context, false, bleBluetooth.procedure, 2);
                    }
                    // Marks state 1 and arms the reconnect runnable 15000 ms later on mainHandler;
                    // the runnable is created once and reused on later attempts.
                    bleBluetooth.updateConnectionState(1);
                    if (bleBluetooth.reconnect == null) {
                        bleBluetooth.reconnect = new TaskRunner(bleBluetooth, 1);
                    }
                    handler.postDelayed(bleBluetooth.reconnect, 15000L);
                } else {
                    AppLog.log("开始配对");
                    // createBond returns at once; the bond result arrives asynchronously, not
                    // here.
                    remoteDevice.createBond();
                }
                // Runs after both the connect and the bonding path, handing over whatever
                // bleBluetooth.gatt holds at this point.
                MrdPushCore.getInstance().init(bleBluetooth.gatt);
                return;
            default:
                Lazy lazy2 = BluetoothDataSyncManager.instance;
                Intrinsics.checkNotNullParameter(address, "$address");
                ConnectRegistry connectRegistry = AppLogger.connectRegistry();
                Boolean connectType2 = Boolean.valueOf(pair);
                if (TextUtils.isEmpty(address)) {
                    Log.d("[FundoBluetoothManager]", "address is null!");
                    return;
                }
                BleConnectionManager connectionManager = connectRegistry.bleConnectionManager;
                if (connectionManager == null) {
                    Log.d("[FundoBluetoothManager]", "BLEBluetooth is null");
                    return;
                }
                // These flags are written before any check, so even an early return leaves the
                // request recorded and dualModePairing reset to false.
                connectionManager.pairRequested = connectType2;
                connectionManager.connectRequested = true;
                connectionManager.dualModePairing = false;
                if (connectionManager.bluetoothAdapter == null) {
                    connectionManager.initAdapter();
                }
                AppLog.log("connect " + address + "  " + connectType2);
                // Only state 2 stops here; unlike the first branch, state 1 proceeds to close and
                // reconnect.
                if (connectionManager.connectionState == 2) {
                    AppLog.log("connect: 设备已连接 ");
                    return;
                }
                TimeoutTask timeoutTask = connectionManager.timeoutTask;
                Handler handler2 = connectionManager.handler;
                // Cancels a pending timeout so it cannot fire against this new attempt.
                if (timeoutTask != null) {
                    handler2.removeCallbacks(timeoutTask);
                    connectionManager.timeoutTask = null;
                }
                connectionManager.closeGatt();
                BluetoothAdapter gattAdapter = connectionManager.bluetoothAdapter;
                if (gattAdapter == null) {
                    AppLog.log("mBluetoothAdapter ==null ");
                    return;
                }
                if (!gattAdapter.isEnabled()) {
                    AppLog.log("BluetoothAdapter is not enable.");
                    return;
                }
                if (TextUtils.isEmpty(address)) {
                    AppLog.log("Unspecified address.");
                    return;
                }
                if (!BluetoothAdapter.checkBluetoothAddress(address)) {
                    AppLog.log("invalid BT address");
                    return;
                }
                BluetoothDevice gattDevice = connectionManager.bluetoothAdapter.getRemoteDevice(address);
                if (gattDevice == null) {
                    AppLog.log("Device not found.  Unable to connect.");
                    return;
                }
                com.dradanor.oplayerlibrary.bluetooth.BluetoothCleanReceiver gattCleanReceiver = connectionManager.cleanReceiver;
                if (gattCleanReceiver != null) {
                    gattCleanReceiver.isPairing = connectType2;
                }
                connectionManager.bluetoothDevice = gattDevice;
                AppLog.log("Trying to create a new connection. isPair " + connectType2);
                Context context2 = connectionManager.context;
                PackageManager packageManager2 = context2.getPackageManager();
                if (Build.VERSION.SDK_INT >= 31) {
                    if (packageManager2.checkPermission("android.permission.BLUETOOTH_CONNECT", context2.getPackageName()) != 0) {
                        AppLog.error("缺少蓝牙权限BLUETOOTH_CONNECT！！！！！");
                        return;
                    }
                } else if (packageManager2.checkPermission("android.permission.BLUETOOTH", context2.getPackageName()) != 0) {
                    AppLog.error("缺少蓝牙权限BLUETOOTH！！！！！");
                    return;
                }
                // Any exception while reading bonded devices is logged and ends the task without
                // connecting.
                try {
                    if (connectionManager.bluetoothAdapter.getBondedDevices() != null) {
                        Iterator<BluetoothDevice> it = connectionManager.bluetoothAdapter.getBondedDevices().iterator();
                        isBonded = false;
                        while (it.hasNext()) {
                            if (it.next().getAddress().equals(address)) {
                                isBonded = true;
                            }
                        }
                    } else {
                        isBonded = false;
                    }
                } catch (Exception e) {
                    AppLog.exception(e);
                    return;
                }
                int type = gattDevice.getType();
                AppLog.log("设备的类型：" + type);
                // Type 3 is BluetoothDevice.DEVICE_TYPE_DUAL. Example: isPair true, not bonded,
                // type 2 (LE only) goes to createBond; isPair false and bonded calls
                // connectDevice(device, true).
                if (connectType2.booleanValue() && !isBonded && type == 3) {
                    AppLog.log("双模芯片BLE配对");
                    connectionManager.dualModePairing = true;
                    connectionManager.connectDevice(gattDevice, false);
                } else if (connectType2.booleanValue() && !isBonded) {
                    AppLog.log("单模芯片BLE开始配对");
                    gattDevice.createBond();
                } else {
                    connectionManager.connectDevice(gattDevice, isBonded);
                }
                return;
        }
    }
}
