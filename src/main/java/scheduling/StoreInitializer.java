package scheduling;

/** The uploader's hold on the event store, for work that runs after an upload. */
public final class StoreInitializer {
    public final Object store;

    public StoreInitializer(Object store) {
        this.store = store;
    }
}
