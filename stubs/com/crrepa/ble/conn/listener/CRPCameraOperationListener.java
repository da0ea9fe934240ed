// Stand-in for the CRP watch SDK's camera remote listener.
package com.crrepa.ble.conn.listener;

public interface CRPCameraOperationListener {
    void onTakePhoto();

    void onExitCamera();
}
