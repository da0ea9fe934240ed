/*
 * Handles watch-face detail replies from the CRP SDK. An error posts bluetooth_enabled_change on
 * the default EventBus. A new face with a file address posts dial_new_crp_list_return with that
 * address forced to https. onWatchFaceChange only passes its text to v0_2.g.
 */
package com.dradanor.orunningplus.manager;

import com.crrepa.ble.conn.bean.CRPWatchFaceDetailsInfo;
import com.crrepa.ble.conn.bean.CRPWatchFaceStoreInfo;
import com.crrepa.ble.conn.callback.CRPWatchFaceDetailsCallback;
import com.google.firebase.sessions.v0_2;
import com.dradanor.orunningplus.utils.LogConfig;

import org.greenrobot.eventbus.EventBus;
import bluetooth.event.MessageEvent;
import helper.CommonHelpers;

public final class WatchFaceDetailsCallback implements CRPWatchFaceDetailsCallback {


    public WatchFaceDetailsCallback() {
    }

    @Override
    public void onError(String msg) {
        String lineSeparator = LogConfig.LINE_SEPARATOR;
        v0_2.g("输出mCRPWatchFaceDetailsRequestInfoonError" + msg + "");
        CommonHelpers.postMessage("bluetooth_enabled_change", EventBus.getDefault());
    }

    @Override
    public void onNewWatchFaceChange(CRPWatchFaceDetailsInfo watchFaceDetailsInfo) {
        String lineSeparator = LogConfig.LINE_SEPARATOR;
        v0_2.g("输出mCRPWatchFaceDetailsRequestInfoCRPWatchFaceDetailsInfo" + watchFaceDetailsInfo + "");

        String file = watchFaceDetailsInfo != null ? watchFaceDetailsInfo.getFile() : null;
        // A null info or a null file posts nothing.
        if (file != null) {
            String ht = file;
            // replace the first four characters of the scheme with "https"
            if (!kotlin.text.StringsKt.contains(ht, "https", false)) {
                ht = "https" + ht.subSequence(4, ht.length());
            }
            EventBus.getDefault().post(new MessageEvent("dial_new_crp_list_return", ht));
        }

    }

    @Override
    public void onWatchFaceChange(CRPWatchFaceStoreInfo.WatchFaceBean watchFaceBean) {
        String lineSeparator = LogConfig.LINE_SEPARATOR;
        v0_2.g("输出mCRPWatchFaceDetailsRequestInfoonNewWatchFaceChange" + watchFaceBean + "");

    }
}
