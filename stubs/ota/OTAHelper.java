// Stand-in for the PixArt OTA library's shared upgrade settings; the library is not in the build.
package ota;

public final class OTAHelper {
    public static String SOFTWARE_VERSION_HIGH;
    public static String FIRMWARE_VERSION_LOW;
    public static int MAX_FILE_SIZE;
    public static int mMode;
    public static int curr_poll_interval;
    public static int curr_ota_status;
    public static boolean isupgrade;
    public static String mDeviceName;
    public static byte[] nor_byfileInfo;
}
