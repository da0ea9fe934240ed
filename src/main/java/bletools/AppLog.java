package bletools;

import android.util.Log;

/**
 * Debug log of the BLE tools.
 */
public abstract class AppLog {

    public static void debug(String message) {
        Log.d("[BleTools]", message);
    }
}
