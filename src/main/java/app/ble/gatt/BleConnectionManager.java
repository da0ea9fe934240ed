/*
 * Manages one GATT link to a device: obtains the adapter, opens the connection, turns on
 * notifications on the notify characteristic, writes bytes to the write characteristic and closes
 * the link. connect and disconnect move connectionState through updateConnectionState, which
 * passes each new state to every SourceHolder in listeners via dispatchConnectState. Those
 * listeners then either report the state onward or start a firmware upgrade when the stored device
 * info is in DFU mode. A broadcast receiver for adapter, bond and pairing changes is registered
 * and unregistered by setListeners as the listener list fills and empties. Failures that need the
 * caller's attention are posted to handler as message 1004.
 */
package app.ble.gatt;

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

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.DispatchHandler;
import com.google.firebase.sessions.AppLogger;
import com.dradanor.oplayerlibrary.bluetooth.BluetoothCleanReceiver;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.bean.DeviceInfo;
import com.dradanor.orunningplus.function.firmware.FirmwareUpdateActivity;
import com.dradanor.orunningplus.manager.BleConnectManager;
import com.dradanor.orunningplus.manager.BluetoothDataSyncManager;
import com.dradanor.orunningplus.manager.SourceHolder;
import com.dradanor.orunningplus.manager.UserDataManager;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.SportUtils;

import kotlin.Lazy;

import listener.ActivityClickListener;

import java.io.File;
import java.util.ArrayList;
import java.util.UUID;

import callback.CityCallback;

public final class BleConnectionManager {

    /**
     * Standard Client Characteristic Configuration descriptor UUID (0x2902); enableRxNotification
     * writes the enable or disable value into this descriptor.
     */
    public static final UUID clientConfigUuid;
    /**
     * Largest payload writeData sends in one characteristic write; longer arrays are cut to this
     * many bytes (200 unless changed elsewhere).
     */
    public static int maxChunkSize = 200;
    public final Context context;
    public final DispatchHandler handler;
    public final com.goodix.ble.libble.v2.impl.procedure.GattEventCallback gattCallback;
    /**
     * Holds the whole array last passed to writeData, including any bytes beyond maxChunkSize that
     * were not written.
     */
    public byte[] pendingData;
    /**
     * SourceHolder entries that dispatchConnectState walks in order; stays null until setListeners
     * is first called.
     */
    public ArrayList listeners = null;
    public BluetoothManager bluetoothManager = null;
    public BluetoothAdapter bluetoothAdapter = null;
    public BluetoothGatt bluetoothGatt = null;
    /**
     * Uses the Android BluetoothProfile connection values: 0 disconnected, 1 connecting, 2
     * connected, 3 disconnecting. writeData refuses to write unless this is 2.
     */
    public int connectionState = 0;
    public BluetoothDevice bluetoothDevice = null;
    public ActivityClickListener pendingCallback = null;
    /**
     * Created once, on the first connect, and reused for every later attempt.
     */
    public task.TimeoutTask timeoutTask = null;
    /**
     * Non-null only while setListeners has it registered with the context.
     */
    public BluetoothCleanReceiver cleanReceiver = null;
    public boolean bondingInProgress = false;
    public boolean autoReconnect = true;
    public boolean discovering = false;
    /** Set by the connect task: pairing asked for, a connect asked for, and a dual-mode chip pairing over GATT. */
    public Boolean pairRequested = false;
    public boolean connectRequested = false;
    public boolean dualModePairing = false;

    static {
        clientConfigUuid = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    }

    public BleConnectionManager(Context context) {
        // Bound to the main looper, so the timeout task and the messages from sendMessage run on
        // the main thread.
        this.handler = new DispatchHandler(this, Looper.getMainLooper(), 2);
        this.gattCallback = new com.goodix.ble.libble.v2.impl.procedure.GattEventCallback(this, 6);
        logging.AppLog.log("Nimbus Bluetooth version is ___");
        this.context = context;
    }

