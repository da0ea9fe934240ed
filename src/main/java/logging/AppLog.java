package logging;

import android.util.Log;

/** The Bluetooth classes' log; messages are written only while debug is set. */
public final class AppLog {
    private static final String TAG = "AppLog";

    /** Set at start-up from the app's debuggable flag. */
    public static boolean debug;

    public static void log(String message) {
        if (debug) {
            Log.d(TAG, message);
        }
    }

    /** Written whatever the debug flag. */
    public static void print(String message) {
        Log.i(TAG, message);
    }

    public static void logException(Throwable throwable) {
        Log.e(TAG, String.valueOf(throwable.getMessage()), throwable);
    }
}
