/*
 * Seeds the stored per-package notification settings at startup, after LogInitializer. When the
 * NotificationBean table is empty or the "add_notification" preference is still true, one
 * NotificationBean per entry in ShareConstants.sharePackages is saved. The preference is then set
 * to false, so later launches skip seeding unless the table is empty again. Any Throwable from
 * seeding is caught in create, and startup still gets TRUE back.
 */
package com.dradanor.orunningplus.init;

import android.content.Context;

import androidx.startup.Initializer;

import com.google.android.gms.internal.measurement.e6_2;
import com.google.firebase.sessions.v0_2;
import com.dradanor.orunningplus.bean.NotificationBean;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.SpUtils;
import com.vicpin.krealmextensions.RealmExtensionsKt;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import app.config.ShareConstants;

public final class NotificationInitializer implements Initializer {
    public static void initNotifications() {
        String tag = LogConfig.tag;
        v0_2.g("App 初始化消息通知配置！！");
        // Either condition alone triggers seeding, and the default passed for the preference is
        // true, so a first run with no stored value seeds.
        if (RealmExtensionsKt.k(new NotificationBean()).isEmpty() || SpUtils.getBoolean("add_notification", true)) {
            ArrayList<String> arrayList = (ArrayList<String>) ShareConstants.sharePackages;
            for (String str : arrayList) {
                String itemTag = LogConfig.tag;
                v0_2.g("initNotifiCation  " + str);
                boolean enabled = true;
                // Every package is stored enabled except the "APP_PACKAGE_OTHEER" entry, which is
                // stored disabled.
                if (Intrinsics.areEqual(str, "APP_PACKAGE_OTHEER")) {
                    enabled = false;
                }
                RealmExtensionsKt.q(new NotificationBean(str, Boolean.valueOf(enabled)));
            }
            Lazy preferenceKeys = SpUtils.preferenceKeys;
            SpUtils.put(Boolean.FALSE, "add_notification");
        }
    }

    @Override
    public final Object create(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        try {
            initNotifications();
        } catch (Throwable th) {
            e6_2.e(th);
        }
        return Boolean.TRUE;
    }

    @Override
    public final List<Class<? extends Initializer<?>>> dependencies() {
        return kotlin.collections.CollectionsKt.arrayListOf(new Class[]{LogInitializer.class});
    }
}
