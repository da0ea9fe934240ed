package uuid;

import java.util.UUID;

/**
 * The service ids that tell the watch families apart in a scan record, on the Bluetooth base
 * UUID as the scan parser builds them from 16-bit ids.
 * ZH watches carry service data under 0xFE78 (the 78 FE the parser checks); a watch waiting for a
 * firmware update advertises the DFU service 0xFE59. The other families' advertised ids are not
 * known here: they are name-based ids that match no watch until the real ones are filled in.
 */
public final class BleServiceUuids {
    public static final UUID ZH_SERVICE = fromShort(0xFE78);
    public static final UUID FUNDO_DFU_SERVICE = fromShort(0xFE59);

    public static final UUID VEEPOO_SERVICE = unknown("VEEPOO_SERVICE");
    public static final UUID YC_SERVICE = unknown("YC_SERVICE");
    public static final UUID MRD_SERVICE = unknown("MRD_SERVICE");
    public static final UUID FITCLOUD_SERVICE = unknown("FITCLOUD_SERVICE");
    public static final UUID FUNDO_SERVICE = unknown("FUNDO_SERVICE");
    public static final UUID OPLAYER_SERVICE = unknown("OPLAYER_SERVICE");
    public static final UUID OPLAYER_DFU_SERVICE = unknown("OPLAYER_DFU_SERVICE");
    public static final UUID CRP_SERVICE = unknown("CRP_SERVICE");
    public static final UUID POINTER_SERVICE = unknown("POINTER_SERVICE");

    private BleServiceUuids() {
    }

    private static UUID fromShort(int id) {
        return UUID.fromString(String.format("%08x-0000-1000-8000-00805f9b34fb", id));
    }

    private static UUID unknown(String name) {
        return UUID.nameUUIDFromBytes(name.getBytes());
    }
}
