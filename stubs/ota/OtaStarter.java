// Stand-in for the PixArt OTA library's upgrade runner: the OTA link's GATT callback under the library's name; no upgrade runs over it.
package ota;

import ble.ota.BleGattCallback;

public final class OtaStarter extends BleGattCallback {
    /** 0 runs the first-generation upgrade, 1 the second. */
    public final int mode;

    public OtaStarter(int mode) {
        super(mode);
        this.mode = mode;
    }
}
