package com.dradanor.orunningplus.manager;

import org.greenrobot.eventbus.EventBus;
import com.google.firebase.sessions.v0_2;
import com.inuker.bluetooth.library.jieli.dial.JLWatchFaceManager;
import bluetooth.event.MessageEvent;

/**
 * Reports the transfer of a photo dial to a JieLi watch with the same events as a market dial.
 */
public final class PhotoDialListener implements JLWatchFaceManager.JLTransferPicDialListener {
    @Override
    public final void onJLTransferPicDialStart() {
        v0_2.g("开始传输照片表盘");
    }

    @Override
    public final void onTransferPicDialProgress(int i) {
        EventBus.getDefault().post(new MessageEvent("DIAL_SEND_PROGRESS", Integer.valueOf(i)));
    }

    @Override
    public final void onBigBGPFileTransferComplete() {
        v0_2.g("照片表盘大图传输完成");
    }

    @Override
    public final void onScaleBGPFileTransferComplete() {
        v0_2.g("照片表盘缩略图传输完成");
    }

    @Override
    public final void onTransferComplete() {
        v0_2.g("照片表盘设置成功");
        EventBus.getDefault().post(new MessageEvent((Object) "DIAL_SEND_END", Boolean.TRUE));
    }

    @Override
    public final void onTransferError(int i, String errorMsg) {
        v0_2.g("照片表盘传输失败，code = " + i + " , msg = " + errorMsg);
        EventBus.getDefault().post(new MessageEvent((Object) "DIAL_SEND_END", Boolean.FALSE));
    }
}
