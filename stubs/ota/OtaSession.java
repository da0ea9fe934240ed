// Stand-in for the OTA library's session, which carries the controller that runs the transfer.
package ota;

public final class OtaSession {
    public Object controller;

    public OtaSession(Object controller) {
        this.controller = controller;
    }
}
