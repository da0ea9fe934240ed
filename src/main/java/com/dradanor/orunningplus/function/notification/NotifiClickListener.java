/*
 * Handles three controls of NotifiManagerActivity, picked by the action code: 0 finishes the
 * activity, 1 flips every notification setting at once, and any other value opens WebViewActivity
 * with the string from y0_2.g0(). The flip reads the label of binding view f to choose its
 * direction. It then updates that label, every adapter row and, when notificationSupported is set,
 * the stored switch value.
 */
package com.dradanor.orunningplus.function.notification;

import android.content.Intent;
import android.view.View;

import com.google.firebase.sessions.v0_2;
import com.google.firebase.sessions.y0_2;
import com.dradanor.orunningplus.bean.SettingItem;
import com.dradanor.orunningplus.databinding.ActivityNotifiManagerBinding;
import com.dradanor.orunningplus.function.web.WebViewActivity;
import com.dradanor.orunningplus.utils.SpUtils;

import app.config.AppConstants;
import kotlin.jvm.internal.Intrinsics;
import res.StringRes;

import java.util.Iterator;
import java.util.List;

public final class NotifiClickListener implements View.OnClickListener {
    /**
     * Fixed per instance; every value other than 0 and 1 takes the default branch.
     */
    public final int action;
    public final NotifiManagerActivity activity;

    public NotifiClickListener(NotifiManagerActivity notifiManagerActivity, int i) {
        this.action = i;
        this.activity = notifiManagerActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        NotifiManagerActivity notifiManagerActivity = this.activity;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(notifiManagerActivity, "this$0");
                notifiManagerActivity.finish();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(notifiManagerActivity, "this$0");
                // equals is true when the label currently matches the notification_all_on string.
                // It becomes the new enabled state of every row and is handed, with the activity,
                // to the runnable started on a new thread.
                boolean equals = Intrinsics.areEqual(((ActivityNotifiManagerBinding) notifiManagerActivity.getMBind()).f.getText(),
                        notifiManagerActivity.getString(StringRes.notification_all_on));
                Thread thread = new Thread(new androidx.camera.core.f0_2(notifiManagerActivity, equals, 8));
                // The thread is started before the label and rows change, so it runs alongside
                // those updates rather than after them.
                notifiManagerActivity.workerThread = thread;
                thread.start();
                // Example: the label shows the all-on text, so equals is true, every row is
                // enabled and the label becomes the all-off text. A second click reverses all of
                // this.
                if (equals) {
                    ((ActivityNotifiManagerBinding) notifiManagerActivity.getMBind()).f.setText(notifiManagerActivity.getString(StringRes.notification_all_off));
                } else {
                    ((ActivityNotifiManagerBinding) notifiManagerActivity.getMBind()).f.setText(notifiManagerActivity.getString(StringRes.notification_all_on));
                }
                List data = notifiManagerActivity.getSettingsAdapter().getData();
                Intrinsics.checkNotNullExpressionValue(data, "settingsAdapter.data");
                Iterator it = data.iterator();
                while (it.hasNext()) {
                    ((SettingItem) it.next()).setEnable(equals);
                }
                notifiManagerActivity.getSettingsAdapter().setNewData(data);
                // Without notificationSupported only the label and rows change; nothing is stored
                // or passed to setNotificationSwitch.
                if (notifiManagerActivity.notificationSupported) {
                    if (!equals) {
                        // SpUtils.put takes the value first and the key second. The value is read
                        // back so that notificationSwitchLong mirrors what was stored before it is
                        // passed on.
                        SpUtils.put(0L, "NOTIFICATION_SWITCH_LONG");
                        notifiManagerActivity.notificationSwitchLong = SpUtils.getLong("NOTIFICATION_SWITCH_LONG", 0L);
                        v0_2.q().setNotificationSwitch(notifiManagerActivity.notificationSwitchLong);
                    } else {
                        // 4294967295 is 2^32 − 1, which sets every one of the low 32 bits, while 0
                        // above clears them all.
                        SpUtils.put(4294967295L, "NOTIFICATION_SWITCH_LONG");
                        notifiManagerActivity.notificationSwitchLong = SpUtils.getLong("NOTIFICATION_SWITCH_LONG", 0L);
                        v0_2.q().setNotificationSwitch(notifiManagerActivity.notificationSwitchLong);
                    }
                    v0_2.g("输出datadata==" + equals + "=" + data);
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(notifiManagerActivity, "this$0");
                v0_2.g("notify_faq_url：" + y0_2.g0());
                Intent intent = new Intent(notifiManagerActivity, WebViewActivity.class);
                intent.putExtra(AppConstants.intentUriKey, y0_2.g0());
                notifiManagerActivity.startActivity(intent);
                return;
        }
    }
}
