/*
 * Follows a Nordic DFU firmware update for one of two owners picked by mode. It turns library
 * callbacks into status texts for v0_2.g and v0_2.i, and into MessageEvents on the default
 * EventBus. Progress posts FIRMWARE_UPDATE_PROGRESS with the percent, completion posts
 * FIRMWARE_UPDATE_END with TRUE, and error posts it with FALSE, so subscribers tell the outcome by
 * the Boolean. On completion, the stored DeviceInfo has its DFU flag cleared and the owner's
 * dfuProgressListener is unregistered. Apart from onDeviceConnecting and the extra text in
 * onDfuCompleted, both mode branches run the same steps.
 */
package com.dradanor.orunningplus.manager;

import com.dradanor.orunningplus.AppServices;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.base.AgpsSyncController;
import com.dradanor.orunningplus.bean.DeviceInfo;
import com.dradanor.orunningplus.utils.LogConfig;
import com.vicpin.krealmextensions.RealmExtensionsKt;

import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.internal.Intrinsics;
import bluetooth.event.MessageEvent;
import no.nordicsemi.android.dfu.DfuProgressListenerAdapter;
import no.nordicsemi.android.dfu.DfuServiceListenerHelper;

/**
 * Nordic DFU progress listener. In onDfuCompleted, mode 0 casts owner to ChannelSyncManager and
 * any other mode casts it to BluetoothDataSyncManager. An owner of the other type throws
 * ClassCastException there.
 */
public final class FirmwareUpdateListener2 extends DfuProgressListenerAdapter {
    /**
     * 0 pairs with a ChannelSyncManager owner and any other value with a BluetoothDataSyncManager
     * owner; onDeviceConnecting instead tests for 1.
     */
    public final int mode;
    /**
     * Read only by onDfuCompleted, which casts it to reach its dfuProgressListener.
     */
    public final AgpsSyncController owner;

    public FirmwareUpdateListener2(AgpsSyncController agpsSyncController, int mode) {
        this.mode = mode;
        this.owner = agpsSyncController;
    }

