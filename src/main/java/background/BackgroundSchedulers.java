package background;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/**
 * Schedulers for band requests that must not run on the main thread.
 */
public final class BackgroundSchedulers {
    public static final Scheduler DEFAULT = Schedulers.io();

    private BackgroundSchedulers() {
    }
}
