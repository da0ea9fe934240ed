/*
 * Relays progress and completion from an OTA upgrade listener to EventBus as MessageEvents. It
 * picks the AGPS, firmware or dial event names from the sender's sendType. That field is read on
 * every callback, so it must be set before the transfer starts.
 */
package com.dradanor.orunningplus.manager;

import org.greenrobot.eventbus.EventBus;
import ota.OtaUpgradeListener;
import com.google.firebase.sessions.v0_2;
import bluetooth.event.MessageEvent;

/**
 * BluetoothDataSyncManager
 * 类摘要： 表盘推送回调处理
 */
public final class DialSendCallback implements OtaUpgradeListener {

    /**
     * This owner's sendType selects which event family is posted, and it is read live on each call
     * rather than captured at construction.
     */
    public final BluetoothDataSyncManager sender;

    public DialSendCallback(BluetoothDataSyncManager sender){
        this.sender = sender;
    }

    @Override
    public void onProgress(final double progress) {
        v0_2.g("新升级升级进度：" + progress + " flashType="+sender.sendType);
        // sendType 0 sends AGPS events, 3 firmware events and any other value dial events. Progress
        // is scaled by 100 and truncated, so 0.456 posts 45.
        if (sender.sendType == 0) {
            EventBus.getDefault().post(new MessageEvent("AGPS_SEND_PROGRESS", (int)(progress * 100)));
        } else if (sender.sendType == 3) {
            EventBus.getDefault().post(new MessageEvent("FIRMWARE_UPDATE_PROGRESS", (int)(progress * 100)));
        }else {
            EventBus.getDefault().post(new MessageEvent("DIAL_SEND_PROGRESS", (int)(progress * 100)));
        }
    }

    @Override
    public void onStatusChanged(final int status) {
        androidx.recyclerview.widget.a_2.p("表盘推送状态 =》", status);
        // Only status 0 is handled, and it posts the matching END event with TRUE. Every other
        // status posts nothing, so listeners never get a failure END from this class.
        switch (status) {
            case 0:
                v0_2.g("推动表盘结束！！！");

                if (sender.sendType == 0) {
                    EventBus.getDefault().post(new MessageEvent((Object) "AGPS_SEND_END", (Object) Boolean.TRUE));
                } else if (sender.sendType == 3) {
                    EventBus.getDefault().post(new MessageEvent((Object) "FIRMWARE_UPDATE_END", (Object) Boolean.TRUE));
                }else {
                    EventBus.getDefault().post(new MessageEvent((Object) "DIAL_SEND_END", (Object) Boolean.TRUE));
                }
                break;
        }
    }
}
