package com.dradanor.orunningplus.manager;

import org.greenrobot.eventbus.EventBus;
import com.google.firebase.sessions.v0_2;
import com.inuker.bluetooth.library.jieli.dial.JLWatchHolder;
import bluetooth.event.MessageEvent;

/**
 * Reports the transfer of a photo dial to a JieLi watch with the same events as a market dial.
 */
public final class PhotoDialListener implements JLWatchHolder.OnSetJLWatchDialListener {
    @Override
    public final void onComplete(String watchPath) {
        v0_2.g("照片表盘设置成功:" + watchPath);
        EventBus.getDefault().post(new MessageEvent("DIAL_SEND_END", Boolean.TRUE));
    }

    @Override
    public final void onFiled(int i, String errorMsg) {
        v0_2.g("照片表盘传输失败，code = " + i + " , msg = " + errorMsg);
        EventBus.getDefault().post(new MessageEvent("DIAL_SEND_END", Boolean.FALSE));
    }

    @Override
    public final void onProgress(int i) {
        EventBus.getDefault().post(new MessageEvent("DIAL_SEND_PROGRESS", Integer.valueOf(i)));
    }

    @Override
    public final void onStart() {
        v0_2.g("开始传输照片表盘");
    }
}
