/*
 * Holds the custom service UUID and its write and notify characteristic UUIDs, which differ only
 * in the last digit of the first group: a0, a1, a2.
 */
package app.ble.gatt;

import java.util.UUID;

public abstract class BleUuids {
    public static final UUID NOTIFY_UUID;
    public static final UUID SERVICE_UUID;
    public static final UUID WRITE_UUID;

    static {
        // Parsed but not kept.
        UUID.fromString("0000BAA0-0000-1000-8000-00805f9b34fb");
        UUID.fromString("00000156-0000-1000-8000-00805f9b34fb");
        SERVICE_UUID = UUID.fromString("4cdabaa0-2cea-c0c1-b38d-a0481ae60a97");
        WRITE_UUID = UUID.fromString("4cdabaa1-2cea-c0c1-b38d-a0481ae60a97");
        NOTIFY_UUID = UUID.fromString("4cdabaa2-2cea-c0c1-b38d-a0481ae60a97");
    }
}
