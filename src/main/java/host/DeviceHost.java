package host;

import buffer.DataQueue;

import registry.ListenerRegistry;

/** Holds what a recording host was given: its listener, the queued data and the session registry. */
public final class DeviceHost {
    public Object listener;
    public DataQueue pendingData;
    public ListenerRegistry registry;
}
