package discovery;

import android.bluetooth.BluetoothAdapter;

/**
 * Stand-in for the classic-Bluetooth inquiry scanner of the OTA library: the adapter it scans
 * with and whether it logs.
 */
public final class InquiryScanner {
    public BluetoothAdapter bluetoothAdapter;
    public boolean debugEnabled;

    public InquiryScanner(BluetoothAdapter bluetoothAdapter) {
        this.bluetoothAdapter = bluetoothAdapter;
    }
}
