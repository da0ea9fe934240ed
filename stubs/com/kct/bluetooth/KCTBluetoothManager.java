// Stand-in for the KCT watch SDK's Bluetooth manager: no watch is ever found or connected.
package com.kct.bluetooth;

import android.content.Context;

public class KCTBluetoothManager {
    private static final KCTBluetoothManager INSTANCE = new KCTBluetoothManager();

    private Context context;

    public static KCTBluetoothManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }
}
