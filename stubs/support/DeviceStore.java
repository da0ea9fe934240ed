// Stand-in for the YC watch SDK's store of the bound watch: no YC watch is ever bound, so the values are empty.
package support;

public final class DeviceStore {
    private DeviceStore() {
    }

    /** The bound watch's address; empty when none is bound. */
    public static String getMac() {
        return "";
    }

    public static int getDeviceType() {
        return 0;
    }

    public static int getDeviceMode() {
        return 0;
    }
}
