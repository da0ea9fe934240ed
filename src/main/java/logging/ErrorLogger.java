package logging;

import android.util.Log;

/** Logs a failure with the step it happened in. */
public final class ErrorLogger {
    private static final String TAG = "ErrorLogger";

    public static void logError(String message, Throwable throwable) {
        Log.e(TAG, message + throwable, throwable);
    }

    public static void log(String message, Throwable throwable) {
        logError(message, throwable);
    }
}
