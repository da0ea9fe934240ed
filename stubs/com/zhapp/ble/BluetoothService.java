// Stand-in for the ZH watch SDK's Bluetooth service: no link, so its internal tasks do nothing.
package com.zhapp.ble;

public class BluetoothService {
    public static void S() {
    }

    public static void T() {
    }

    public static void U(BluetoothService service, int value, int extra) {
    }

    public static void Y() {
    }

    public static void Z() {
    }

    public static void f0() {
    }

    public static void j0() {
    }

    public static void k0() {
    }

    public static void m0() {
    }

    public static void q0() {
    }
}
