package common;

import android.util.Log;

import app.sleep.Util;

/** Small checks and logging used by the watch protocol manager. */
public final class MiscUtils {
    private MiscUtils() {
    }

    /** Throws a NullPointerException naming the parameter when value is null. */
    public static void checkNotNullValue(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    /** Logs label and value at debug level. */
    public static void logObject(String label, Object value) {
        Log.d("MiscUtils", label + value);
    }

    public static String sleepTypeName(int kind) {
        return Util.sleepTypeName(kind);
    }
}
