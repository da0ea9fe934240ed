package config;

/**
 * A remote call: sends the request through the client and completes the outcome with the result.
 */
public interface ConfigHolder {
    void transferData(Object request, Object outcome);
}
