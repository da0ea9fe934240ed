// Stand-in for the BluetoothKit GATT profile of a connected device.
package com.inuker.bluetooth.library.model;

public class BleGattProfile {
}
