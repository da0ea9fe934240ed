// Stand-in for the Realsil SDK's SPP (classic Bluetooth) connection: it never connects.
package spp;

public class SppConnector {
    // 0 disconnected; 513 while a connect is pending
    public int connectionState;

    /** A pending connect that timed out ends disconnected. */
    public void onConnectTimeout() {
        connectionState = 0;
    }
}
