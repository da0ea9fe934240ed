/*
 * Writes the DFU proxy's messages to Android's log under one fixed tag, choosing info, warning or
 * error level by method.
 */
package logging;

import android.util.Log;

/** The Realsil DFU service connection's log. */
public final class DfuLogger {
    private static final String TAG = "DfuProxy";

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }
}
