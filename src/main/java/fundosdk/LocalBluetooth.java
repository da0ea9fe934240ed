package fundosdk;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;

/**
 * Stand-in for the Fundo watch SDK's local adapter wrapper: it finds the phone's Bluetooth
 * adapter for the SDK's link.
 */
public class LocalBluetooth {
    public final Context context;
    public BluetoothAdapter adapter;

    public LocalBluetooth(Context context) {
        this.context = context;
    }

    /** Looks up the adapter; false when the phone has none. */
    public boolean initialize() {
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        adapter = manager != null ? manager.getAdapter() : null;
        return adapter != null;
    }
}
