// Stand-in for the PixArt OTA library's upgrade configuration; it only keeps what it is given.
package ota;

public final class OtaConfig {
    public static final OtaConfig instance = new OtaConfig();

    public String serviceUuid;
    public String writeUuid;
    public int packetSize;
    public int minInterval;
    public int maxInterval;
    public int latency;
    public boolean forceUpdate;
    public String version;
    public byte[] fileData;
}
