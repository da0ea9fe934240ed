package tools;

import android.util.Log;

/**
 * Log of the system settings (language, time) sent to the watch.
 */
public abstract class SystemLog {
    public static void log(String message) {
        Log.d("[System]", message);
    }
}
