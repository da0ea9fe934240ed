package hn;

/** One node of the event queue that PictureTask keeps: the node after it, null at the tail. */
public final class DeviceConnector {
    public DeviceConnector next;
}
