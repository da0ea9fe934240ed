package dfu.proxy;

/**
 * Stand-in for the Realsil DFU library's service proxy: it holds the bound service, the app's
 * callback and the binder stub that relays events. The DFU service is not part of the app, so
 * binding never succeeds and the service stays null.
 */
public final class DfuProxy {
    public Object service;
    public Object callback;
    public Object callbackStub;

    public void bindDfuService() {
        service = null;
    }

    public void unbindDfuService() {
        service = null;
    }
}
