package ble.ota;

/**
 * State of the OTA link: whether a connection attempt is under way, and the address it targets
 * (used again when the link is re-established).
 */
public final class BleConnectState {
    public static volatile boolean connecting;
    public static volatile String address;

    private BleConnectState() {
    }
}
