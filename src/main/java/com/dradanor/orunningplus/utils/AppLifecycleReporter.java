/*
 * Reacts to the app entering and leaving the foreground by counting started minus stopped
 * activities. When the count goes from 0 to 1 and the registry holds a HandlerActivityCallbacks
 * listener, it asks Firebase Remote Config to fetch. Then, depending on the device type and
 * b.j().k(), it either pushes back the listener's sync runnable or calls WatchDialManager's
 * syncAgps. When the count falls back to 0, only v0_2.g is called.
 */
package com.dradanor.orunningplus.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;

import com.google.firebase.sessions.v0_2;
import com.dradanor.orunningplus.AppServices;
import com.dradanor.orunningplus.bean.DeviceInfo;
import com.dradanor.orunningplus.manager.BleConnectManager;
import com.dradanor.orunningplus.manager.CallbackHandler;
import com.dradanor.orunningplus.manager.UserDataManager;
import com.dradanor.orunningplus.manager.WatchDialManager;

import com.google.common.util.concurrent.MoreExecutors;
import foreground.HandlerActivityCallbacks;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import lifecycle.ActivityCallbackRegistry;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class AppLifecycleReporter implements Application.ActivityLifecycleCallbacks {

    public final ActivityCallbackRegistry callbackHolder;
    /**
     * Counts started activities not yet stopped; only the 0-to-1 and 1-to-0 transitions trigger
     * any work.
     */
    public int startCount;

    public AppLifecycleReporter(ActivityCallbackRegistry callbackHolder) {
        this.callbackHolder = callbackHolder;
        this.startCount = 0;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        int count = this.startCount + 1;
        this.startCount = count;
        // Only the first started activity acts; another activity starting on top only increments
        // the count.
        if (count == 1) {
            HandlerActivityCallbacks callbacks = (HandlerActivityCallbacks) this.callbackHolder.listener;
            if (callbacks != null) {
                String lineSeparator = LogConfig.LINE_SEPARATOR;
                v0_2.g("App处于前台！！！");
                FirebaseRemoteConfig remoteConfig = AppServices.getRemoteConfig();
                String requestTime = remoteConfig.getString("remote_config_request_time");
                long fetchInterval;
                // The remote value is in hours and fetch takes seconds: "6" gives 6 * 60 * 60 =
                // 21600, and an empty value gives 43200 (12 hours). A non-numeric value makes
                // parseLong throw from this callback.
                if (requestTime.length() == 0) {
                    fetchInterval = 43200L;
                } else {
                    long hours = Long.parseLong(requestTime);
                    long secondsFactor = 60;
                    fetchInterval = hours * secondsFactor * secondsFactor;
                }
                // The interval goes to fetch in seconds. directExecutor runs the CallbackHandler
                // step on whatever thread completes the fetch task, and the completion listener is
                // built with remoteConfig.
                remoteConfig.fetchHandler.fetch(fetchInterval).onSuccessTask(MoreExecutors.directExecutor(), new CallbackHandler(23)).addOnCompleteListener(new androidx.camera.core.impl.CallbackDispatcher(remoteConfig, 11));
                Lazy userDataManager = UserDataManager.instance;
                DeviceInfo info = v0_2.p().getDeviceInfo();
                BleConnectManager bleConnectManager = BleConnectManager.instance;
                // Both branches need b.j().k() to be true. areEqual is null-safe, so a null device
                // type matches neither branch.
                if (com.google.firebase.sessions.settings.b.j().k() && Intrinsics.areEqual(info.getDeviceType(), "DEVICE_OPLAYER")) {
                    Handler handler = callbacks.handler;
                    Runnable syncRunnable = callbacks.syncRunnable;
                    // Removing before posting keeps at most one pending sync: each return to the
                    // foreground within 10 s restarts the 10000 ms delay instead of queuing
                    // another run.
                    handler.removeCallbacks(syncRunnable);
                    handler.postDelayed(syncRunnable, 10000L);
                } else if (com.google.firebase.sessions.settings.b.j().k()
                        && Intrinsics.areEqual(info.getDeviceType(), "DEVICE_ZH")) {
                    ((WatchDialManager) WatchDialManager.instance.getValue()).syncAgps();
                }
            }
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        // Every stop decrements, so the count stays balanced only if this reporter was registered
        // before any activity started.
        this.startCount -= 1;
        if (this.startCount == 0) {
            HandlerActivityCallbacks callbacks = (HandlerActivityCallbacks) this.callbackHolder.listener;
            if (callbacks != null) {
                String lineSeparator = LogConfig.LINE_SEPARATOR;
                v0_2.g("App处于后台！！！");
            }
        }
    }
}
