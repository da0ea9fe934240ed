package app.sleep;

import android.util.Log;

/**
 * Error log lines of the data sync.
 */
public abstract class LogUtils {

    public static void error(String message, Throwable error) {
        Log.e("[Sync]", message + error, error);
    }
}
