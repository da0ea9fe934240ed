// Stand-in for the Manridy watch SDK's file push: it keeps the link it is given and pushes nothing.
package com.manridy.sdk_mrd2019.install;

import android.bluetooth.BluetoothGatt;

public class MrdPushCore {
    private static final MrdPushCore INSTANCE = new MrdPushCore();

    private BluetoothGatt gatt;

    public static MrdPushCore getInstance() {
        return INSTANCE;
    }

    public void init(BluetoothGatt gatt) {
        this.gatt = gatt;
    }
}
