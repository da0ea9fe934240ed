// Stand-in for the Realsil DFU SDK's logger: writes to the Android log.
package support;

import android.util.Log;

public final class Logger {
    private static final String TAG = "RealsilDfu";

    private Logger() {
    }

    public static void verbose(String message) {
        Log.v(TAG, message);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void debug(String message, boolean enabled) {
        if (enabled) {
            Log.d(TAG, message);
        }
    }

    public static void error(String message, boolean enabled) {
        if (enabled) {
            Log.e(TAG, message);
        }
    }
}
