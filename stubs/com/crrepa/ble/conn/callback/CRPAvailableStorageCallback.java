// Stand-in for the CRP watch SDK's free storage query callback.
package com.crrepa.ble.conn.callback;

public interface CRPAvailableStorageCallback {
    void onAvailableSize(int size);
}
