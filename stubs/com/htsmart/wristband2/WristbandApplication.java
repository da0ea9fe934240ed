// Stand-in for the HTSmart wristband SDK's entry point: it keeps the context and the debug flag.
package com.htsmart.wristband2;

import android.content.Context;

public class WristbandApplication {
    private static Context context;
    private static boolean debugEnable;

    public static void init(Context context) {
        WristbandApplication.context = context.getApplicationContext();
    }

    public static void setDebugEnable(boolean enable) {
        debugEnable = enable;
    }
}
