/*
 * Keeps one process-wide GATT connection to the watch. connectBle stores the address and mode,
 * closes any earlier GATT and opens a new LE connection. The gatt callback then sets connectState
 * to 2 and starts service discovery, or sets it back to 0 and releases the GATT on disconnect.
 * Other code retries through the main-looper handler with the stored address (message 1) or closes
 * the current link (message 3). The scan callback collects devices into scannedDevices.
 */
package ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.dradanor.orunningplus.OSportApplication;

import java.util.ArrayList;

import scan.ScanManager;

/**
 * One GATT link to the watch, with the reconnect bookkeeping that TaskRunner drives. Message 1 on
 * the handler retries the connection, message 3 closes the link.
 */
public final class BleHelper {
    private static BleHelper instance;

    public Context context;
    public BluetoothAdapter bluetoothAdapter;
    public BluetoothGatt bluetoothGatt;
    public ScanManager scanManager;
    public ArrayList<BluetoothDevice> scannedDevices;
    public String mac;
    public int deviceMode;
    public volatile boolean isReconnecting;
    public volatile boolean isScanning;
    public int reconnectCount;
    /**
     * 0 disconnected, 1 connecting, 2 connected, 3 failed.
     */
    public volatile int connectState;

    /**
     * Bound to the main looper, so retries and closes run on the main thread whichever thread
     * sends the message.
     */
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                // With no address stored yet, there is nothing to retry, so message 1 is ignored
                // until connectBle has run once.
                if (mac != null) {
                    connectBle(mac, deviceMode, true);
                }
            } else if (msg.what == 3) {
                closeGatt(bluetoothGatt);
                // Clearing the field stops the next connectBle from closing this GATT a second
                // time.
                bluetoothGatt = null;
            }
        }
    };

    /**
     * Devices seen while scanning are kept in scannedDevices.
     */
    public final BluetoothAdapter.LeScanCallback leScanCallback = new BluetoothAdapter.LeScanCallback() {
        @Override
        public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
            ArrayList<BluetoothDevice> devices = scannedDevices;
            // A device the scanner reports repeatedly is kept only once; a null list means no scan
            // is collecting devices.
            if (devices != null && !devices.contains(device)) {
                devices.add(device);
            }
        }
    };

    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                // A successful connection ends the retry run, so the next drop starts counting
                // retries from zero.
                isReconnecting = false;
                reconnectCount = 0;
                setConnectState(2);
                gatt.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                setConnectState(0);
                closeGatt(gatt);
                // The field is cleared only while it still holds this GATT, so a late disconnect
                // of an older link leaves a newer one in place.
                if (bluetoothGatt == gatt) {
                    bluetoothGatt = null;
                }
            }
        }
    };

    private BleHelper() {
        this.context = OSportApplication.appContext;
        this.bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
    }

    public static synchronized BleHelper getInstance() {
        if (instance == null) {
            instance = new BleHelper();
        }
        return instance;
    }

    public void setConnectState(int state) {
        Log.d("[BleHelper]", "connect state " + connectState + " -> " + state);
        this.connectState = state;
    }

    /**
     * Opens a direct LE connection to mac; reconnect marks the attempt as a retry.
     */
    public void connectBle(String mac, int mode, boolean reconnect) {
        this.mac = mac;
        this.deviceMode = mode;
        this.isReconnecting = reconnect;
        // Address and mode are stored before the checks, so message 1 can retry them later; any
        // failed check sets state 3 and makes no attempt.
        if (context == null || bluetoothAdapter == null || !bluetoothAdapter.isEnabled()
                || !BluetoothAdapter.checkBluetoothAddress(mac)) {
            setConnectState(3);
            return;
        }
        // Closing the previous GATT first means only one connection is held before the field is
        // overwritten.
        closeGatt(bluetoothGatt);
        setConnectState(1);
        BluetoothDevice device = bluetoothAdapter.getRemoteDevice(mac);
        try {
            // autoConnect false asks for a direct connection; TRANSPORT_LE forces LE even for
            // dual-mode devices.
            bluetoothGatt = device.connectGatt(context, false, gattCallback, BluetoothDevice.TRANSPORT_LE);
        } catch (SecurityException e) {
            bluetoothGatt = null;
            setConnectState(3);
        }
    }

    public void disconnectBle() {
        // Clearing the flag first marks this disconnect as intended; state 0 is set at once,
        // without waiting for the callback.
        isReconnecting = false;
        BluetoothGatt gatt = bluetoothGatt;
        if (gatt != null) {
            try {
                gatt.disconnect();
            } catch (SecurityException e) {
                Log.e("[BleHelper]", "disconnect", e);
            }
        }
        setConnectState(0);
    }

    /**
     * Null is ignored; after close the GATT object cannot be used again.
     */
    public static void closeGatt(BluetoothGatt gatt) {
        if (gatt == null) {
            return;
        }
        try {
            gatt.disconnect();
            gatt.close();
        } catch (SecurityException e) {
            Log.e("[BleHelper]", "close", e);
        }
    }
}
