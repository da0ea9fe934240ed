/*
 * Receives firmware-update (DFU) callbacks and mirrors the update's lifecycle into `SpUtils` keys
 * and EventBus messages. Every callback except `onRebooting` passes a text line to `v0_2.g` or
 * `v0_2.i`. When the DFU-mode address arrives, the current device record is updated and saved, and
 * the `kct_device_dfu_*` keys are filled from it. `onDfuCompleted` resets those keys. Success and
 * error both post `FIRMWARE_UPDATE_END`, with TRUE or FALSE. Progress posts
 * `FIRMWARE_UPDATE_PROGRESS` with the percentage.
 */
package com.dradanor.orunningplus.manager;

import org.greenrobot.eventbus.EventBus;
import com.obvelio.fundo.dfu.d;
import com.dradanor.orunningplus.bean.DeviceInfo;
import com.dradanor.orunningplus.utils.SpUtils;
import com.vicpin.krealmextensions.RealmExtensionsKt;
import bluetooth.event.MessageEvent;

/**
 * dfu 升级进度监听
 */
public final class DfuProgressListener implements d, no.nordicsemi.android.dfu.DfuProgressListener {

    @Override
    public final void onDeviceConnected(String address) {
        com.google.firebase.sessions.v0_2.g(" DfuProgressListener: onDeviceConnected ".concat(address));
    }

    @Override
    public final void onDeviceConnecting(String address) {
        com.google.firebase.sessions.v0_2.g("DfuProgressListener: onDeviceConnecting  " + address + " ");
    }

    @Override
    public final void onDeviceDisconnected(String address) {
        com.google.firebase.sessions.v0_2.g("DfuProgressListener: onDeviceDisconnected  " + address + " ");
    }

    @Override
    public final void onDeviceDisconnecting(String address) {
        com.google.firebase.sessions.v0_2.g("DfuProgressListener: onDeviceDisconnecting  " + address + " ");
    }

    @Override
    public final void onDfuAborted(String address) {
        // An abort only produces a text line. No `FIRMWARE_UPDATE_END` is posted and the stored
        // `kct_device_dfu_*` keys keep their values.
        com.google.firebase.sessions.v0_2.g("DfuProgressListener: onDfuAborted  " + address + " ");
    }

    @Override
    public final void onDfuCompleted(String address) {
        com.google.firebase.sessions.v0_2.g("DfuProgressListener: onProgressChanged 固件升级完成");
        // Completion clears the record written by `onDfuModeAddress`: the state key goes back to
        // false and the five string keys to empty text.
        SpUtils.put(false, "kct_device_dfu_state");
        SpUtils.put("", "kct_device_dfu_type");
        SpUtils.put("", "kct_device_dfu_address");
        SpUtils.put("", "kct_device_dfu_platform");
        SpUtils.put("", "kct_device_dfu_version");
        SpUtils.put("", "kct_device_dfu_file_path");
        // TRUE marks success. `onError` posts the same event name with FALSE, so one subscriber
        // can handle both outcomes.
        EventBus.getDefault().post(new MessageEvent((Object) "FIRMWARE_UPDATE_END", (Object) Boolean.TRUE));

    }

    @Override
    public final void onDfuModeAddress(String address, String dfuAddress) {
        com.google.firebase.sessions.v0_2.g("DfuProgressListener: onDfuModeAddress  deviceAddress = " + address + " ,dfuModeAddress = " + dfuAddress + " ");
        // A device record must be available here, because the value from `v0_2.p().a()` is used
        // without a null check before the DFU-mode address is set on it and the record is passed
        // to `RealmExtensionsKt.q`.
        DeviceInfo deviceInfo = com.google.firebase.sessions.v0_2.p().a();
        deviceInfo.setDfuBleAddress(dfuAddress);
        RealmExtensionsKt.q(deviceInfo);

        // Marks the update as in progress and stores the device's type, DFU-mode address,
        // platform, version and file path. A null type, platform or version is replaced with empty
        // text.
        SpUtils.put(true, "kct_device_dfu_state");
        String braceletType = deviceInfo.getBraceletType();
        if (braceletType == null) {
            braceletType = "";
        }
        SpUtils.put(braceletType, "kct_device_dfu_type");
        SpUtils.put(dfuAddress, "kct_device_dfu_address");
        String platformCode = deviceInfo.getPlatformCode();
        SpUtils.put(platformCode == null ? "" : platformCode, "kct_device_dfu_platform");
        String version = deviceInfo.getVersion();
        if (version == null) {
            version = "";
        }
        SpUtils.put(version, "kct_device_dfu_version");
        String dfuFilePath = deviceInfo.getDfuFilePath();
        // The file path is passed as returned, without the null-to-empty replacement the other
        // three fields get.
        SpUtils.put(dfuFilePath, "kct_device_dfu_file_path");

    }

    @Override
    public final void onDfuProcessStarted(String address) {
        com.google.firebase.sessions.v0_2.g("DfuProgressListener: onDfuProcessStarted  " + address + " ");

    }

    @Override
    public final void onDfuProcessStarting(String address) {
        com.google.firebase.sessions.v0_2.g("DfuProgressListener: onDfuProcessStarting  " + address + " ");

    }

    @Override
    public final void onEnablingDfuMode(String address) {
        com.google.firebase.sessions.v0_2.g("DfuProgressListener: onEnablingDfuMode  " + address + " ");
    }

    @Override
    public final void onError(String address, int error, int errorType, String message) {
        com.google.firebase.sessions.v0_2.i("DfuProgressListener: onError 固件升级失败 " + address + "  " + error + "   " + errorType + "  " + message);
        // Unlike completion, failure leaves every `kct_device_dfu_*` key untouched, so
        // `kct_device_dfu_state` stays true after an error.
        EventBus.getDefault().post(new MessageEvent((Object) "FIRMWARE_UPDATE_END", (Object) Boolean.FALSE));
    }

    @Override
    public final void onFirmwareValidating(String address) {
        com.google.firebase.sessions.v0_2.g("DfuProgressListener: onFirmwareValidating  " + address + " ");
    }

    @Override
    public final void onProgressChanged(String address, int percent, float speed, float avgSpeed, int currentPart, int partsTotal) {
        com.google.firebase.sessions.v0_2.g("DfuProgressListener: onProgressChanged  " + percent);
        // Only the percentage is forwarded. Speed, average speed and part counts go nowhere.
        EventBus.getDefault().post(new MessageEvent("FIRMWARE_UPDATE_PROGRESS", Integer.valueOf(percent)));
    }

    @Override
    public final void onRebooting(String address, long b) {
    }
}
