package resources;

/** Makes a shared resource on first use and releases it when the last user is done. */
public interface ResourceHolder {
    Object create();

    void close(Object resource);
}
