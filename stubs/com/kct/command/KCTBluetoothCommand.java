// Stand-in for the KCT watch SDK's reply parser: it parses nothing.
package com.kct.command;

import android.content.Context;

public class KCTBluetoothCommand {
    private static final KCTBluetoothCommand INSTANCE = new KCTBluetoothCommand();

    public static KCTBluetoothCommand getInstance() {
        return INSTANCE;
    }

    public void d2a_command_Parse(Context context, byte[] data, IReceiveListener listener) {
    }
}
