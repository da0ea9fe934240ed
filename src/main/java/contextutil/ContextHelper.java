package contextutil;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.LocaleList;

import java.util.Locale;

/**
 * Applies the language chosen in the language screen (saved in "language_setting") to a base
 * context before it is attached.
 */
public abstract class ContextHelper {

    /**
     * Without a saved language the context is returned unchanged, so the system locale applies.
     */
    public static Context wrap(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("language_setting", Context.MODE_PRIVATE);
        String language = preferences.getString("key_language", "");
        if (language == null || language.length() == 0) {
            return context;
        }
        Locale locale = new Locale(language, preferences.getString("key_country", ""));
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        configuration.setLocales(new LocaleList(locale));
        return context.createConfigurationContext(configuration);
    }
}
