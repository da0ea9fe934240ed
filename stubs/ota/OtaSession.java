// Stand-in for the OTA library's session, which carries the controller that runs the transfer.
package ota;

public final class OtaSession {
    public Object controller;
    public String lastError;

    public OtaSession(Object controller) {
        this.controller = controller;
    }

    // The check that stopped the upgrade, kept for whoever asks after it.
    public void reportError(String message) {
        lastError = message;
    }
}
