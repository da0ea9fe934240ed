package common;

/**
 * Permissions still to be asked for: each flag is set while its permission is missing and cleared
 * once it is granted.
 */
public final class PermissionFlags {
    public static volatile boolean fineLocation;
    public static volatile boolean coarseLocation;
    public static volatile boolean bluetoothConnect;
    public static volatile boolean bluetoothScan;
    public static volatile boolean readPhoneState;

    private PermissionFlags() {
    }
}
