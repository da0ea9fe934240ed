// Stand-in for the HTSmart wristband SDK's firmware and dial upgrade callback.
package com.htsmart.wristband2.dfu;

public interface DfuCallback {
    void onStateChanged(int state, boolean cancelable);

    void onProgressChanged(int progress);

    void onSuccess();

    void onError(int errorType, int errorCode);
}
