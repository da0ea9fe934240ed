/*
 * Reacts to the SDK's status for the watch-face file at path. When the state equals
 * PrepareStatus.READY, it starts SifliWatchfaceService with the watch-face action, type 0, this
 * path and the BLE address from the stored DeviceInfo. Any other state, and a timeout, both post
 * DIAL_SEND_END with false on the default EventBus. The success path posts no event here.
 */
package com.dradanor.orunningplus.manager;

import android.content.Context;
import android.content.Intent;

import com.google.firebase.sessions.v0_2;
import com.dradanor.orunningplus.AppServices;
import com.dradanor.orunningplus.bean.DeviceInfo;
import com.dradanor.orunningplus.utils.LogConfig;
import com.sifli.watchfacelibraryzh.SifliWatchfaceService;
import com.zhapp.ble.callback.DeviceWatchFaceFileStatusListener;

import org.greenrobot.eventbus.EventBus;
import bluetooth.event.MessageEvent;

public final class WatchFaceFileListener implements DeviceWatchFaceFileStatusListener {
    /**
     * The file handed to the watch-face service as the PATH extra, set once at construction.
     */
    public final String path;

    public WatchFaceFileListener(String path) {
        this.path = path;
    }

    @Override
    public void onSuccess(int state, String content) {
        // Only an exact match with the READY state starts the push; every other state value is
        // treated as a failure.
        if (state == PrepareStatus.READY.getState()) {

            DeviceInfo info = v0_2.p().getDeviceInfo();
            String lineSeparator = LogConfig.LINE_SEPARATOR;
            v0_2.g("ZHManager 开始推送表盘！");
            Context context = AppServices.getAppContext();
            String mac = info.getBleAddress();

            int serviceVersion = SifliWatchfaceService.v;
            Intent intent = new Intent(context, SifliWatchfaceService.class);
            intent.setAction("com.sifli.watchfacelibrary.action.WATCHFACE.MKII");
            intent.putExtra("com.sifli.watchfacelibrary.extra.TYPE", 0);
            intent.putExtra("com.sifli.watchfacelibrary.extra.PATH", path);
            intent.putExtra("com.sifli.watchfacelibrary.extra.ADDRESS", mac);
            context.startService(intent);
        } else {
            String lineSeparator = LogConfig.LINE_SEPARATOR;
            v0_2.g("ZHManager 推送表盘状态异常！");
            EventBus.getDefault().post(new MessageEvent((Object) "DIAL_SEND_END", (Object) Boolean.FALSE));
        }
    }

    @Override
    public void timeOut() {
        String lineSeparator = LogConfig.LINE_SEPARATOR;
        v0_2.g("ZHManager 推送表盘超时！");
        EventBus.getDefault().post(new MessageEvent((Object) "DIAL_SEND_END", (Object) Boolean.FALSE));
    }
}
