/*
 * Watches the prepare status of a custom watch face push through ControlBleTools. When the device
 * reports READY, it loads a bundled text image from the app assets and the picture at imagePath.
 * It then sends both with dialData to newCustomClockDialData, reporting through a ZhBindCallback
 * around the WatchDialManager. A timeout posts DIAL_SEND_END with false on EventBus.
 */
package com.dradanor.orunningplus.manager;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.dradanor.orunningplus.AppServices;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.utils.Defaults;
import com.dradanor.orunningplus.utils.LogConfig;
import com.zhapp.ble.ControlBleTools;
import com.zhapp.ble.callback.DeviceWatchFaceFileStatusListener;

import java.io.File;
import java.io.IOException;
import org.greenrobot.eventbus.EventBus;

public final class WatchFaceFileListener2 implements DeviceWatchFaceFileStatusListener {
    public final byte[] dialData;
    public final String imagePath;
    public final WatchDialManager callback;

    public WatchFaceFileListener2(WatchDialManager callback, String imagePath, byte[] bArr) {
        this.imagePath = imagePath;
        this.dialData = bArr;
        this.callback = callback;
    }

    @Override // com.zhapp.ble.callback.DeviceWatchFaceFileStatusListener
    public final void onSuccess(int i, String statusName) {
        // Any status other than READY is ignored, so nothing is sent and no event is posted.
        if (i == DeviceWatchFaceFileStatusListener.PrepareStatus.READY.getState()) {
            String tag = LogConfig.TAG;
            com.google.firebase.sessions.v0_2.g("ZHManager 自定义表怕图片地址：" + this.imagePath);
            OSportApplication.Companion.getClass();
            Context appContext = AppServices.getAppContext();
            // The asset path is the same for every device, resolving on Android to
            // sifli/A501FF0010001/img_zdy_text.png.
            StringBuilder sb = new StringBuilder("sifli/");
            int i2 = Defaults.DEFAULT_INT;
            sb.append("A501FF0010001");
            sb.append(File.separator);
            sb.append("img_zdy_text.png");
            String dir = sb.toString();
            AssetManager assets = appContext.getAssets();
            Bitmap bitmap = null;
            try {
                // A missing or unreadable asset is only printed, leaving bitmap null, and the push
                // still goes ahead.
                bitmap = BitmapFactory.decodeStream(assets.open(dir));
            } catch (IOException e) {
                e.printStackTrace();
            }
            Bitmap bmpGif = null;
            String imagePath = this.imagePath;
            File file = new File(imagePath);
            // If no file exists at imagePath, bmpGif stays null and is passed on as null.
            if (file.exists()) {
                bmpGif = BitmapFactory.decodeFile(imagePath);
            }
            ControlBleTools.getInstance().newCustomClockDialData(this.dialData, 255, 255, 255, bmpGif, bitmap, new ZhBindCallback(this.callback), true);
        }
    }

    @Override // com.zhapp.ble.callback.DeviceWatchFaceFileStatusListener
    public final void timeOut() {
        com.google.firebase.sessions.v0_2.i("ZHManager 表盘推送超时！");
        // On a timeout this event is the only action taken; nothing is retried here.
        EventBus.getDefault().post(new bluetooth.event.MessageEvent((Object) "DIAL_SEND_END", Boolean.FALSE));
    }
}
