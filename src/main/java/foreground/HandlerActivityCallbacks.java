package foreground;

import android.os.Handler;

/**
 * What the app does on coming to the foreground: the handler it posts on and the watch sync that
 * is posted (again) after a delay.
 */
public final class HandlerActivityCallbacks {
    public final Handler handler;
    public final Runnable syncRunnable;

    public HandlerActivityCallbacks(Handler handler, Runnable syncRunnable) {
        this.handler = handler;
        this.syncRunnable = syncRunnable;
    }
}
