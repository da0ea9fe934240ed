package gatt;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.content.Context;

/**
 * Stand-in for the GATT connection helper of the OTA library: it keeps the device address, the
 * connection state and the open GATT. A bond that times out closes the connection.
 */
public final class GattConnector {
    public static final int STATE_DISCONNECTED = 0;

    public final Context context;
    public final BluetoothGattCallback gattCallback;
    public BluetoothAdapter bluetoothAdapter;
    public BluetoothGatt bluetoothGatt;
    public String deviceAddress;
    public int connectionState = STATE_DISCONNECTED;
    public boolean debugEnabled;

    public GattConnector(Context context, BluetoothGattCallback gattCallback) {
        this.context = context;
        this.gattCallback = gattCallback;
        this.bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
    }

    /** The device for the address, or null when the address is not a valid one. */
    public BluetoothDevice findDevice(String address) {
        if (bluetoothAdapter == null || address == null || !BluetoothAdapter.checkBluetoothAddress(address)) {
            return null;
        }
        return bluetoothAdapter.getRemoteDevice(address);
    }

    public void onBondTimeout() {
        if (bluetoothGatt != null) {
            bluetoothGatt.close();
            bluetoothGatt = null;
        }
        connectionState = STATE_DISCONNECTED;
    }
}
