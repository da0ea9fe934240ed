/*
 * Wraps one Android BLE GATT link. initialize() obtains the adapter, writeTxCharacteristic and
 * enableRxNotification work on characteristics of the BleUuids service, and disconnect and
 * closeGatt take the link down. Connection state is an int, and only 2 allows writes.
 * updateConnectionState records each change and fans it out through
 * notifyConnectionStateListeners, which also routes firmware upgrades when the stored device info
 * is in DFU mode. Bond events reach the same fan-out through setBondState. Setting a non-empty
 * listener list registers a BluetoothCleanReceiver for adapter, bond and pairing broadcasts;
 * replacing it with an empty list unregisters it.
 */
package app.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.camera.core.p_2;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.e_2;
import com.google.firebase.sessions.v0_2;
import com.dradanor.orunningplus.AppServices;
import com.dradanor.orunningplus.bean.DeviceInfo;
import com.dradanor.orunningplus.function.firmware.FirmwareUpdateActivity;
import com.dradanor.orunningplus.manager.MRDBLE.bluetooth.BluetoothCleanReceiver;
import com.dradanor.orunningplus.manager.ConfigHolder;
import com.dradanor.orunningplus.manager.ChannelSyncManager;
import com.dradanor.orunningplus.utils.ColorUtils;

import queue.AToDQueue;

import logging.AppLog;

import app.ble.gatt.BleUuids;
import app.task.TaskRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.UUID;

public final class BleConnection {
    /**
     * Standard Bluetooth Client Characteristic Configuration descriptor; enableRxNotification
     * writes the enable or disable value to it.
     */
    public static final UUID CLIENT_CONFIG_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    public final e_2 mainHandler;
    /**
     * Raw list whose elements must be ConfigHolder, because notifyConnectionStateListeners casts
     * each one. It stays null until setConnectionStateListeners first runs, and that null is what
     * triggers receiver registration.
     */
    public ArrayList connectionListeners;

    public final com.goodix.ble.libble.v2.impl.procedure.GattEventCallback procedure;

    public TaskRunner reconnect;
    public BluetoothManager bluetoothManager;
    public BluetoothAdapter bluetoothAdapter;
    public BluetoothGatt gatt;
    public final Context context;
    /**
     * 0 after construction. writeTxCharacteristic only sends at 2, disconnect sets 3, and the
     * listener fan-out treats 0 and 3 as a failed connection.
     */
    public int connectionState;
    public BluetoothDevice device;
    /** The queue that writes the commands over this link, one at a time. */
    public AToDQueue ota;
    public byte[] lastWritten;
    public BluetoothCleanReceiver cleanReceiver;
    /**
     * Characteristics and worker that BluetoothCleanReceiver drops when the adapter turns off.
     */
    public BluetoothGattCharacteristic writeCharacteristic;
    public BluetoothGattCharacteristic notifyCharacteristic;
    public bletask.BleTask bleTask;
    /**
     * Static, so every BleConnection shares one limit; longer writes are cut to this many bytes.
     */
    public static int maxPacketSize = 200;

    public BleConnection(Context context) {
        this.connectionListeners = null;
        this.bluetoothManager = null;
        this.bluetoothAdapter = null;
        this.gatt = null;
        this.connectionState = 0;
        this.device = null;
        this.ota = null;
        this.reconnect = null;
        this.cleanReceiver = null;
        this.mainHandler = new e_2(this, Looper.getMainLooper(), 4);
        this.procedure = new com.goodix.ble.libble.v2.impl.procedure.GattEventCallback(this, 7);
        AppLog.log("Fundo Bluetooth version is " + '_' + '_' + '_');
        this.context = context;
    }

    /**
     * 更新连接状态
     */
    public final void updateConnectionState(int state) {
        AppLog.log("updateConnectionState: mConnectionState " + this.connectionState + "  state " + state);
        // A repeated state is dropped here, so listeners hear each state once per change;
        // setBondState does not pass through this check.
        if (this.connectionState != state) {
            this.connectionState = state;
            notifyConnectionStateListeners(state);
        }
    }

