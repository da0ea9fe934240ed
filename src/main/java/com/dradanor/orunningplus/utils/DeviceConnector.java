package com.dradanor.orunningplus.utils;

/** Told how a file transfer goes: progress in percent, then success or the failure. */
public interface DeviceConnector {
    void onProgress(int progress);

    void onSuccess();

    void onFailure(String message, Exception e);
}
