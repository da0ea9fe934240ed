package com.dradanor.orunningplus.utils;

/**
 * Logging settings. enabled and debug can change at runtime; the rest are fixed when the class
 * loads.
 */
public abstract class LogConfig {

    public static final String LINE_SEPARATOR = System.getProperty("line.separator");
    public static final String NULL_LOG_MESSAGE;
    public static boolean enabled;
    public static final String TAG;
    public static final boolean verbose;
    public static boolean debug;
    public static final int LOG_LEVEL;

    static {
        NULL_LOG_MESSAGE = "Log with a null object;";
        enabled = true;
        TAG = "Slog";
        verbose = true;
        debug = true;
        LOG_LEVEL = 2;
    }
}
