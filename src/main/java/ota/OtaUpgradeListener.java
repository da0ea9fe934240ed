/*
 * Callbacks that receive upgrade progress fractions and device status codes.
 */
package ota;

public interface OtaUpgradeListener {
    void onProgress(double progress);

    void onStatusChanged(int status);
}
