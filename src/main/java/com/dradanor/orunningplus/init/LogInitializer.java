/*
 * Sets the app's debug logging switches once at startup from the installed package's debuggable
 * flag. Any exception while reading ApplicationInfo is treated as a release build, so logging
 * stays off. It has no dependencies, so other initializers can list it to get logging configured
 * first.
 */
package com.dradanor.orunningplus.init;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import androidx.startup.Initializer;

import com.google.firebase.sessions.v0_2;
import com.dradanor.orunningplus.utils.LogConfig;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import logging.AppLog;

public final class LogInitializer implements Initializer {
    @Override
    public final Object create(Context context) {
        boolean debuggable;
        Intrinsics.checkNotNullParameter(context, "context");
        try {
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            Intrinsics.checkNotNullExpressionValue(applicationInfo, "context.applicationInfo");
            // 2 = ApplicationInfo.FLAG_DEBUGGABLE
            if ((applicationInfo.flags & 2) != 0) {
                debuggable = true;
            } else {
                debuggable = false;
            }
        } catch (Exception unused) {
            debuggable = false;
        }
        // All three flags get the same value, so debug logging is either fully on or fully off
        // across both logging classes.
        AppLog.debug = debuggable;
        LogConfig.enabled = debuggable;
        LogConfig.debug = debuggable;
        v0_2.g("App日志库初始化成功！！！");
        return Boolean.TRUE;
    }

    @Override
    public final List<Class<? extends Initializer<?>>> dependencies() {
        return new ArrayList();
    }
}
