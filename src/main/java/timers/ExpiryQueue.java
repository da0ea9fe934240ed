package timers;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Entries in deadline order; the sweep hands each one whose deadline has passed to the handler.
 */
public final class ExpiryQueue {
    /** Hears about entries whose deadline passed. */
    public interface Handler {
        void onExpired(ExpiryEntry entry);
    }

    public final ConcurrentLinkedQueue<ExpiryEntry> queue = new ConcurrentLinkedQueue<>();
    public final Handler handler;

    public ExpiryQueue(Handler handler) {
        this.handler = handler;
    }
}
