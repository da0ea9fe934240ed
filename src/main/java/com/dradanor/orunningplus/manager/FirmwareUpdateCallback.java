/*
 * Turns DFU callbacks for a FitCloudWatchManager transfer into EventBus MessageEvents, with
 * isDialUpdate choosing between dial and firmware event names. The start is posted on state 4 and
 * progress comes through onProgressChanged. The run ends in onError, which always clears
 * isFirmwareUpdate and posts END FALSE, or in onSuccess, which does so only in the branches noted
 * there. The manager's flags are shared state read on every call, so they must be set before the
 * DFU run begins.
 */
package com.dradanor.orunningplus.manager;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.sessions.v0_2;
import com.htsmart.wristband2.dfu.DfuCallback;
import app.businesscard.DispatchRunnable;
import bluetooth.event.MessageEvent;
import org.greenrobot.eventbus.EventBus;
import poster.EventPoster;

/**
 * FitCloudWatchManager
 * 类摘要： 固件升级回调接口
 */
public final class FirmwareUpdateCallback implements DfuCallback {

    public final FitCloudWatchManager updater;

    public FirmwareUpdateCallback(FitCloudWatchManager updater){
        this.updater = updater;
    }

    @Override
    public void onStateChanged(int i, boolean b) {
        // States 1 to 3 produce no event. State 4 is the one point where a START event is posted,
        // chosen by isDialUpdate.
        switch (i) {
            case 1:
                v0_2.g("onStateChanged   DfuManager.STATE_CHECK_DFU_FILE");
                break;
            case 2:
                v0_2.g("onStateChanged   DfuManager.STATE_CHECK_DFU_MODE");
                break;
            case 3:
                v0_2.g("onStateChanged   DfuManager.STATE_FIND_DFU_DEVICE");
                break;
            case 4:
                if (updater.isDialUpdate) {
                    v0_2.g("onStateChanged  开始推送表盘");
                    EventPoster.postEvent("DIAL_SEND_START", EventBus.getDefault());
                }else {
                    EventPoster.postEvent("FIRMWARE_UPDATE_START", EventBus.getDefault());
                }
                break;
        }
    }

    @Override
    public void onProgressChanged(int current) {
        androidx.recyclerview.widget.a_2.p("Sc1progress==\uffe5", current);
        // Dial progress is offset by 100 unless a retry is in progress, so a first attempt at 30
        // posts 130 while a retry at 30 posts 30. Firmware progress is posted unchanged in every
        // branch.
        if (updater.isDialUpdate) {
            if (!updater.isRetrying) {
                EventBus.getDefault().post(new MessageEvent("DIAL_SEND_PROGRESS", current+100));
            }else {
                EventBus.getDefault().post(new MessageEvent("DIAL_SEND_PROGRESS", current));
            }
        }else {
            if (!updater.pendingDialName.isEmpty()){
                if (updater.isDialFlag) {
                    EventBus.getDefault().post(new MessageEvent("FIRMWARE_UPDATE_PROGRESS", current));
                }else {
                    EventBus.getDefault().post(new MessageEvent("FIRMWARE_UPDATE_PROGRESS", current));
                }
            }else {
                EventBus.getDefault().post(new MessageEvent("FIRMWARE_UPDATE_PROGRESS", current));
            }
        }
    }

    @Override
    public void onSuccess() {

        androidx.recyclerview.widget.a_2.t("升级完成   onSuccess isDial ", updater.isDialUpdate);

        if (updater.isDialUpdate) {
            updater.isFirmwareUpdate = false;
            EventBus.getDefault().post(new MessageEvent((Object) "DIAL_SEND_END", (Object) Boolean.TRUE));
            com.google.firebase.sessions.settings.b.j().e("CONNECTION_FAILED_RECONNECT");
        }else {
            // For a firmware run, END TRUE is posted and isFirmwareUpdate cleared only when
            // isDialFlag is set or no dial name is pending. Otherwise the success posts no END
            // event and the flag stays set.
            if (updater.isDialFlag || updater.pendingDialName.isEmpty()) {
                v0_2.g("升级完成");
                EventBus.getDefault().post(new MessageEvent((Object) "FIRMWARE_UPDATE_END", (Object) Boolean.TRUE));
                updater.isFirmwareUpdate = false;

                com.google.firebase.sessions.settings.b.j().e("CONNECTION_FAILED_RECONNECT");
            }
            // With a pending file path and isDialFlag clear, a DispatchRunnable built from the
            // manager and 15 runs on the main looper 24 seconds later.
            if (!updater.pendingFilePath.isEmpty() && !updater.isDialFlag) {
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new DispatchRunnable(updater, 15), 24000L);
            }
        }
    }

    @Override
    public void onError(final int errorType, final int errorCode) {
        v0_2.g("固件推送失败  errorType " + errorType + "  errorCode  " + errorCode + "  isDial " + updater.isDialUpdate);

        // Cleared before posting, so subscribers reacting to the FALSE END event already see the
        // flag reset.
        updater.isFirmwareUpdate = false;

        if (updater.isDialUpdate) {
            v0_2.g("--- Fitc  DIAL_SEND_END  false");
            EventBus.getDefault().post(new MessageEvent((Object) "DIAL_SEND_END", (Object) Boolean.FALSE));
        }else {
            EventBus.getDefault().post(new MessageEvent((Object) "FIRMWARE_UPDATE_END", (Object) Boolean.FALSE));
        }

        com.google.firebase.sessions.settings.b.j().e("CONNECTION_FAILED_RECONNECT");
    }
}
