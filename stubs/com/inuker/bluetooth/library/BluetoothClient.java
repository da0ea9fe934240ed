// Stand-in for the BluetoothKit BLE client: it reaches no device.
package com.inuker.bluetooth.library;

public class BluetoothClient {
}
