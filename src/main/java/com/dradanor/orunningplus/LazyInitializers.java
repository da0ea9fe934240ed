package com.dradanor.orunningplus;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import kotlin.jvm.functions.Function0;

/**
 * What OSportApplication's lazy values build on first use: the remote config service and the
 * analytics instance.
 */
final class LazyInitializers {
    static final Function0<Object> SERVICE = FirebaseRemoteConfig::getInstance;
    static final Function0<Object> ANALYTICS = () -> FirebaseAnalytics.getInstance(OSportApplication.appContext);

    private LazyInitializers() {
    }
}
