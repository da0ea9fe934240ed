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

    private OtaSettings() {
    }
}
