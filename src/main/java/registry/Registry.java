package registry;

/** Runs named background jobs, such as the parsing of a watch's data packets. */
public interface Registry {
    void a(Runnable task, String name);
}
