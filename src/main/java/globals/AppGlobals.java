package globals;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.Log;

import java.util.Locale;

/**
 * App-wide language and log helpers.
 */
public final class AppGlobals {
    private static final String TAG = "AppGlobals";

    private AppGlobals() {
    }

    /**
     * The "auto" language: the phone's own locale is applied to the screen's and the app's
     * resources and remembered in the language settings.
     */
    public static void applyLanguage(Activity activity) {
        Locale locale = Resources.getSystem().getConfiguration().getLocales().get(0);
        Locale.setDefault(locale);
        apply(activity.getResources(), locale);
        Context app = activity.getApplicationContext();
        if (app != null && app != activity) {
            apply(app.getResources(), locale);
        }
        activity.getSharedPreferences("language_setting", Context.MODE_PRIVATE).edit()
                .putString("key_language", locale.getLanguage())
                .putString("key_country", locale.getCountry())
                .apply();
    }

    private static void apply(Resources resources, Locale locale) {
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    /** The app's language as language_COUNTRY, e.g. "en_US". */
    public static String getCurrentLanguage() {
        return Locale.getDefault().toString();
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }
}
