package dispatch;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs a task once on the main thread after a delay; the kind says which screen asked.
 */
public final class ResourceHolder {
    public final int kind;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public ResourceHolder(int kind) {
        this.kind = kind;
    }

    public void schedule(long delayMillis, Runnable task) {
        handler.postDelayed(task, delayMillis);
    }
}
