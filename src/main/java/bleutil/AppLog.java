/*
 * Writes BLE connection messages to Logcat under the [BLE] tag.
 */
package bleutil;

import android.util.Log;

/**
 * Log of the BLE connection code.
 */
public abstract class AppLog {

    public static void log(String message) {
        Log.d("[BLE]", message);
    }

    public static void error(String message) {
        Log.e("[BLE]", message);
    }

    public static void exception(Throwable error) {
        // String.valueOf turns a missing message into the text null.
        Log.e("[BLE]", String.valueOf(error.getMessage()), error);
    }
}
