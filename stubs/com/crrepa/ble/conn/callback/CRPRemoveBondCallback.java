// Stand-in for the CRP watch SDK's bond removal callback.
package com.crrepa.ble.conn.callback;

public interface CRPRemoveBondCallback {
    void onSuccess();

    void onFail();
}