    /**
     * Both branches reject a null address through checkNotNullParameter, which throws
     * NullPointerException, then pass the same connected-state text to v0_2.g.
     */
    @Override // no.nordicsemi.android.dfu.DfuProgressListenerAdapter, no.nordicsemi.android.dfu.DfuProgressListener
    public final void onDeviceConnected(String s) {
        int mode = this.mode;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(s, "s");
                String lineSeparator = LogConfig.LINE_SEPARATOR;
                com.google.firebase.sessions.v0_2.g("nordic 升级监听 固件升级  ");
                return;
            default:
                Intrinsics.checkNotNullParameter(s, "s");
                String lineSeparator2 = LogConfig.LINE_SEPARATOR;
                com.google.firebase.sessions.v0_2.g("nordic 升级监听 固件升级  ");
                return;
        }
    }

    /**
     * Only mode 1 checks the address and passes a text with the address appended. Mode 0 and every
     * other value just forward to the adapter's default, so a null address reaches super unchecked
     * there.
     */
    @Override // no.nordicsemi.android.dfu.DfuProgressListenerAdapter, no.nordicsemi.android.dfu.DfuProgressListener
    public final void onDeviceConnecting(String deviceAddress) {
        int mode = this.mode;
        switch (mode) {
            case 1:
                Intrinsics.checkNotNullParameter(deviceAddress, "deviceAddress");
                super.onDeviceConnecting(deviceAddress);
                String lineSeparator = LogConfig.LINE_SEPARATOR;
                com.google.firebase.sessions.v0_2.g("nordic 升级监听 onDeviceConnecting  ".concat(deviceAddress));
                return;
            default:
                super.onDeviceConnecting(deviceAddress);
                return;
        }
    }

    /**
     * The disconnected, disconnecting, aborted, started, starting, enabling-DFU and validating
     * callbacks all follow this shape: a null check, then one text to v0_2.g, with nothing posted.
     */
    @Override // no.nordicsemi.android.dfu.DfuProgressListenerAdapter, no.nordicsemi.android.dfu.DfuProgressListener
    public final void onDeviceDisconnected(String s) {
        int mode = this.mode;
        switch (mode) {
            // The text says the firmware device has disconnected.
            case 0:
                Intrinsics.checkNotNullParameter(s, "s");
                String lineSeparator = LogConfig.LINE_SEPARATOR;
                com.google.firebase.sessions.v0_2.g("nordic 升级监听 固件设备已断开");
                return;
            default:
                Intrinsics.checkNotNullParameter(s, "s");
                String lineSeparator2 = LogConfig.LINE_SEPARATOR;
                com.google.firebase.sessions.v0_2.g("nordic 升级监听 固件设备已断开");
                return;
        }
    }

    @Override // no.nordicsemi.android.dfu.DfuProgressListenerAdapter, no.nordicsemi.android.dfu.DfuProgressListener
    public final void onDeviceDisconnecting(String s) {
        int mode = this.mode;
        switch (mode) {
            // The text says the firmware device is disconnecting.
            case 0:
                Intrinsics.checkNotNullParameter(s, "s");
                String lineSeparator = LogConfig.LINE_SEPARATOR;
                com.google.firebase.sessions.v0_2.g("nordic 升级监听 固件设备断开中");
                return;
            default:
                Intrinsics.checkNotNullParameter(s, "s");
                String lineSeparator2 = LogConfig.LINE_SEPARATOR;
                com.google.firebase.sessions.v0_2.g("nordic 升级监听 固件设备断开中");
                return;
        }
    }

    /**
     * An abort posts no FIRMWARE_UPDATE_END event, so subscribers waiting on that event get no
     * signal from this path.
     */
    @Override // no.nordicsemi.android.dfu.DfuProgressListenerAdapter, no.nordicsemi.android.dfu.DfuProgressListener
    public final void onDfuAborted(String s) {
        int mode = this.mode;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(s, "s");
                String lineSeparator = LogConfig.LINE_SEPARATOR;
                com.google.firebase.sessions.v0_2.g("nordic 升级监听 固件升级退出");
                return;
            default:
                Intrinsics.checkNotNullParameter(s, "s");
                String lineSeparator2 = LogConfig.LINE_SEPARATOR;
                com.google.firebase.sessions.v0_2.g("nordic 升级监听 固件升级退出");
                return;
        }
    }

    /**
     * Steps run in this order: call the adapter's default, fetch DeviceInfo through v0_2.p().a(),
     * set its DFU flag to false, hand it to RealmExtensionsKt.q, unregister the owner's listener,
     * and only then post FIRMWARE_UPDATE_END with TRUE.
     */
    @Override // no.nordicsemi.android.dfu.DfuProgressListenerAdapter, no.nordicsemi.android.dfu.DfuProgressListener
    public final void onDfuCompleted(String deviceAddress) {
        int mode = this.mode;
        AgpsSyncController agpsSyncController = this.owner;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(deviceAddress, "deviceAddress");
                super.onDfuCompleted(deviceAddress);
                // The listener unregistered below is the owner's dfuProgressListener field, which
                // need not be this object.
                ChannelSyncManager channelSyncManager = (ChannelSyncManager) agpsSyncController;
                channelSyncManager.getClass();
                AppDataHolder appDataInstance = AppDataHolder.instance;
                // setDFU is called directly on the value from v0_2.p().a(), so a null there throws
                // NullPointerException before anything is posted.
                DeviceInfo info = com.google.firebase.sessions.v0_2.p().a();
                // The flag is cleared on the fetched object, and q receives that same object.
                info.setDFU(false);
                RealmExtensionsKt.q(info);
                OSportApplication.Companion.getClass();
                // The context for unregistering comes from AppServices.getContext(); the Companion
                // getClass call only dereferences the companion.
                DfuServiceListenerHelper.unregisterProgressListener(AppServices.getContext(), channelSyncManager.dfuProgressListener);
                // TRUE marks success; onError posts the same key with FALSE.
                EventBus.getDefault().post(new MessageEvent((Object) "FIRMWARE_UPDATE_END", (Object) Boolean.TRUE));
                return;
            default:
                Intrinsics.checkNotNullParameter(deviceAddress, "deviceAddress");
                super.onDfuCompleted(deviceAddress);
                String lineSeparator = LogConfig.LINE_SEPARATOR;
                com.google.firebase.sessions.v0_2.g("nordic 升级监听  onDfuCompleted");
                // Same steps as mode 0, but with a BluetoothDataSyncManager owner and an extra log line
                // first.
                BluetoothDataSyncManager connectDfuManagerB = (BluetoothDataSyncManager) agpsSyncController;
                kotlin.Lazy connectDfuInstance = BluetoothDataSyncManager.instance;
                connectDfuManagerB.getClass();
                AppDataHolder appDataInstance2 = AppDataHolder.instance;
                DeviceInfo info2 = com.google.firebase.sessions.v0_2.p().a();
                info2.setDFU(false);
                RealmExtensionsKt.q(info2);
                OSportApplication.Companion.getClass();
                DfuServiceListenerHelper.unregisterProgressListener(AppServices.getContext(), connectDfuManagerB.dfuProgressListener);
                EventBus.getDefault().post(new MessageEvent((Object) "FIRMWARE_UPDATE_END", (Object) Boolean.TRUE));
                return;
        }
    }

    @Override // no.nordicsemi.android.dfu.DfuProgressListenerAdapter, no.nordicsemi.android.dfu.DfuProgressListener
    public final void onDfuProcessStarted(String s) {
        int mode = this.mode;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(s, "s");
                String lineSeparator = LogConfig.LINE_SEPARATOR;
                com.google.firebase.sessions.v0_2.g("nordic 升级监听 开始固件升级");
                return;
            default:
                Intrinsics.checkNotNullParameter(s, "s");
                String lineSeparator2 = LogConfig.LINE_SEPARATOR;
                com.google.firebase.sessions.v0_2.g("nordic 升级监听 开始固件升级");
                return;
        }
    }

    /**
     * Same shape as onDfuProcessStarted; the two are told apart only by their texts.
     */
    @Override // no.nordicsemi.android.dfu.DfuProgressListenerAdapter, no.nordicsemi.android.dfu.DfuProgressListener
    public final void onDfuProcessStarting(String s) {
        int mode = this.mode;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(s, "s");
                String lineSeparator = LogConfig.LINE_SEPARATOR;
                com.google.firebase.sessions.v0_2.g("nordic 升级监听 开始固件升级中  ");
                return;
            default:
                Intrinsics.checkNotNullParameter(s, "s");
                String lineSeparator2 = LogConfig.LINE_SEPARATOR;
                com.google.firebase.sessions.v0_2.g("nordic 升级监听 开始固件升级中  ");
                return;
        }
    }

    /**
     * Unlike the other status texts, this one has the address s appended by concat.
     */
    @Override // no.nordicsemi.android.dfu.DfuProgressListenerAdapter, no.nordicsemi.android.dfu.DfuProgressListener
    public final void onEnablingDfuMode(String s) {
        int mode = this.mode;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(s, "s");
                String lineSeparator = LogConfig.LINE_SEPARATOR;
                com.google.firebase.sessions.v0_2.g("dfu模式  s ".concat(s));
                return;
            default:
                Intrinsics.checkNotNullParameter(s, "s");
                String lineSeparator2 = LogConfig.LINE_SEPARATOR;
                com.google.firebase.sessions.v0_2.g("dfu模式  s ".concat(s));
                return;
        }
    }

    /**
     * Error reporting goes to v0_2.i rather than v0_2.g. The text comes from a_2.q's StringBuilder
     * with errorType and message appended, and StringBuilder appends a null message as the word
     * "null".
     */
    @Override // no.nordicsemi.android.dfu.DfuProgressListenerAdapter, no.nordicsemi.android.dfu.DfuProgressListener
    public final void onError(String deviceAddress, int error, int errorType, String message) {
        int mode = this.mode;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(deviceAddress, "deviceAddress");
                super.onError(deviceAddress, error, errorType, message);
                String lineSeparator = LogConfig.LINE_SEPARATOR;
                com.google.firebase.sessions.v0_2.i(androidx.constraintlayout.core.parser.a_2.q("nordic 升级监听 固件升级失败 ",
                        deviceAddress, "  ", error, "   ").append(errorType).append("  ").append(message).toString());
                // Posts FIRMWARE_UPDATE_END with FALSE; unlike completion, this path leaves the
                // DFU flag in DeviceInfo and the listener registration as they are.
                EventBus.getDefault().post(new MessageEvent((Object) "FIRMWARE_UPDATE_END", (Object) Boolean.FALSE));
                return;
            default:
                Intrinsics.checkNotNullParameter(deviceAddress, "deviceAddress");
                super.onError(deviceAddress, error, errorType, message);
                String lineSeparator2 = LogConfig.LINE_SEPARATOR;
                com.google.firebase.sessions.v0_2.i(androidx.constraintlayout.core.parser.a_2.q("nordic 升级监听 固件升级失败 ",
                        deviceAddress, "  ", error, "   ").append(errorType).append("  ").append(message).toString());
                EventBus.getDefault().post(new MessageEvent((Object) "FIRMWARE_UPDATE_END", (Object) Boolean.FALSE));
                return;
        }
    }

    @Override // no.nordicsemi.android.dfu.DfuProgressListenerAdapter, no.nordicsemi.android.dfu.DfuProgressListener
    public final void onFirmwareValidating(String s) {
        int mode = this.mode;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(s, "s");
                String lineSeparator = LogConfig.LINE_SEPARATOR;
                com.google.firebase.sessions.v0_2.g("nordic 升级监听 固件校验中。。");
                return;
            default:
                Intrinsics.checkNotNullParameter(s, "s");
                String lineSeparator2 = LogConfig.LINE_SEPARATOR;
                com.google.firebase.sessions.v0_2.g("nordic 升级监听 固件校验中。。");
                return;
        }
    }

    /**
     * Each call forwards to the adapter, passes a text ending in the percent to v0_2.g, and posts
     * FIRMWARE_UPDATE_PROGRESS with the boxed percent. Speed, avgSpeed and the part counters only
     * go to super. Example: percent 42 gives the text "nordic 升级监听  42" and an event carrying
     * Integer 42.
     */
    @Override // no.nordicsemi.android.dfu.DfuProgressListenerAdapter, no.nordicsemi.android.dfu.DfuProgressListener
    public final void onProgressChanged(String deviceAddress, int percent, float speed, float avgSpeed, int currentPart, int partsTotal) {
        int mode = this.mode;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(deviceAddress, "deviceAddress");
                super.onProgressChanged(deviceAddress, percent, speed, avgSpeed, currentPart, partsTotal);
                String lineSeparator = LogConfig.LINE_SEPARATOR;
                com.google.firebase.sessions.v0_2.g("nordic 升级监听  " + percent);
                EventBus.getDefault().post(new MessageEvent("FIRMWARE_UPDATE_PROGRESS", Integer.valueOf(percent)));
                return;
            default:
                Intrinsics.checkNotNullParameter(deviceAddress, "deviceAddress");
                super.onProgressChanged(deviceAddress, percent, speed, avgSpeed, currentPart, partsTotal);
                String lineSeparator2 = LogConfig.LINE_SEPARATOR;
                com.google.firebase.sessions.v0_2.g("nordic 升级监听  " + percent);
                EventBus.getDefault().post(new MessageEvent("FIRMWARE_UPDATE_PROGRESS", Integer.valueOf(percent)));
                return;
        }
    }
}