    /**
     * 设置连接状态监听
     */
    public final void setConnectionStateListeners(ArrayList listeners) {
        // Unregisters the receiver only when an empty list replaces a non-empty one.
        if (listeners.isEmpty() && this.connectionListeners != null && !this.connectionListeners.isEmpty()) {
            AppLog.log("unregisterReceiver");
            if (this.cleanReceiver != null) {
                this.context.unregisterReceiver(this.cleanReceiver);
                this.cleanReceiver = null;
            }
        }
        // Registers a new BluetoothCleanReceiver only while no list has ever been set. Once
        // connectionListeners is non-null, even if empty, later calls do not register again.
        if (!listeners.isEmpty() && this.connectionListeners == null) {
            AppLog.log("registerReceiver");
            this.cleanReceiver = new BluetoothCleanReceiver(this);
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
            intentFilter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
            intentFilter.addAction("android.bluetooth.device.action.PAIRING_REQUEST");
            this.context.registerReceiver(this.cleanReceiver, intentFilter);
        }
        // Keeps the caller's list object itself, so later changes the caller makes to it are seen
        // by notifyConnectionStateListeners.
        this.connectionListeners = listeners;
    }

    /**
     * Bond changes go to the listeners as states 10 (none) and 12 (bonded); the connection state
     * itself is left as it is.
     */
    public final void setBondState(int state) {
        notifyConnectionStateListeners(state);
    }

    /**
     * 发送事件
     */
    public final void postEvent(int i) {
        // Sends only the code, with no payload; this class posts 1004 when the service or a needed
        // characteristic is missing.
        this.mainHandler.sendEmptyMessage(i);
    }

    /**
     * 写信号
     */
    public final boolean writeTxCharacteristic(byte[] data) {
        BluetoothGatt bluetoothGatt = this.gatt;
        boolean writeCharacteristic = false;

        // Checks run in this order: no GATT, then state not 2, then missing service, then missing
        // write characteristic. Only the last two also post event 1004.
        if (bluetoothGatt == null) {
            AppLog.log("Bluetooth device not connected. mBluetoothGatt = null");
            return false;
        }
        if (this.connectionState != 2) {
            androidx.recyclerview.widget.a_2.A(new StringBuilder("Bluetooth device not connected. mConnectionState = "),
                    this.connectionState);
            return false;
        }
        BluetoothGattService service = bluetoothGatt.getService(BleUuids.SERVICE_UUID);
        if (service == null) {
            logError("writeRXCharacteristic Rx service not found!");
            postEvent(1004);
            return false;
        }
        BluetoothGattCharacteristic characteristic = service.getCharacteristic(BleUuids.WRITE_UUID);
        if (characteristic == null) {
            logError("writeRXCharacteristic Rx characteristic not found!");
            postEvent(1004);
            return false;
        }
        byte[] copy = new byte[data.length];
        // Recorded before the length check, so lastWritten holds the caller's whole array even
        // when only part of it is sent.
        this.lastWritten = data;
        // With maxPacketSize 200, a 150-byte array goes out unchanged. A 250-byte array sends
        // bytes 0 to 199 in one write, and this call does not send the last 50. The result is what
        // BluetoothGatt.writeCharacteristic reports: whether the write was started, not whether
        // the peer received it.
        if (data.length <= maxPacketSize) {
            characteristic.setValue(data);
            writeCharacteristic = this.gatt.writeCharacteristic(characteristic);
            AppLog.log("write TXchar - status=" + writeCharacteristic);
        } else {
            // 超出单包长度时只写入前 maxPacketSize 个字节
            if (data.length > maxPacketSize) {
                byte[] packet = new byte[maxPacketSize];
                System.arraycopy(data, 0, packet, 0, maxPacketSize);
                characteristic.setValue(packet);
                writeCharacteristic = this.gatt.writeCharacteristic(characteristic);
            }
        }
        return writeCharacteristic;
    }