    public static void logError(String str) {
        Log.e("[BLEBluetooth]", "Error:".concat(str));
    }

    /**
     * Releases the GATT client and drops the reference; calling it with no open client does
     * nothing.
     */
    public final void closeGatt() {
        BluetoothGatt bluetoothGatt = this.bluetoothGatt;
        if (bluetoothGatt == null) {
            return;
        }
        logging.AppLog.log("mBluetoothGatt closed");
        try {
            bluetoothGatt.close();
        } catch (Exception unused) {
        } finally {
            // Cleared in finally so the field is null even if close throws, which lets the next
            // connect start from a clean state.
            this.bluetoothGatt = null;
        }
    }

    /**
     * When z is true the GATT connect is deferred by one second through a CityCallback; otherwise
     * it opens at once. Either way the state moves to connecting (1) immediately, and the timeout
     * is armed for the attempt.
     */
    public final void connect(BluetoothDevice bluetoothDevice, boolean z) {
        logging.AppLog.log("\u6b63\u5e38\u8fde\u63a5 isPairSuccess = " + z);
        if (z) {
            // new Handler() binds to the calling thread's looper, so this path must be called from
            // a thread that has one.
            new Handler().postDelayed(new CityCallback(20, this, bluetoothDevice), 1000L);
        } else {
            // autoConnect is false, so this is a direct connection attempt. Transport 2 requests
            // an LE link.
            this.bluetoothGatt = bluetoothDevice.connectGatt(this.context, false, this.gattCallback, 2);
        }
        // Listeners hear about the connecting state before the link exists; updateConnectionState
        // skips the dispatch if the state is already 1.
        updateConnectionState(1);
        if (this.timeoutTask == null) {
            this.timeoutTask = new task.TimeoutTask(this, 26);
        }
        // Connection attempt times out after 15 seconds.
        this.handler.postDelayed(this.timeoutTask, 15000L);
    }

    /**
     * Same as connect, with the same arguments.
     */
    public final void connectDevice(BluetoothDevice bluetoothDevice, boolean z) {
        connect(bluetoothDevice, z);
    }

    public final void initAdapter() {
        initialize();
    }

    /**
     * Asks the remote device to drop the link and reports disconnecting (3). The GATT client is
     * left open for closeGatt to release.
     */
    public final void disconnect() {
        // The device reference is cleared before any check, so it is null even when the method
        // returns early below.
        this.bluetoothDevice = null;
        if (this.bluetoothAdapter != null && this.bluetoothGatt != null) {
            // On API 31 and later, BLUETOOTH_CONNECT must be granted (0 means granted). Without it
            // the method returns with no disconnect and no state change.
            if (Build.VERSION.SDK_INT > 30
                    && ContextCompat.checkSelfPermission(this.context, "android.permission.BLUETOOTH_CONNECT") != 0) {
                return;
            }
            this.bluetoothGatt.disconnect();
            updateConnectionState(3);
            return;
        }
        logging.AppLog.log("disconnect BluetoothAdapter not initialized  disconnect ");
    }

