package ble;

/**
 * Whether Bluetooth is switched on, as the BLE service last saw it. Up to Android 11 the legacy
 * flag is kept, later the runtime one.
 */
public final class BleConfig {
    public static volatile boolean bluetoothEnabledLegacy;
    public static volatile boolean bluetoothEnabled;

    private BleConfig() {
    }
}
