// Stand-in for the JieLi classic Bluetooth connect library's options.
package com.jieli.bluetooth_connect.bean;

public class BluetoothOption {
    public static BluetoothOption createDefaultOption() {
        return new BluetoothOption();
    }
}