    /**
     * 打开或关闭接收通知
     */
    public final void enableRxNotification(boolean z) {
        // Unlike writeTxCharacteristic, this does not look at connectionState; a non-null GATT is
        // enough.
        if (this.gatt == null) {
            Log.d("[BLEBluetooth]", "Bluetooth device not connected. mBluetoothGatt = null");
            return;
        }
        BluetoothGattService service = this.gatt.getService(BleUuids.SERVICE_UUID);
        if (service == null) {
            logError(">>>enableRXNotification  Rx service not found!<<<<<<<<<");
            postEvent(1004);
            return;
        }
        BluetoothGattCharacteristic characteristic = service.getCharacteristic(BleUuids.NOTIFY_UUID);
        if (characteristic == null) {
            logError(">>>>enableRXNotification  Tx characteristic not found!<<<<<<<<");
            postEvent(1004);
            return;
        }
        // 16 is BluetoothGattCharacteristic.PROPERTY_NOTIFY. A characteristic without it is left
        // as it is, and nothing is logged.
        if ((characteristic.getProperties() & 16) != 0) {
            // This only routes notifications to the app's callback on the phone; the peer starts
            // or stops sending them when the descriptor write below reaches it.
            this.gatt.setCharacteristicNotification(characteristic, z);
            BluetoothGattDescriptor descriptor = characteristic.getDescriptor(CLIENT_CONFIG_UUID);
            if (z) {
                descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            } else {
                descriptor.setValue(BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
            }
            // The logged boolean only says whether the descriptor write was queued; its outcome
            // arrives later through the GATT callback.
            AppLog.log("writeDescriptor -> " + this.gatt.writeDescriptor(descriptor));
        }
    }





    public final void disconnect() {
        // device is cleared in every case, even when the GATT is not touched.
        this.device = null;
        if (this.bluetoothAdapter == null || this.gatt == null) {
            AppLog.log("disconnect BluetoothAdapter not initialized  disconnect ");
        } else {
            // From API 31, BLUETOOTH_CONNECT must be granted (0 is PERMISSION_GRANTED). Without it
            // the GATT stays connected and the state is not changed.
            if (Build.VERSION.SDK_INT <= 30 || ContextCompat.checkSelfPermission(this.context, "android.permission.BLUETOOTH_CONNECT") == 0) {
                // disconnect() does not release the GATT object; closeGatt does that. State 3 is
                // set at once, without waiting for the disconnect callback.
                this.gatt.disconnect();
                updateConnectionState(3);
            }
        }
    }

    public final void notifyConnectionStateListeners(int state) {
        // Nothing is sent while no list is set or the list is empty.
        if (this.connectionListeners != null && !this.connectionListeners.isEmpty()) {
            int size = this.connectionListeners.size();
            for (int i2 = 0; i2 < size; i2++) {
                ConfigHolder listener = (ConfigHolder) this.connectionListeners.get(i2);
                androidx.recyclerview.widget.a_2.p("  onConnectState    ", state);
                // DeviceInfo is fetched again for each listener on each call, and its DFU flag
                // decides which of the two branches below runs.
                DeviceInfo info = v0_2.p().a();
                boolean dfu = info.isDFU();
                ChannelSyncManager manager = listener.source;
                // In DFU mode only states 1 and 2 do anything; 0, 3 and the bond states 10 and 12
                // are ignored.
                if (dfu) {
                    v0_2.g("连接DFU设备  " + state);
                    if (state == 1) {
                        v0_2.g("deviceDFUStateConnect: 正在连接中");
                    } else if (state == 2) {
                        com.google.firebase.sessions.settings.b.j().onDfuConnected();
                        v0_2.g("DFU设备连接成功  准备开始升级");
                        DeviceInfo dfuInfo = v0_2.p().a();
                        String dfuBleAddress = dfuInfo.getDfuBleAddress();
                        String braceletType = dfuInfo.getBraceletType();
                        // 按手环平台类型选择升级方式，未知类型走 nordic 升级
                        if (braceletType != null) {
                            // Each listed case ends with continue, which moves on to the next
                            // listener and skips the nordic fallback below, even when firmwarePath
                            // is null and nothing was started.
                            switch (braceletType) {
                                case "0": {
                                    String filePath = manager.firmwarePath;
                                    if (filePath != null) {
                                        v0_2.g("nordic 平台开始升级  ".concat(filePath));
                                        androidx.recyclerview.widget.a_2.t("nordic 文件是否存在  ",
                                                new File(filePath).exists());
                                        // Case "0" passes the stored DFU address, which the
                                        // connected branch below derives from the normal address;
                                        // the fallback path passes the normal BLE address instead.
                                        com.google.firebase.sessions.settings.b.h().upgrade_DFU(filePath, dfuBleAddress);
                                    }
                                    continue;
                                }
                                case "6": {
                                    String filePath = manager.firmwarePath;
                                    if (filePath != null) {
                                        // For types "6", "10", "20" and "21" the update screen is
                                        // opened first unless it is already on top. NEW_TASK is
                                        // required because the start comes from the application
                                        // context, and CLEAR_TASK removes the task's other
                                        // activities.
                                        if (!manager.isFirmwareUpdateActivityTop()) {
                                            Context appContext = AppServices.getContext();
                                            Intent intent = new Intent(appContext, FirmwareUpdateActivity.class);
                                            intent.putExtra("IsUnfinished", true);
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                            appContext.startActivity(intent);
                                        }
                                        manager.startOriginalPlatformFirmware(filePath);
                                    }
                                    continue;
                                }
                                case "10": {
                                    String filePath = manager.firmwarePath;
                                    if (filePath != null) {
                                        if (!manager.isFirmwareUpdateActivityTop()) {
                                            Context appContext = AppServices.getContext();
                                            Intent intent = new Intent(appContext, FirmwareUpdateActivity.class);
                                            intent.putExtra("IsUnfinished", true);
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                            appContext.startActivity(intent);
                                        }
                                        manager.startPxiFirmware(filePath);
                                    }
                                    continue;
                                }
                                case "20":
                                case "21": {
                                    String filePath = manager.firmwarePath;
                                    // This log shows a boolean for whether the path is null or
                                    // empty, not the path itself.
                                    v0_2.g("启动 锐域平台 升级方法 filePath "
                                            + (filePath == null || filePath.length() == 0) + " ");
                                    String currentPath = manager.firmwarePath;
                                    if (currentPath != null) {
                                        if (!manager.isFirmwareUpdateActivityTop()) {
                                            Context appContext = AppServices.getContext();
                                            Intent intent = new Intent(appContext, FirmwareUpdateActivity.class);
                                            intent.putExtra("IsUnfinished", true);
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                            appContext.startActivity(intent);
                                        }
                                        manager.startRKFirm(currentPath);
                                    }
                                    continue;
                                }
                                default:
                                    break;
                            }
                        }
                        // Reached for a null type or one that is not listed. It uses the file path
                        // stored in DeviceInfo instead of firmwarePath.
                        v0_2.g("nordic 平台开始升级  " + dfuInfo.getDfuFilePath());
                        v0_2.g("nordic 文件是否存在  " + new File(dfuInfo.getDfuFilePath()).exists());
                        manager.startNordicDfu(dfuInfo.getDfuFilePath(), dfuInfo.getBleAddress());
                    }
                } else {
                    switch (state) {
                        case 0:
                        case 3:
                            v0_2.g("onConnectState: 连接失败");
                            // On failure the pending command queue is cleared before the failure
                            // is posted.
                            manager.clearCommandQueue();
                            com.google.firebase.sessions.settings.b.j().postConnectionState("CONNECTION_FAILED_RECONNECT");
                            break;
                        case 1:
                            v0_2.g("onConnectState: 连接中");
                            com.google.firebase.sessions.settings.b.j().postConnectionState("CONNECTIONNTING");
                            break;
                        case 2: {
                            String bleAddress = info.getBleAddress();
                            // Only a non-empty address is converted to the DFU form and saved back
                            // through the device-info store.
                            if (bleAddress.length() > 0) {
                                info.setDfuBleAddress(ColorUtils.toDfuAddress(bleAddress));
                                v0_2.p().d(info);
                            }
                            v0_2.g("onConnectState: 连接成功  " + info);
                            com.google.firebase.sessions.settings.b.j().postConnectionState("CONNECTION_SUCCESS");
                            // A task runs on the main thread 2000 ms after the success state is
                            // posted.
                            new Handler(Looper.getMainLooper()).postDelayed(new p_2(11), 2000L);
                            break;
                        }
                        // 10 and 12 arrive only through setBondState.
                        case 10:
                            v0_2.g("onConnectState: 配对取消");
                            com.google.firebase.sessions.settings.b.j().postConnectionState("state_bond_none");
                            break;
                        case 12:
                            v0_2.g("onConnectState: 配对完成");
                            com.google.firebase.sessions.settings.b.j().postConnectionState("state_bond_bonded");
                            break;
                        default:
                            break;
                    }
                }
            }
        }
    }

    public static void logError(String str) {
        Log.e("[BLEBluetooth]", "Error:" + str);
    }

    public final boolean initialize() {
        // The manager is looked up once and kept, while the adapter is read again on each call.
        // The method returns false when the system has no Bluetooth service or adapter. disconnect
        // only reaches the GATT after this has set an adapter.
        if (this.bluetoothManager == null) {
            this.bluetoothManager = (BluetoothManager) this.context.getSystemService(Context.BLUETOOTH_SERVICE);
            if (this.bluetoothManager == null) {
                logError("Unable to initialize BluetoothManager.");
                return false;
            }
        }
        this.bluetoothAdapter = this.bluetoothManager.getAdapter();
        if (this.bluetoothAdapter == null) {
            logError("Unable to obtain a BluetoothAdapter.");
            return false;
        }
        return true;
    }

    /**
     * 关闭 GATT 连接
     */
    public final void closeGatt() {
        if (this.gatt == null) {
            return;
        }
        AppLog.log("mBluetoothGatt closed");
        try {
            this.gatt.close();
        } catch (Exception e2) {
            Log.e("TAG", "error" + e2.getMessage());
        } finally {
            // The finally block clears gatt even if close throws, so later writes and notification
            // changes report that the device is not connected.
            this.gatt = null;
        }
    }

}
