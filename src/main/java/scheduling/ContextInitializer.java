package scheduling;

/** Schedules an upload for every transport context that has events in the store. */
public final class ContextInitializer {
    public final Object store;
    public final Object scheduler;

    public ContextInitializer(Object store, Object scheduler) {
        this.store = store;
        this.scheduler = scheduler;
    }
}
