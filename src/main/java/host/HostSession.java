package host;

/** One session of a host's listener registry; flush hands on what it still holds. */
public interface HostSession {
    void flush();
}
