/*
 * One shared instance holds the firmware-update inputs for the OTA code (image bytes, poll
 * interval and status flags) and offers a checksum and a device-name helper.
 */
package ble.ota;

public final class OtaHelper {
    public static final OtaHelper INSTANCE = new OtaHelper();
    public int fileSize;
    public byte[] firmwareBytes;
    public String firmwareVersion;
    public String softwareVersion;
    public String deviceName;
    public int pollInterval;
    public int mode;
    public int otaStatus;
    public boolean versionOk;

    public OtaHelper() {}

    /**
     * Adds each byte as unsigned, masked to 16 bits at every step: bytes 0xFF and 0x02 give 257.
     */
    public final int computeChecksum() {
        int checksum = 0;
        for (int i = 0; i < firmwareBytes.length; i++) {
            checksum += (firmwareBytes[i] & 0xff);
            checksum &= 0xffff;
        }
        androidx.constraintlayout.core.parser.a_2.t("CRC ==>", checksum, "PxiBleOTAhelper");
        return checksum;
    }

    public final String getDeviceName() {
        if (deviceName == null) {
            deviceName = "A.N.D";
        } else if (deviceName.length() > 10) {
            deviceName = deviceName.substring(0, 9);
        }
        return deviceName;
    }
}
