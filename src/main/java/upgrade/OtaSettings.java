package upgrade;

/**
 * The link settings the firmware upgrade of the PXI platform watches runs with: the GATT
 * service and characteristics (16-bit ids as hex text), the packet size, the connection interval
 * range and latency, and whether the upgrade is forced.
 */
public final class OtaSettings {
    public static final OtaSettings instance = new OtaSettings();

    public String serviceUuid;
    public String writeUuid;
    public String notifyUuid;
    public int packetSize = 20;
    public int minInterval;
    public int maxInterval;
    public int latency;
    public boolean forceUpdate;
    /** The firmware version from the file name, or null, and the file's bytes. */
    public String version;
    public byte[] fileData;
    /** Packets of packetSize bytes that the file takes, and the next byte to send. */
    public int packetCount;
    public int offset;

    private OtaSettings() {
    }

    /** Readies a new transfer of fileData: counts its packets and starts at its first byte. */
    public void prepare() {
        int length = fileData == null ? 0 : fileData.length;
        int size = packetSize > 0 ? packetSize : 20;
        packetCount = (length + size - 1) / size;
        offset = 0;
    }
}
