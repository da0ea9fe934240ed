// Stand-in for the CRP watch SDK's JieLi upgrade package length callback.
package com.crrepa.ble.conn.callback;

public interface CRPJieliDfuPackageLengthCallback {
    void onPackageLength(int length);
}
