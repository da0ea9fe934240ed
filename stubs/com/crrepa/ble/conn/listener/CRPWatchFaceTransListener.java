// Stand-in for the CRP watch SDK's watch face transfer listener.
package com.crrepa.ble.conn.listener;

public interface CRPWatchFaceTransListener {
    void onTransProgressStarting();

    void onTransProgressChanged(int percent);

    void onTransCompleted();

    void onInstallStateChange(boolean installed);

    void onError(int errorCode);
}
