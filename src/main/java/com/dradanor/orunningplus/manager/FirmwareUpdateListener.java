/*
 * Receives the Nordic DFU library's firmware-update callbacks. Most stages first null-check the
 * address argument, then pass a fixed stage message to v0_2.g. Progress is also posted as a
 * "FIRMWARE_UPDATE_PROGRESS" MessageEvent on the default EventBus, and no other callback here
 * posts anything. Completion and errors only reach the adapter superclass. The variant chosen at
 * construction picks a switch branch in each callback.
 */
package com.dradanor.orunningplus.manager;

import com.dradanor.orunningplus.utils.LogConfig;
import org.greenrobot.eventbus.EventBus;
import bluetooth.event.MessageEvent;
import kotlin.jvm.internal.Intrinsics;
import no.nordicsemi.android.dfu.DfuProgressListenerAdapter;

public final class FirmwareUpdateListener extends DfuProgressListenerAdapter {
    // both variants log the same way
    public final int variant;

    /**
     * Accepts any int without checking, because no value can select behaviour that differs from
     * the others.
     */
    public FirmwareUpdateListener(int variant) {
        this.variant = variant;
    }

    /**
     * Only a fixed message reaches v0_2.g here; the address is checked but not included in the
     * text.
     */
    @Override // no.nordicsemi.android.dfu.DfuProgressListenerAdapter, no.nordicsemi.android.dfu.DfuProgressListener
    public final void onDeviceConnected(String s) {
        switch (this.variant) {
            case 0:
                // Throws if the library passes a null address, so nothing reaches v0_2.g for that
                // call.
                Intrinsics.checkNotNullParameter(s, "s");
                String lineSeparator = LogConfig.LINE_SEPARATOR;
                com.google.firebase.sessions.v0_2.g("nordic 升级监听 固件升级  ");
                return;
            default:
                Intrinsics.checkNotNullParameter(s, "s");
                String separator = LogConfig.LINE_SEPARATOR;
                com.google.firebase.sessions.v0_2.g("nordic 升级监听 固件升级  ");
                return;
        }
    }

