// Stand-in for the CRP watch SDK's raise-to-wake query callback.
package com.crrepa.ble.conn.callback;

public interface CRPDeviceQuickViewCallback {
    void onQuickView(boolean enabled);
}
