// Stand-in for the ZH watch SDK's log mode setting.
package com.zhapp.ble.utils;

public class BleLogModeUtils {
    private static int mode;

    public static void setMode(int mode) {
        BleLogModeUtils.mode = mode;
    }
}
