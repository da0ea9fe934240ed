package app.dispatch;

import android.os.Handler;
import android.os.Looper;

import actions.RunAction;

/**
 * A one-shot timer on the main thread: the last scheduled action runs after its delay unless it
 * is cancelled first. Scheduling again replaces the pending action.
 */
public final class Completable {
    public final int kind;
    /**
     * Supplier that an owner may attach to this timer; the timer does not use it.
     */
    public Object provider;
    /**
     * Choices already recorded per key, for owners that keep experiment state here; callers lock
     * on this map while they check and record.
     */
    public Object assignments = new java.util.HashMap<String, String>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable pending;

    public Completable(int kind) {
        this.kind = kind;
    }

    public final synchronized void schedule(long delayMillis, final RunAction action) {
        cancel();
        final Runnable[] self = new Runnable[1];
        self[0] = new Runnable() {
            @Override
            public void run() {
                synchronized (Completable.this) {
                    if (pending == self[0]) {
                        pending = null;
                    }
                }
                action.run();
            }
        };
        pending = self[0];
        handler.postDelayed(pending, delayMillis);
    }

    public final void postDelayed(long delayMillis, RunAction action) {
        schedule(delayMillis, action);
    }

    /**
     * Runs the pending action at once, if there is one.
     */
    public final void complete() {
        Runnable action;
        synchronized (this) {
            action = pending;
            if (action != null) {
                handler.removeCallbacks(action);
            }
        }
        if (action != null) {
            action.run();
        }
    }

    public final synchronized void cancel() {
        if (pending != null) {
            handler.removeCallbacks(pending);
            pending = null;
        }
    }

    public final void dispose() {
        cancel();
    }

    public final void release() {
        cancel();
    }
}