    /**
     * Unlike the stage callbacks around it, this one first forwards to the adapter superclass. It
     * then appends the address to the message, so the text ends with the address exactly as
     * received.
     */
    @Override // no.nordicsemi.android.dfu.DfuProgressListenerAdapter, no.nordicsemi.android.dfu.DfuProgressListener
    public final void onDeviceConnecting(String deviceAddress) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(deviceAddress, "deviceAddress");
                super.onDeviceConnecting(deviceAddress);
                String lineSeparator = LogConfig.LINE_SEPARATOR;
                // concat is safe here only because the null check above has already rejected a
                // null address.
                com.google.firebase.sessions.v0_2.g("nordic 升级监听 onDeviceConnecting  ".concat(deviceAddress));
                return;
            default:
                Intrinsics.checkNotNullParameter(deviceAddress, "deviceAddress");
                super.onDeviceConnecting(deviceAddress);
                String separator = LogConfig.LINE_SEPARATOR;
                com.google.firebase.sessions.v0_2.g("nordic 升级监听 onDeviceConnecting  ".concat(deviceAddress));
                return;
        }
    }

    /**
     * Sends a fixed disconnected-stage message; the address is null-checked but left out of the
     * text.
     */
    @Override // no.nordicsemi.android.dfu.DfuProgressListenerAdapter, no.nordicsemi.android.dfu.DfuProgressListener
    public final void onDeviceDisconnected(String s) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(s, "s");
                String lineSeparator = LogConfig.LINE_SEPARATOR;
                com.google.firebase.sessions.v0_2.g("nordic 升级监听 固件设备已断开");
                return;
            default:
                Intrinsics.checkNotNullParameter(s, "s");
                String separator = LogConfig.LINE_SEPARATOR;
                com.google.firebase.sessions.v0_2.g("nordic 升级监听 固件设备已断开");
                return;
        }
    }

    /**
     * Same pattern as the disconnected callback, with its own fixed text for the disconnecting
     * stage.
     */
    @Override // no.nordicsemi.android.dfu.DfuProgressListenerAdapter, no.nordicsemi.android.dfu.DfuProgressListener
    public final void onDeviceDisconnecting(String s) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(s, "s");
                String lineSeparator = LogConfig.LINE_SEPARATOR;
                com.google.firebase.sessions.v0_2.g("nordic 升级监听 固件设备断开中");
                return;
            default:
                Intrinsics.checkNotNullParameter(s, "s");
                String separator = LogConfig.LINE_SEPARATOR;
                com.google.firebase.sessions.v0_2.g("nordic 升级监听 固件设备断开中");
                return;
        }
    }

    /**
     * Handles an aborted update with a fixed message only, so nothing is posted to EventBus and a
     * progress subscriber gets no abort signal from this class.
     */
    @Override // no.nordicsemi.android.dfu.DfuProgressListenerAdapter, no.nordicsemi.android.dfu.DfuProgressListener
    public final void onDfuAborted(String s) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(s, "s");
                String lineSeparator = LogConfig.LINE_SEPARATOR;
                com.google.firebase.sessions.v0_2.g("nordic 升级监听 固件升级退出");
                return;
            default:
                Intrinsics.checkNotNullParameter(s, "s");
                String separator = LogConfig.LINE_SEPARATOR;
                com.google.firebase.sessions.v0_2.g("nordic 升级监听 固件升级退出");
                return;
        }
    }

    /**
     * Completion only null-checks the address and defers to the superclass. No message goes to
     * v0_2.g and no event is posted, so EventBus subscribers get no separate completion signal
     * from here.
     */
    @Override // no.nordicsemi.android.dfu.DfuProgressListenerAdapter, no.nordicsemi.android.dfu.DfuProgressListener
    public final void onDfuCompleted(String deviceAddress) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(deviceAddress, "deviceAddress");
                super.onDfuCompleted(deviceAddress);
                return;
            default:
                Intrinsics.checkNotNullParameter(deviceAddress, "deviceAddress");
                super.onDfuCompleted(deviceAddress);
                return;
        }
    }

    /**
     * Reports the started stage with a fixed text; the address is checked but not appended.
     */
    @Override // no.nordicsemi.android.dfu.DfuProgressListenerAdapter, no.nordicsemi.android.dfu.DfuProgressListener
    public final void onDfuProcessStarted(String s) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(s, "s");
                String lineSeparator = LogConfig.LINE_SEPARATOR;
                com.google.firebase.sessions.v0_2.g("nordic 升级监听 开始固件升级");
                return;
            default:
                Intrinsics.checkNotNullParameter(s, "s");
                String separator = LogConfig.LINE_SEPARATOR;
                com.google.firebase.sessions.v0_2.g("nordic 升级监听 开始固件升级");
                return;
        }
    }

    /**
     * Reports the starting stage with a fixed text; the address is checked but not appended.
     */
    @Override // no.nordicsemi.android.dfu.DfuProgressListenerAdapter, no.nordicsemi.android.dfu.DfuProgressListener
    public final void onDfuProcessStarting(String s) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(s, "s");
                String lineSeparator = LogConfig.LINE_SEPARATOR;
                com.google.firebase.sessions.v0_2.g("nordic 升级监听 开始固件升级中  ");
                return;
            default:
                Intrinsics.checkNotNullParameter(s, "s");
                String separator = LogConfig.LINE_SEPARATOR;
                com.google.firebase.sessions.v0_2.g("nordic 升级监听 开始固件升级中  ");
                return;
        }
    }

    /**
     * Appends the raw argument after the fixed prefix, so the message carries the address exactly
     * as the library supplied it.
     */
    @Override // no.nordicsemi.android.dfu.DfuProgressListenerAdapter, no.nordicsemi.android.dfu.DfuProgressListener
    public final void onEnablingDfuMode(String s) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(s, "s");
                String lineSeparator = LogConfig.LINE_SEPARATOR;
                com.google.firebase.sessions.v0_2.g("dfu模式  s ".concat(s));
                return;
            default:
                Intrinsics.checkNotNullParameter(s, "s");
                String separator = LogConfig.LINE_SEPARATOR;
                com.google.firebase.sessions.v0_2.g("dfu模式  s ".concat(s));
                return;
        }
    }

    /**
     * Only deviceAddress is null-checked, so message can be null and is passed on unchanged. The
     * error codes and message go only to the superclass; this class neither posts them nor passes
     * them to v0_2.g.
     */
    @Override // no.nordicsemi.android.dfu.DfuProgressListenerAdapter, no.nordicsemi.android.dfu.DfuProgressListener
    public final void onError(String deviceAddress, int error, int errorType, String message) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(deviceAddress, "deviceAddress");
                super.onError(deviceAddress, error, errorType, message);
                return;
            default:
                Intrinsics.checkNotNullParameter(deviceAddress, "deviceAddress");
                super.onError(deviceAddress, error, errorType, message);
                return;
        }
    }

    /**
     * Reports firmware validation with a fixed text; the address is checked but not appended.
     */
    @Override // no.nordicsemi.android.dfu.DfuProgressListenerAdapter, no.nordicsemi.android.dfu.DfuProgressListener
    public final void onFirmwareValidating(String s) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(s, "s");
                String lineSeparator = LogConfig.LINE_SEPARATOR;
                com.google.firebase.sessions.v0_2.g("nordic 升级监听 固件校验中。。");
                return;
            default:
                Intrinsics.checkNotNullParameter(s, "s");
                String separator = LogConfig.LINE_SEPARATOR;
                com.google.firebase.sessions.v0_2.g("nordic 升级监听 固件校验中。。");
                return;
        }
    }

    /**
     * Runs in three steps: superclass first, then v0_2.g with the percent, then the EventBus post.
     * Speed, average speed, current part and total parts only reach the superclass.
     */
    @Override // no.nordicsemi.android.dfu.DfuProgressListenerAdapter, no.nordicsemi.android.dfu.DfuProgressListener
    public final void onProgressChanged(String deviceAddress, int percent, float speed, float avgSpeed, int currentPart, int partsTotal) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(deviceAddress, "deviceAddress");
                super.onProgressChanged(deviceAddress, percent, speed, avgSpeed, currentPart, partsTotal);
                String lineSeparator = LogConfig.LINE_SEPARATOR;
                // With percent 42, the message becomes the fixed prefix followed by "42".
                com.google.firebase.sessions.v0_2.g("nordic 升级监听  " + percent);
                // The percent is boxed to an Integer as the event payload, so a callback with 42
                // posts a FIRMWARE_UPDATE_PROGRESS event carrying 42. Which thread receives it
                // depends on each subscriber's EventBus thread mode.
                EventBus.getDefault().post(new MessageEvent("FIRMWARE_UPDATE_PROGRESS", Integer.valueOf(percent)));
                return;
            default:
                Intrinsics.checkNotNullParameter(deviceAddress, "deviceAddress");
                super.onProgressChanged(deviceAddress, percent, speed, avgSpeed, currentPart, partsTotal);
                String separator = LogConfig.LINE_SEPARATOR;
                com.google.firebase.sessions.v0_2.g("nordic 升级监听  " + percent);
                EventBus.getDefault().post(new MessageEvent("FIRMWARE_UPDATE_PROGRESS", Integer.valueOf(percent)));
                return;
        }
    }
}
