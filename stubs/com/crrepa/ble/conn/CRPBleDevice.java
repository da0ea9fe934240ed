// Stand-in for the CRP watch SDK's device: its connection never comes up.
package com.crrepa.ble.conn;

public class CRPBleDevice {
    private final String address;

    public CRPBleDevice(String address) {
        this.address = address;
    }

    public CRPBleConnection connect() {
        return new CRPBleConnection();
    }

    public void disconnect() {
    }

    public boolean isConnected() {
        return false;
    }
}
