// Stand-in for BluetoothKit's JieLi device authentication: no device is authenticated.
package com.inuker.bluetooth.library.jieli;

public class RcspAuthManager {
    private static final RcspAuthManager INSTANCE = new RcspAuthManager();

    public static RcspAuthManager getInstance() {
        return INSTANCE;
    }

    public boolean isAuthPass() {
        return false;
    }
}
