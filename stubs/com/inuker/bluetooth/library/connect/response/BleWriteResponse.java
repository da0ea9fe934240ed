// Stand-in for the BluetoothKit write response.
package com.inuker.bluetooth.library.connect.response;

public interface BleWriteResponse {
}
