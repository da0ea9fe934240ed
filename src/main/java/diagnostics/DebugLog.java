package diagnostics;

import android.util.Log;

/**
 * Debug lines of the Bluetooth link.
 */
public final class DebugLog {
    private static final String TAG = "DebugLog";

    private DebugLog() {
    }

    public static void write(String message) {
        Log.d(TAG, message);
    }
}
