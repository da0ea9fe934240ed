/*
 * Writes messages to the Android log under one tag; log and d go out at debug level, info and
 * error at their own levels.
 */
package tools;

import android.util.Log;

/**
 * Log of the watch protocol and upgrade code.
 */
public abstract class AppLog {
    private static final String TAG = "[Device]";

    public static void log(String message) {
        Log.d(TAG, message);
    }

    public static void d(String message) {
        Log.d(TAG, message);
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }
}
