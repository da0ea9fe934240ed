// Stand-in for the HTSmart wristband SDK's entry point: it keeps the context, the debug flag and the one manager.
package com.htsmart.wristband2;

import android.content.Context;

public class WristbandApplication {
    private static Context context;
    private static boolean debugEnable;
    private static WristbandManager wristbandManager;

    public static void init(Context context) {
        WristbandApplication.context = context.getApplicationContext();
    }

    public static void setDebugEnable(boolean enable) {
        debugEnable = enable;
    }

    public static synchronized WristbandManager getWristbandManager() {
        if (wristbandManager == null) {
            wristbandManager = new WristbandManager();
        }
        return wristbandManager;
    }
}
