// Stand-in for the KCT watch SDK's scan record helpers: no record names a known watch.
package com.kct.bluetooth.utils;

import android.bluetooth.BluetoothDevice;

public class Utils {
    public static boolean shouldPairBeforeConnectGatt(BluetoothDevice device, byte[] scanRecord) {
        return false;
    }

    public static int pickDeviceTypeFrom(BluetoothDevice device, byte[] scanRecord) {
        return 0;
    }
}
