/*
 * Reports a flash-data push to EventBus and records timing. onPrePush stores the start time and
 * total size, onProgress posts at most one progress event per second, and onSuccess or onError
 * posts the END event. sendType is fixed at 3, which selects the dial event names.
 */
package com.dradanor.orunningplus.manager;

import android.os.SystemClock;

import com.google.firebase.sessions.v0_2;
import com.kct.bluetooth.callback.PushFlashDataCallback;
import com.kct.bluetooth.conn.PushFlashDataController;
import bluetooth.event.MessageEvent;
import org.greenrobot.eventbus.EventBus;

/**
 * ConnectDfuManager
 * 类摘要： FLASH推送回调
 */
public final class FlashPushCallback implements PushFlashDataCallback {

    public final ConnectDfuManager owner;
    public final int sendType = 3;
    public long startTime;
    public long totalBytes;
    /**
     * Starts at 0, so the first onProgress call normally passes the one-second check.
     */
    public long lastReportTime;

    public FlashPushCallback(ConnectDfuManager owner){
        this.owner = owner;
    }

    @Override
    public void onError(PushFlashDataController controller, Throwable throwable) {
        if (sendType == 3){
            EventBus.getDefault().post(new MessageEvent((Object) "DIAL_SEND_END", (Object) Boolean.FALSE));
            v0_2.g("--- fundo  DIAL_SEND_END  false");
        }else {
            EventBus.getDefault().post(new MessageEvent((Object) "FLASH_SEND_END", (Object) Boolean.FALSE));
        }
        owner.getClass();
        androidx.recyclerview.widget.a_2.r("FLASH发送: 失败 ", throwable.getMessage());
    }

    @Override
    public void onPrePush(PushFlashDataController pushFlashDataController, long totalBytes, long bytesWrote) {
        startTime = SystemClock.elapsedRealtime();
        this.totalBytes = totalBytes;
    }

    @Override
    public void onProgress(PushFlashDataController controller, int totalPackages, int currentPackage, long totalBytes, long currentBytes) {
        long currentTime = SystemClock.elapsedRealtime();
        // lastReportTime is updated even when currentPackage is 0, so a zero-package call still
        // uses up the one-second window.
        if (currentTime - lastReportTime >= 1000) {
            if (currentPackage != 0) {
                // Dial progress is shifted into the 100 to 200 range: package 25 of 50 gives 50.0,
                // which is posted as 150.
                float progress = (float) currentPackage / totalPackages * 100;
                v0_2.g("progress  " + progress + "  packCurrent " + currentPackage + " packTotal  " + totalPackages + " ");
                if (sendType == 3){
                    EventBus.getDefault().post(new MessageEvent("DIAL_SEND_PROGRESS", 100+(int)progress));
                }else {
                    EventBus.getDefault().post(new MessageEvent("FLASH_SEND_PROGRESS", progress));
                }
            }
            lastReportTime = currentTime;
        }
    }

    @Override
    public void onSuccess(PushFlashDataController controller) {
        owner.getClass();
        // Seconds since onPrePush as a float. For example, 2500 ms gives 2.5, and 100000 bytes
        // then report an average of 40000 bytes per second.
        float elapsedTime = (SystemClock.elapsedRealtime() - startTime) / 1000.0F;
        v0_2.g("FLASH发送: 完成");
        if (sendType == 3){
            EventBus.getDefault().post(new MessageEvent((Object) "DIAL_SEND_END", (Object) Boolean.TRUE));
        }else {
            EventBus.getDefault().post(new MessageEvent((Object) "FLASH_SEND_END", (Object) Boolean.TRUE));
        }

        String effectMessage = String.format(
                "效果: 用时 %.02f 秒，传输了 %d 字节，平均速率: %.02f",
                elapsedTime,
                totalBytes,
                (float) totalBytes / elapsedTime
        );
        v0_2.g(effectMessage);
    }

    @Override
    public void onCancelled(PushFlashDataController controller) {
        owner.getClass();
    }
}
