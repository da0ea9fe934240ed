// Stand-in for a watch found by the KCT watch SDK's scan.
package com.kct.bluetooth.bean;

public class BluetoothLeDevice {
    private final String name;
    private final String address;

    public BluetoothLeDevice(String name, String address) {
        this.name = name;
        this.address = address;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    @Override
    public String toString() {
        return "BluetoothLeDevice{name='" + name + "', address='" + address + "'}";
    }
}
