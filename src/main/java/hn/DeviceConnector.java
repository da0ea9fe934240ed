package hn;

/**
 * One node of the event queue that PictureTask keeps: the event, the subscription it goes to, and
 * the node after it, null at the tail.
 */
public final class DeviceConnector {
    public Object event;
    public Object subscription;
    public DeviceConnector next;
}
