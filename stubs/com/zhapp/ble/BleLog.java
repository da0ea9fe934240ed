// Stand-in for the ZH watch SDK's log: writes to the Android log.
package com.zhapp.ble;

import android.util.Log;

public class BleLog {
    public static void log(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void logError(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
