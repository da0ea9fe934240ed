package loginit;

import android.content.Context;
import android.util.Log;

import logoptions.LogOptions;

/** Keeps the OTA library's log switches; the last init wins. */
public final class LogInitializer {
    public static volatile LogOptions options = new LogOptions();

    public static void init(Context context, LogOptions logOptions) {
        options = logOptions;
        if (logOptions.debugEnabled) {
            Log.d(logOptions.tag, "log initialised");
        }
    }
}
