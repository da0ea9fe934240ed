package settings;

/** Settings a ListenerRegistry was made with. */
public final class RegistryConfig {
}
