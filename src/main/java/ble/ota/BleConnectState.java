package ble.ota;

/**
 * State of the OTA link, shared by the GATT callback and BleOtaExecutor: whether a connection
 * attempt is under way and the address it targets, then what the watch reported in its reply to
 * the version command (0x27). Multi-byte values arrive low byte first.
 */
public final class BleConnectState {
    public static volatile boolean connecting;
    public static volatile String address;

    /** True while the watch has accepted an OTA session; waits then poll every 1 ms. */
    public static volatile boolean otaActive;
    /** Set once the notification descriptor write has completed; the waiter clears it again. */
    public static volatile boolean descriptorWritten;
    /** True when the watch asked to resume an interrupted transfer (version status 4). */
    public static volatile boolean otaResume;

    public static short mtuSize;
    public static short blockSize;
    public static int flashAddress;
    public static short imageVersion;
    public static short deviceId;
    /**
     * 1 ready, 2 firmware out of bounds, 3 illegal OTA process, 4 resume, 5 version check failed.
     */
    public static byte versionStatus;
    /** Where a fresh transfer starts in the image. */
    public static int initialOffset = 0;
    /** The next image offset to write; reset to initialOffset by each version reply. */
    public static int writeOffset;

    public static final String failTextCmd10 = "OTA start command failed ";
    public static final String failTextCmd11 = "OTA data command failed ";
    public static final String failTextCmd16 = "OTA erase command failed ";
    public static final String failTextFwWrite = "OTA firmware write failed ";
    public static final String failTextCmd18 = "OTA checksum failed ";
    public static final String failTextCmd21 = "OTA finish command failed ";
    public static final String failTextVersion = "OTA version check failed ";

    private BleConnectState() {
    }
}
