package app;

import android.util.Log;

import java.util.Locale;

/**
 * Log lines and the locale for code that has no context of its own.
 */
public abstract class AppGlobals {

    public static void log(String message) {
        Log.d("[App]", message);
    }

    public static void logError(String message) {
        Log.e("[App]", message);
    }

    /**
     * The process default, which the attached language (see contextutil.ContextHelper) sets.
     */
    public static Locale currentLocale() {
        return Locale.getDefault();
    }
}
