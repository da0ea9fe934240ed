package logs;

import android.util.Log;

/** The reconnect steps of the Bluetooth task runner, written to the log under "BleLog". */
public final class BleLog {

    public static void write(String message) {
        Log.i("BleLog", message);
    }
}
