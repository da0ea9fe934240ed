package fundo;

import android.bluetooth.BluetoothDevice;
import android.util.Log;

import java.util.ArrayList;

import app.util2.AppUtils;

import btlink.BluetoothLink;
import fundoble.LocalBluetooth;
import queue.AToDQueue;

/**
 * The Fundo watch connection: the adapter wrapper and SDK link built at start, the app's GATT link
 * to the watch, the queue of commands waiting to be written and the listeners of the connection.
 */
public final class FundoBluetoothManager {
    private static FundoBluetoothManager instance;

    public LocalBluetooth bluetooth;
    public BluetoothLink link;
    public FundoBleBluetooth bleBluetooth;
    public AToDQueue commandQueue;
    public final ArrayList connectListeners = new ArrayList();

    public static synchronized FundoBluetoothManager getInstance() {
        if (instance == null) {
            instance = new FundoBluetoothManager();
        }
        return instance;
    }

    /** The command queue as the channel manager reads it (aToDQueue). */
    public AToDQueue getAToDQueue() {
        return commandQueue;
    }

    /** Drops the GATT link to the watch; with removeBond the pairing is removed first. */
    public void disconnect(boolean removeBond) {
        FundoBleBluetooth connection = bleBluetooth;
        if (connection == null) {
            Log.d("[FundoBluetoothManager]", "BLEBluetooth is null");
            return;
        }
        BluetoothDevice device = connection.device;
        if (removeBond && device != null) {
            try {
                AppUtils.removeBond(device.getClass(), device);
            } catch (Exception e) {
                Log.e("[FundoBluetoothManager]", "removeBond failed", e);
            }
        }
        if (connection.gatt != null) {
            connection.gatt.disconnect();
        }
        connection.closeGatt();
        connection.setConnectionState(0);
    }

    public void a(boolean removeBond) {
        disconnect(removeBond);
    }
}
