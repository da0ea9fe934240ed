/*
 * Turns telephony call-state changes into EventBus MessageEvents. On a ringing call it builds a
 * NotificationDate from the number and the name from ColorUtils.getContactName. It posts that date
 * as a ShareConstants.settings event only when the NotificationBean returned by
 * RealmExtensionsKt.m reports isOpen true. Going idle posts a bare "PHONE_STATE_IDLE" event.
 */
package com.dradanor.orunningplus.function.notification;

import android.content.Context;
import android.telephony.PhoneStateListener;

import com.google.firebase.sessions.v0_2;
import com.dradanor.orunningplus.bean.NotificationBean;
import com.dradanor.orunningplus.bean.NotificationDate;
import com.dradanor.orunningplus.function.main.clockface.RealmQueryAction;
import com.dradanor.orunningplus.utils.ColorUtils;
import com.vicpin.krealmextensions.RealmExtensionsKt;

import app.config.ShareConstants;
import bluetooth.event.MessageEvent;
import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;

public final class CallStateListener extends PhoneStateListener {
    /**
     * Kept for the name lookup done when a call rings.
     */
    public final Context context;

    public CallStateListener(Context context2) {
        Intrinsics.checkNotNullParameter(context2, "context");
        this.context = context2;
        context2.getContentResolver();
    }

    @Override
    public final void onCallStateChanged(int i, String str) {
        int i2 = 1;
        // A null or empty number stops here for every state, so idle is reported only when a
        // number came with it.
        if (str == null || str.length() == 0) {
            i2 = 0;
        }
        if (i2 != 0) {
            androidx.recyclerview.widget.a_2.p("state = ", i);
            // Per TelephonyManager, 1 is CALL_STATE_RINGING and 0 is CALL_STATE_IDLE; 2 (off-hook)
            // reaches neither branch.
            if (i == 1 && str.length() > 0) {
                Context context2 = this.context;
                Intrinsics.checkNotNull(context2);
                String contactName = ColorUtils.getContactName(context2, str);
                NotificationBean defaultNoBean = (NotificationBean) RealmExtensionsKt.m(new NotificationBean(),
                        RealmQueryAction.firstByOwnPackage);
                NotificationDate notificationDate = new NotificationDate(ShareConstants.ownPackage, "", contactName, str);
                MessageEvent messageEvent = new MessageEvent(ShareConstants.settings, notificationDate);
                // A null bean or a null isOpen drops the event with nothing logged. isOpen false
                // logs the blocked event and posts nothing.
                if (defaultNoBean != null) {
                    Boolean isOpen = defaultNoBean.isOpen();
                    if (isOpen != null) {
                        if (isOpen.booleanValue()) {
                            v0_2.g("监听到电话号码 sender：" + contactName + " notificationDate：" + notificationDate);
                            EventBus.getDefault().post(messageEvent);
                            return;
                        }
                        v0_2.g("通知被阻止  " + messageEvent);
                    }
                }
            } else if (i == 0) {
                EventBus.getDefault().post(new MessageEvent("PHONE_STATE_IDLE"));
            }
        }
    }
}
