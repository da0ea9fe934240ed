package com.obvelio.fundo.dfu;

/**
 * Progress of a firmware update, for one device address at a time.
 */
public interface d {
    void onDeviceConnecting(String address);

    void onDeviceConnected(String address);

    void onDfuProcessStarting(String address);

    void onDfuProcessStarted(String address);

    void onEnablingDfuMode(String address);

    void onProgressChanged(String address, int percent, float speed, float avgSpeed, int currentPart, int partsTotal);

    void onFirmwareValidating(String address);

    void onDeviceDisconnecting(String address);

    void onDeviceDisconnected(String address);

    void onDfuCompleted(String address);

    void onDfuAborted(String address);

    void onError(String address, int error, int errorType, String message);

    /**
     * The device restarted in DFU mode under another address.
     */
    void onDfuModeAddress(String address, String dfuAddress);

    void onRebooting(String address, long delayMillis);
}
