/*
 * Forwards watch face transfer callbacks to EventBus. Progress becomes DIAL_SEND_PROGRESS, and the
 * transfer ends with DIAL_SEND_END, TRUE on completion or FALSE on error. The start callback and
 * the big and scaled background image completions post nothing, so subscribers only hear about the
 * whole dial.
 */
package com.dradanor.orunningplus.manager;

import com.google.firebase.sessions.v0_2;
import com.inuker.bluetooth.library.jieli.dial.JLWatchFaceManager;
import bluetooth.event.MessageEvent;
import org.greenrobot.eventbus.EventBus;

/**
 * 类摘要： 杰理设备表盘推送回调
 */
public final class WatchFaceTransferListener implements JLWatchFaceManager.JLTransferPicDialListener {

    @Override
    public void onJLTransferPicDialStart() {
        v0_2.g( "【杰理表盘传输】onJLTransferPicDialStart--->"+Thread.currentThread());
    }

    @Override
    public void onTransferPicDialProgress(int progress) {
        v0_2.g( "【杰理表盘传输】--->progress = "+progress+" : Thread = "+Thread.currentThread());
        // Progress is posted as given, with no offset of 100, unlike FlashPushCallback.
        EventBus.getDefault().post(new MessageEvent("DIAL_SEND_PROGRESS", progress));
    }

    @Override
    public void onTransferComplete() {
        v0_2.g( "【杰理表盘传输】--->表盘传输完成 : Thread = "+Thread.currentThread());
        EventBus.getDefault().post(new MessageEvent((Object) "DIAL_SEND_END", (Object) Boolean.TRUE));
    }

    @Override
    public void onBigBGPFileTransferComplete() {
        v0_2.g( "【杰理表盘传输】--->大图传输完成 : Thread = "+Thread.currentThread());
    }

    @Override
    public void onScaleBGPFileTransferComplete() {
        v0_2.g( "【杰理表盘传输】--->缩略图传输完成 : Thread = "+Thread.currentThread());
    }

    @Override
    public void onTransferError(int code, String errorMsg) {
        v0_2.g( "【杰理表盘传输】--->表盘传输失败 code = "+code+", errorMsg = "+errorMsg+" : Thread = "+Thread.currentThread());
        // The error code and message go only into the string above; the event carries just FALSE.
        EventBus.getDefault().post(new MessageEvent((Object) "DIAL_SEND_END", (Object) Boolean.FALSE));
    }
}
