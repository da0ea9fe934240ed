package util;

import android.util.Log;

/**
 * Log of the watch packet parser.
 */
public abstract class AppLog {
    private static final String TAG = "[Parser]";

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }
}
