package uuid;

import java.util.UUID;

import app.ble.gatt.BleUuids;

/**
 * The service ids that tell the watch families apart in a scan record, on the Bluetooth base
 * UUID as the scan parser builds them from 16-bit ids.
 * ZH watches carry service data under 0xFE78 (the 78 FE the parser checks); a watch waiting for a
 * firmware update advertises the DFU service 0xFE59. The pointer and Oplayer watches advertise the
 * service their GATT links talk to (ble.BleGattManager, app.ble.gatt.BleUuids). The other families
 * are reached through their SDKs, and the app names no service of theirs: their ids are null and
 * match no scan record (README).
 */
public final class BleServiceUuids {
    public static final UUID ZH_SERVICE = fromShort(0xFE78);
    public static final UUID FUNDO_DFU_SERVICE = fromShort(0xFE59);
    /** The service of ble.BleGattManager, the pointer watch's link. */
    public static final UUID POINTER_SERVICE = fromShort(0xFFF0);
    public static final UUID OPLAYER_SERVICE = BleUuids.SERVICE_UUID;

    public static final UUID VEEPOO_SERVICE = null;
    public static final UUID YC_SERVICE = null;
    /** MRD's link (app.bluetooth.BleConnection) names the same service as Oplayer's. */
    public static final UUID MRD_SERVICE = null;
    public static final UUID FITCLOUD_SERVICE = null;
    public static final UUID FUNDO_SERVICE = null;
    public static final UUID OPLAYER_DFU_SERVICE = null;
    public static final UUID CRP_SERVICE = null;

    private BleServiceUuids() {
    }

    private static UUID fromShort(int id) {
        return UUID.fromString(String.format("%08x-0000-1000-8000-00805f9b34fb", id));
    }
}
