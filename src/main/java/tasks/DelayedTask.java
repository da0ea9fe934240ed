/*
 * Keeps at most one action queued on the main looper: schedule first cancels whatever is pending,
 * then posts and remembers the new action, so a second call within the delay replaces the first.
 */
package tasks;

import android.os.Handler;
import android.os.Looper;

/**
 * A one-shot timer on the main thread; scheduling again replaces the pending action.
 */
public final class DelayedTask {
    public final int kind;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable pending;

    public DelayedTask(int kind) {
        this.kind = kind;
    }

    public final synchronized void schedule(long delayMillis, Runnable action) {
        cancel();
        pending = action;
        handler.postDelayed(action, delayMillis);
    }

    public final synchronized void cancel() {
        if (pending != null) {
            handler.removeCallbacks(pending);
            pending = null;
        }
    }
}
