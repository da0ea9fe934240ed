/*
 * Maps state codes from the watch connection library to app-level connection notifications and
 * records the latest code on the owning WatchController. Codes 5 and 10 report connecting and
 * success, and 10 also saves a DFU address derived from the BLE address. Codes 4 and 6 to 9 are
 * ignored. Code 3 and every other code report failure; only code 3 can also post an EventBus
 * message.
 */
package com.dradanor.orunningplus.manager;

import android.util.Log;

import com.google.firebase.sessions.AppLogger;
import com.google.firebase.sessions.settings.ManagerHolder;
import com.dradanor.orunningplus.bean.DeviceInfo;
import com.dradanor.orunningplus.utils.SportUtils;
import kotlin.jvm.internal.Intrinsics;
import bluetooth.event.MessageEvent;
import org.greenrobot.eventbus.EventBus;
import kotlin.Lazy;
import listener.ConnectStateListener;

public final class GlobalConnectListener implements ConnectStateListener {
    public final WatchController owner;

    public GlobalConnectListener(WatchController watchController) {
        this.owner = watchController;
    }

    @Override // listener.ConnectStateListener
    public final void onConnectState(int i) {
        WatchController watchController = this.owner;
        Intrinsics.checkNotNullParameter(watchController, "this$0");
        Log.e("deviceconnect", "全局监听返回=" + i);
        // Every code is stored here, including those the switch ignores.
        watchController.connectionState = i;
        Lazy lazy = UserDataManager.lazyInstance;
        DeviceInfo info = AppLogger.deviceInfoStore().getDeviceInfo();
        // Code 3 skips the switch and falls through to the failure notice at the end of the
        // method.
        if (i != 3) {
            switch (i) {
                case 5:
                    BleConnectManager connectingLazy = BleConnectManager.lazyInstance;
                    ManagerHolder.connectionNotifier().notifyState("CONNECTIONNTING");
                    return;
                case 4:
                case 6:
                case 7:
                case 8:
                case 9:
                    return;
                case 10:
                    BleConnectManager successLazy = BleConnectManager.lazyInstance;
                    ManagerHolder.connectionNotifier().notifyState("CONNECTION_SUCCESS");
                    String bleAddress = info.getBleAddress();
                    if (bleAddress.length() > 0) {
                        info.setDfuBleAddress(SportUtils.incrementMacAddress(bleAddress));
                        AppLogger.deviceInfoStore().saveDeviceInfo(info);
                    }
                    return;
                // Any code not listed, including 0–2, 11 and negatives, is reported as
                // CONNECTION_FAILED_RECONNECT.
                default:
                    BleConnectManager failedLazy = BleConnectManager.lazyInstance;
                    ManagerHolder.connectionNotifier().notifyState("CONNECTION_FAILED_RECONNECT");
                    return;
            }
        }
        BleConnectManager disconnectLazy = BleConnectManager.lazyInstance;
        ManagerHolder.connectionNotifier().notifyState("CONNECTION_FAILED_RECONNECT");
        // Only code 3 reaches here; posts MessageEvent(1) when the owner has notifyOnDisconnect
        // set.
        if (watchController.notifyOnDisconnect) {
            EventBus.getDefault().post(new MessageEvent(Integer.valueOf(1)));
        }
    }
}
