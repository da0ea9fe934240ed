package scheduler;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs work on the main thread after a delay. The id passed at construction only names the
 * owner; every instance posts to the main looper.
 */
public final class DelayedExecutor {
    public final int id;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public DelayedExecutor(int id) {
        this.id = id;
    }

    public void postDelayed(long delayMillis, Runnable task) {
        handler.postDelayed(task, delayMillis);
    }
}
