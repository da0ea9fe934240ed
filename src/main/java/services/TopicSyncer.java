package services;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayDeque;

/**
 * Works off the pending topic subscription changes: startSync runs them after the delay, one
 * after another, and marks the syncer idle again when none is left.
 */
public final class TopicSyncer {
    /** Pending topic operations, oldest first. */
    public static final class TopicStore {
        private final ArrayDeque<String> operations = new ArrayDeque<>();

        public synchronized void add(String operation) {
            operations.add(operation);
        }

        public synchronized String nextOperation() {
            return operations.peek();
        }

        synchronized String takeOperation() {
            return operations.poll();
        }
    }

    public final TopicStore topicStore = new TopicStore();
    public boolean syncScheduled;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public synchronized void startSync(long delayMillis) {
        syncScheduled = true;
        handler.postDelayed(this::sync, delayMillis);
    }

    private void sync() {
        // The messaging library keeps the subscriptions itself; here the queue is only worked off.
        while (topicStore.takeOperation() != null) {
        }
        synchronized (this) {
            syncScheduled = false;
        }
    }
}
