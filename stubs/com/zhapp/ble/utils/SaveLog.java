// Stand-in for the ZH watch SDK's file log (com.zhapp.ble.utils.SaveLog): keeps the context, writes nothing.
package com.zhapp.ble.utils;

import android.content.Context;

public class SaveLog {
    private static Context context;

    public static void init(Context context) {
        SaveLog.context = context == null ? null : context.getApplicationContext();
    }
}
