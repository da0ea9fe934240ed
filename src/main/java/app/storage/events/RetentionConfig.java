package app.storage.events;

/**
 * Limits of the event store: at most maxEvents events are loaded for one send.
 */
public final class RetentionConfig {
    public final int maxEvents;

    public RetentionConfig(int maxEvents) {
        this.maxEvents = maxEvents;
    }
}
