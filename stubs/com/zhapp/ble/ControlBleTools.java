// Stand-in for the ZH watch SDK's command entry point (com.zhapp.ble.ControlBleTools): no watch is ever connected.
package com.zhapp.ble;

import android.content.Context;

public class ControlBleTools {
    private static final ControlBleTools INSTANCE = new ControlBleTools();

    private Context context;

    public static ControlBleTools getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }
}
