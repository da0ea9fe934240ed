package dfu;

/**
 * Stand-in for the Realsil DFU library's connect parameters: the device address and how to
 * connect to it.
 */
public final class DfuConnectParams {
    public String address;
    public boolean autoConnect;
    public int retryCount;
    public boolean preferLe = true;
}
