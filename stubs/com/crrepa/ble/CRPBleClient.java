// Stand-in for the CRP watch SDK's client: it hands out devices by address; none of them ever connects.
package com.crrepa.ble;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import com.crrepa.ble.conn.CRPBleDevice;

public class CRPBleClient {
    private final Context context;

    private CRPBleClient(Context context) {
        this.context = context;
    }

    public static CRPBleClient create(Context context) {
        return new CRPBleClient(context == null ? null : context.getApplicationContext());
    }

    /** A device for a valid MAC address, or null. */
    public CRPBleDevice getBleDevice(String address) {
        if (address == null || !BluetoothAdapter.checkBluetoothAddress(address)) {
            return null;
        }
        return new CRPBleDevice(address);
    }
}
