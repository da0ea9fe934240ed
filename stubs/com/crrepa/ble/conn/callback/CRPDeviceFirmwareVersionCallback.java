// Stand-in for the CRP watch SDK's firmware version query callback.
package com.crrepa.ble.conn.callback;

public interface CRPDeviceFirmwareVersionCallback {
    void onDeviceFirmwareVersion(String version);
}
