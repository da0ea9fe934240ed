package handler;

import android.os.Handler;

/**
 * What the app's foreground hook works with: the main-thread handler and the AGPS sync that is
 * re-posted on it each time the app comes to the foreground.
 */
public final class HandlerActivityCallbacks {
    public final Object owner;
    public final Handler handler;
    public final Runnable syncRunnable;

    public HandlerActivityCallbacks(Object owner, Handler handler, Runnable syncRunnable) {
        this.owner = owner;
        this.handler = handler;
        this.syncRunnable = syncRunnable;
    }
}
