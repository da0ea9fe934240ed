package common;

import android.content.Context;
import android.os.LocaleList;
import android.util.Log;

import java.util.Locale;

/**
 * The application context, set by OtherInitializer, with log and locale helpers.
 */
public abstract class AppGlobals {
    public static Context appContext;

    public static void log(String message) {
        Log.d("[App]", message);
    }

    public static void logError(String message) {
        Log.e("[App]", message);
    }

    /**
     * The first locale of the app's resources; before the context is set, the process default.
     */
    public static Locale getAppLanguage() {
        if (appContext != null) {
            LocaleList locales = appContext.getResources().getConfiguration().getLocales();
            if (!locales.isEmpty()) {
                return locales.get(0);
            }
        }
        return Locale.getDefault();
    }
}
