package registry;

import java.util.concurrent.ConcurrentHashMap;

import settings.RegistryConfig;

/** The open sessions of a host, by key, and the settings they were opened with. */
public final class ListenerRegistry {
    public final RegistryConfig config;
    public final ConcurrentHashMap<Object, Object> sessions = new ConcurrentHashMap<>();

    public ListenerRegistry(RegistryConfig config) {
        this.config = config;
    }
}
