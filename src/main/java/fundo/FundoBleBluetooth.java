package fundo;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dradanor.orunningplus.manager.MRDBLE.bluetooth.BluetoothCleanReceiver;

import java.util.ArrayList;
import java.util.List;

import listener.ConnectStateListener;

import app.task.TaskRunner;

/**
 * The GATT link to a Fundo watch: the adapter, the device and GATT of the current attempt, its
 * state (0 none, 1 connecting, 2 connected) and the timeout task armed while connecting.
 */
public final class FundoBleBluetooth {
    public final Context context;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final BluetoothGattCallback gattCallback;
    public BluetoothAdapter bluetoothAdapter;
    public BluetoothDevice device;
    public BluetoothGatt gatt;
    public int connectionState;
    public TaskRunner timeoutTask;
    public BluetoothCleanReceiver cleanReceiver;
    public final ArrayList connectListeners = new ArrayList();

    public FundoBleBluetooth(Context context, BluetoothGattCallback gattCallback) {
        this.context = context;
        this.gattCallback = gattCallback;
    }

    public void initAdapter() {
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        bluetoothAdapter = manager != null ? manager.getAdapter() : null;
    }

    public void setConnectionState(int state) {
        connectionState = state;
    }

    public int getState() {
        return connectionState;
    }

    public void closeGatt() {
        if (gatt != null) {
            gatt.close();
            gatt = null;
        }
    }

    public void setConnectListeners(List listeners) {
        connectListeners.clear();
        connectListeners.addAll(listeners);
    }

    /** Drops the GATT link; the state goes back to 0 (disconnected). */
    public void disconnect() {
        if (gatt != null) {
            gatt.disconnect();
        }
        closeGatt();
        connectionState = 0;
    }

    /** Reads the adapter again, ready for the next connect. */
    public void config() {
        initAdapter();
    }

    /** Stores the state and tells each connection listener. */
    public void setNotifyListener(int state) {
        connectionState = state;
        for (Object listener : new ArrayList<Object>(connectListeners)) {
            ((ConnectStateListener) listener).onConnectState(state);
        }
    }

    /** Stops a device search that a connect attempt left running. */
    public final class ScanUtil {
        public void stopScanBle() {
            if (bluetoothAdapter != null) {
                bluetoothAdapter.cancelDiscovery();
            }
        }
    }

    public final ScanUtil scanUtil = new ScanUtil();
}
