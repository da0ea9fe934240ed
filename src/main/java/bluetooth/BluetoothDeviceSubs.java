package bluetooth;

/**
 * Where the BLE service leaves the callback that hears about subscribed device events.
 */
public final class BluetoothDeviceSubs {
    public static volatile Object callback;

    private BluetoothDeviceSubs() {
    }
}
