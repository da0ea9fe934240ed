/*
 * Sends the app's log calls to android.util.Log under the tag "Slog", converting each message with
 * text(). Debug output needs both enabled and debug, while info and error need only enabled; both
 * flags are mutable statics. The extra method names each delegate to d, i or e.
 */
package com.dradanor.orunningplus.utils;

import android.util.Log;

public abstract class LogConfig {

    public static final String LINE_SEPARATOR = System.getProperty("line.separator");
    public static final String NULL_LOG_MESSAGE;
    public static boolean enabled;
    public static final String TAG;
    public static final boolean verbose;
    public static boolean debug;
    public static final int LOG_LEVEL;
    // Other names under which callers read the separator and the tag.
    public static final String lineSeparator = LINE_SEPARATOR;
    public static final String BR = LINE_SEPARATOR;
    public static final String tag;

    static {
        NULL_LOG_MESSAGE = "Log with a null object;";
        enabled = true;
        TAG = "Slog";
        tag = TAG;
        verbose = true;
        debug = true;
        LOG_LEVEL = 2;
    }

    /**
     * A null message logs the fixed NULL_LOG_MESSAGE, a Throwable logs its full stack trace, and
     * anything else logs its toString(), so callers may pass exceptions directly.
     */
    private static String text(Object message) {
        if (message == null) {
            return NULL_LOG_MESSAGE;
        }
        if (message instanceof Throwable) {
            return Log.getStackTraceString((Throwable) message);
        }
        return message.toString();
    }

    // Debug log under the app's tag.
    public static void d(Object message) {
        // Clearing debug silences only this level, while clearing enabled silences d, i and e
        // alike.
        if (enabled && debug) {
            Log.d(TAG, text(message));
        }
    }

    public static void logDebug(Object message) {
        d(message);
    }

    public static void debug(Object message) {
        d(message);
    }

    public static void log(Object message) {
        d(message);
    }

    public static void logFLow(Object message) {
        d(message);
    }

    // Info log under the app's tag.
    public static void i(Object message) {
        if (enabled) {
            Log.i(TAG, text(message));
        }
    }

    public static void infoLog(Object message) {
        i(message);
    }

    // Error log under the app's tag.
    public static void e(Object message) {
        if (enabled) {
            Log.e(TAG, text(message));
        }
    }

    public static void error(Object message) {
        e(message);
    }

    public static void errorLog(Object message) {
        e(message);
    }
}