    /**
     * Turns server notifications from the notify characteristic on (z true) or off. A missing
     * service or characteristic is logged and posted as message 1004; any exception is logged and
     * swallowed, so callers get no failure signal.
     */
    public final void enableRxNotification(boolean z) {
        try {
            BluetoothGatt gatt = this.bluetoothGatt;
            if (gatt == null) {
                Log.d("[BLEBluetooth]", "Bluetooth device not connected. mBluetoothGatt = null");
                return;
            }
            BluetoothGattService service = gatt.getService(BleUuids.SERVICE_UUID);
            if (service == null) {
                logError(">>>enableRXNotification  Rx service not found!<<<<<<<<<");
                sendMessage(1004);
                return;
            }
            BluetoothGattCharacteristic characteristic = service.getCharacteristic(BleUuids.NOTIFY_UUID);
            if (characteristic == null) {
                logError(">>>>enableRXNotification  Tx characteristic not found!<<<<<<<<");
                sendMessage(1004);
            } else if ((characteristic.getProperties() & 16) != 0) {
                // Reached only when the characteristic has the notify property (bit 16). Otherwise
                // nothing is done and nothing is reported.
                this.bluetoothGatt.setCharacteristicNotification(characteristic, z);
                // The local flag alone does not make the peripheral send data; the descriptor
                // write below tells the device itself. A missing descriptor leads to an exception
                // that the catch block logs.
                BluetoothGattDescriptor descriptor = characteristic.getDescriptor(clientConfigUuid);
                if (z) {
                    descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                } else {
                    descriptor.setValue(BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
                }
                // Only whether the write was queued is logged; the result of the write arrives
                // later through gattCallback.
                logging.AppLog.log("writeDescriptor -> " + this.bluetoothGatt.writeDescriptor(descriptor));
            }
        } catch (Exception e) {
            logging.AppLog.logException(e);
        }
    }

    /**
     * Returns true only when both a BluetoothManager and its adapter are available. The manager is
     * looked up once and kept, but the adapter is fetched again on every call.
     */
    public final boolean initialize() {
        if (this.bluetoothManager == null) {
            BluetoothManager bluetoothManager = (BluetoothManager) this.context.getSystemService("bluetooth");
            this.bluetoothManager = bluetoothManager;
            if (bluetoothManager == null) {
                logError("Unable to initialize BluetoothManager.");
                return false;
            }
        }
        BluetoothAdapter adapter = this.bluetoothManager.getAdapter();
        this.bluetoothAdapter = adapter;
        if (adapter == null) {
            logError("Unable to obtain a BluetoothAdapter.");
            return false;
        }
        return true;
    }

    /**
     * Runs for each listener in turn, re-reading the stored DeviceInfo each time. In DFU mode only
     * states 1 and 2 matter, and 2 starts the firmware upgrade. Otherwise the state is turned into
     * a connect-state string or stored addresses.
     */
    public final void dispatchConnectState(int i) {
        ArrayList arrayList = this.listeners;
        if (arrayList != null && !arrayList.isEmpty()) {
            int size = this.listeners.size();
            for (int i2 = 0; i2 < size; i2++) {
                SourceHolder sourceHolder = (SourceHolder) this.listeners.get(i2);
                sourceHolder.getClass();
                String str = LogConfig.LINE_SEPARATOR;
                androidx.recyclerview.widget.DebugLog.logWithInt("  onConnectState    ", i);
                Lazy appLogger = UserDataManager.lazyInstance;
                // Reads the saved device record; its DFU flag decides which branch handles the
                // state.
                DeviceInfo deviceInfoA = AppLogger.deviceInfoStore().getDeviceInfo();
                BluetoothDataSyncManager bluetoothDataSyncManager = sourceHolder.source;
                // The device is in DFU mode, so this connect is for a firmware upgrade rather than
                // normal use. States other than 1 and 2 are ignored in this branch.
                if (deviceInfoA.isDFU()) {
                    bluetoothDataSyncManager.getClass();
                    AppLogger.logMessage("\u8fde\u63a5DFU\u8bbe\u5907  " + i);
                    if (i != 1) {
                        if (i == 2) {
                            BleConnectManager appLogger2 = BleConnectManager.lazyInstance;
                            // Tells the connect manager the DFU link is up before choosing an
                            // upgrade method.
                            com.google.firebase.sessions.settings.ManagerHolder.bleConnectManager().onDfuConnected();
                            AppLogger.logMessage("DFU\u8bbe\u5907\u8fde\u63a5\u6210\u529f  \u51c6\u5907\u5f00\u59cb\u5347\u7ea7");
                            DeviceInfo deviceInfoA2 = AppLogger.deviceInfoStore().getDeviceInfo();
                            String dfuBleAddress = deviceInfoA2.getDfuBleAddress();
                            String braceletType = deviceInfoA2.getBraceletType();
                            // A null bracelet type skips the switch and goes straight to the
                            // nordic DFU call below.
                            if (braceletType != null) {
                                // Known platforms upgrade here; others fall through to the nordic DFU below.
                                switch (braceletType) {
                                    case "21":
                                    case "20":
                                        String str2 = bluetoothDataSyncManager.lastAddress;
                                        AppLogger.logMessage("\u542f\u52a8 \u9510\u57df\u5e73\u53f0 \u5347\u7ea7\u65b9\u6cd5 filePath " + (str2 == null || str2.length() == 0) + " ");
                                        String str3 = bluetoothDataSyncManager.lastAddress;
                                        if (str3 != null) {
                                            // The firmware screen is launched only when it is not
                                            // already on top, so the upgrade shows progress
                                            // without stacking a second copy.
                                            if (!bluetoothDataSyncManager.isFirmwareUpdateTop()) {
                                                OSportApplication.Companion.getClass();
                                                Context appContext = com.dradanor.orunningplus.AppServices.getAppContext();
                                                Intent intent = new Intent(appContext, FirmwareUpdateActivity.class);
                                                intent.putExtra("IsUnfinished", true);
                                                // 268468224 is FLAG_ACTIVITY_NEW_TASK plus
                                                // FLAG_ACTIVITY_CLEAR_TASK. The application context
                                                // needs NEW_TASK to start an activity.
                                                intent.addFlags(268468224);
                                                appContext.startActivity(intent);
                                            }
                                            bluetoothDataSyncManager.startRkFirmware(str3);
                                        }
                                        // continue moves the loop to the next listener, so the
                                        // nordic fallback after the switch is not reached. When
                                        // lastAddress is null, no upgrade starts for this
                                        // listener.
                                        continue;
                                    case "10":
                                        String str4 = bluetoothDataSyncManager.lastAddress;
                                        if (str4 != null) {
                                            if (!bluetoothDataSyncManager.isFirmwareUpdateTop()) {
                                                OSportApplication.Companion.getClass();
                                                Context appContext2 = com.dradanor.orunningplus.AppServices.getAppContext();
                                                Intent intent2 = new Intent(appContext2, FirmwareUpdateActivity.class);
                                                intent2.putExtra("IsUnfinished", true);
                                                intent2.addFlags(268468224);
                                                appContext2.startActivity(intent2);
                                            }
                                            bluetoothDataSyncManager.startFirmwareOta(str4);
                                        }
                                        continue;
                                    case "0":
                                        String str5 = bluetoothDataSyncManager.lastAddress;
                                        if (str5 != null) {
                                            AppLogger.logMessage("nordic \u5e73\u53f0\u5f00\u59cb\u5347\u7ea7  " + str5);
                                            androidx.recyclerview.widget.DebugLog.logWithBoolean("nordic \u6587\u4ef6\u662f\u5426\u5b58\u5728  ", new File(str5).exists());
                                            kotlin.Lazy appLogger3 = com.dradanor.orunningplus.manager.ConnectDfuManager.lazyFirstProvider;
                                            // Passes lastAddress as the firmware file and the
                                            // stored DFU address as the target.
                                            com.google.firebase.sessions.settings.ManagerHolder.bleWatchManager().upgrade_DFU(str5, dfuBleAddress);
                                        }
                                        continue;
                                    case "6":
                                        String str6 = bluetoothDataSyncManager.lastAddress;
                                        if (str6 != null) {
                                            if (!bluetoothDataSyncManager.isFirmwareUpdateTop()) {
                                                OSportApplication.Companion.getClass();
                                                Context appContext3 = com.dradanor.orunningplus.AppServices.getAppContext();
                                                Intent intent3 = new Intent(appContext3, FirmwareUpdateActivity.class);
                                                intent3.putExtra("IsUnfinished", true);
                                                intent3.addFlags(268468224);
                                                appContext3.startActivity(intent3);
                                            }
                                            bluetoothDataSyncManager.startFirmwareUpgrade(str6);
                                        }
                                        continue;
                                    default:
                                }
                            }
                            // Fallback path: uses the file path and the normal BLE address from
                            // DeviceInfo instead of lastAddress.
                            AppLogger.logMessage("nordic \u5e73\u53f0\u5f00\u59cb\u5347\u7ea7  " + deviceInfoA2.getDfuFilePath());
                            AppLogger.logMessage("nordic \u6587\u4ef6\u662f\u5426\u5b58\u5728  " + new File(deviceInfoA2.getDfuFilePath()).exists());
                            bluetoothDataSyncManager.startFirmwareDfu(deviceInfoA2.getDfuFilePath(), deviceInfoA2.getBleAddress());
                        }
                    } else {
                        AppLogger.logMessage("deviceDFUStateConnect: \u6b63\u5728\u8fde\u63a5\u4e2d");
                    }
                } else {
                    // Bond values 10 and 12 match Android's BOND_NONE and BOND_BONDED; any state
                    // not listed here is ignored.
                    switch (i) {
                        case 0:
                        case 3:
                            AppLogger.logMessage("onConnectState: \u8fde\u63a5\u5931\u8d25");
                            // A failed or dropping link makes any queued commands stale, so the
                            // queue is emptied before a reconnect is requested.
                            bluetoothDataSyncManager.clearCommandQueue();
                            BleConnectManager appLogger4 = BleConnectManager.lazyInstance;
                            com.google.firebase.sessions.settings.ManagerHolder.bleConnectManager().sendConnectState("CONNECTION_FAILED_RECONNECT");
                            break;
                        case 1:
                            AppLogger.logMessage("onConnectState: \u8fde\u63a5\u4e2d");
                            BleConnectManager appLogger5 = BleConnectManager.lazyInstance;
                            com.google.firebase.sessions.settings.ManagerHolder.bleConnectManager().sendConnectState("CONNECTIONNTING");
                            break;
                        case 2:
                            String bleAddress = deviceInfoA.getBleAddress();
                            // An empty stored address skips the save, but the delayed task below
                            // is still posted with it.
                            if (bleAddress.length() > 0) {
                                // The DFU address is derived by incrementing the stored MAC and
                                // saved, so a later DFU connect has the address to use.
                                deviceInfoA.setDfuBleAddress(SportUtils.incrementMacAddress(bleAddress));
                                AppLogger.deviceInfoStore().saveDeviceInfo(deviceInfoA);
                            }
                            AppLogger.logMessage("onConnectState: \u8fde\u63a5\u6210\u529f  " + deviceInfoA);
                            // Posted on the main looper one second after the connect is reported.
                            new Handler(Looper.getMainLooper()).postDelayed(new com.dradanor.orunningplus.function.main.startSport.UiUpdateTask(19, bleAddress, bluetoothDataSyncManager), 1000L);
                            break;
                        case 10:
                            AppLogger.logMessage("onConnectState: \u914d\u5bf9\u53d6\u6d88");
                            BleConnectManager appLogger6 = BleConnectManager.lazyInstance;
                            com.google.firebase.sessions.settings.ManagerHolder.bleConnectManager().sendConnectState("state_bond_none");
                            break;
                        case 12:
                            AppLogger.logMessage("onConnectState: \u914d\u5bf9\u5b8c\u6210");
                            BleConnectManager appLogger7 = BleConnectManager.lazyInstance;
                            com.google.firebase.sessions.settings.ManagerHolder.bleConnectManager().sendConnectState("state_bond_bonded");
                            break;
                    }
                }
            }
        }
    }

    /**
     * Posts a bare message code to the main-thread handler.
     */
    public final void sendMessage(int i) {
        this.handler.sendEmptyMessage(i);
    }

    /**
     * Swaps in a new listener list and manages the broadcast receiver along with it. The list
     * passed in must not be null, because isEmpty is called on it.
     */
    public final void setListeners(ArrayList arrayList) {
        Context context = this.context;
        // Unregisters only on the change from a non-empty list to an empty one, and only if a
        // receiver is held.
        if (arrayList.isEmpty() && this.listeners != null && !this.listeners.isEmpty()) {
            logging.AppLog.log("unregisterReceiver");
            if (this.cleanReceiver != null) {
                context.unregisterReceiver(this.cleanReceiver);
                this.cleanReceiver = null;
            }
        }
        // Registers only while listeners is still null. Once an empty list has been stored, a
        // later non-empty list does not register the receiver again.
        if (!arrayList.isEmpty() && this.listeners == null) {
            logging.AppLog.log("registerReceiver");
            this.cleanReceiver = new BluetoothCleanReceiver(this);
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("android.bluetooth.adapter.action.STATE_CHANGED");
            intentFilter.addAction("android.bluetooth.device.action.BOND_STATE_CHANGED");
            intentFilter.addAction("android.bluetooth.device.action.PAIRING_REQUEST");
            if (Build.VERSION.SDK_INT >= 33) {
                // On API 33 and later a receiver needs an export flag; 2 is RECEIVER_EXPORTED.
                context.registerReceiver(this.cleanReceiver, intentFilter, 2);
            } else {
                context.registerReceiver(this.cleanReceiver, intentFilter);
            }
        }
        // Stored as given, so later changes to the caller's list are seen by dispatchConnectState.
        this.listeners = arrayList;
    }

    /**
     * Filters out repeated states. For example, from 1, a call with 1 only logs, while a call with
     * 2 stores 2 and dispatches once.
     */
    public final void updateConnectionState(int i) {
        logging.AppLog.log("updateConnectionState: mConnectionState " + this.connectionState + "  state " + i);
        if (this.connectionState != i) {
            this.connectionState = i;
            dispatchConnectState(i);
        }
    }

    /**
     * Returns true only when a write was queued. It returns false when there is no GATT client,
     * the state is not 2, or the service or characteristic is missing; the last two cases also
     * post message 1004.
     */
    public final boolean writeData(byte[] bArr) {
        boolean z = false;
        BluetoothGattService service = null;
        if (this.bluetoothGatt == null) {
            logging.AppLog.log("Bluetooth device not connected. mBluetoothGatt = null");
        } else if (this.connectionState != 2) {
            androidx.recyclerview.widget.DebugLog.logBuilderWithInt(new StringBuilder("Bluetooth device not connected. mConnectionState = "), this.connectionState);
        } else {
            // Looked up on every write, so the services must already have been discovered on this
            // connection.
            service = this.bluetoothGatt.getService(BleUuids.SERVICE_UUID);
            if (service == null) {
                logError("writeRXCharacteristic Rx service not found!");
                sendMessage(1004);
                return false;
            }
            BluetoothGattCharacteristic characteristic = service.getCharacteristic(BleUuids.WRITE_UUID);
            if (characteristic == null) {
                logError("writeRXCharacteristic Rx characteristic not found!");
                sendMessage(1004);
                return false;
            }
            byte[] bArr2 = new byte[bArr.length];
            // Saved before any size check, so pendingData always holds the latest full payload,
            // even when only part of it is sent.
            this.pendingData = bArr;
            // Payloads at or under the limit go out in a single write. Zero-length arrays take
            // this path too.
            if (bArr.length <= maxChunkSize) {
                characteristic.setValue(bArr);
                z = this.bluetoothGatt.writeCharacteristic(characteristic);
                logging.AppLog.log("write TXchar - status=" + z);
            } else if (bArr.length > maxChunkSize) {
                // Only the first chunk is written here.
                byte[] bArr3 = new byte[maxChunkSize];
                // Example: a 450-byte array writes bytes 0 to 199 here, and pendingData still
                // holds all 450 bytes.
                System.arraycopy(bArr, 0, bArr3, 0, maxChunkSize);
                characteristic.setValue(bArr3);
                z = this.bluetoothGatt.writeCharacteristic(characteristic);
            }
        }
        return z;
    }
}
