/*
 * Reaches OSportApplication's shared objects. The remote config comes from its lazy value, the
 * application from its delegated property, and both context getters from its appContext field.
 */
package com.dradanor.orunningplus;

import android.content.Context;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * OSportApplication's companion: the running application, its context and the shared remote
 * config.
 */
public final class AppCompanion {
    /** The property that OSportApplication.instanceDelegate backs: the application itself. */
    public static final KProperty<?>[] $$delegatedProperties = {
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppCompanion.class, "instance",
                    "getInstance()Lcom/dradanor/orunningplus/OSportApplication;", 0))
    };

    /**
     * Every call reads the same lazy value, so the config is built on the first call and then
     * shared.
     */
    public static FirebaseRemoteConfig getRemoteConfig() {
        return (FirebaseRemoteConfig) OSportApplication.serviceLazy.getValue();
    }

    /** Throws until OSportApplication.onCreate has set it. */
    public final OSportApplication getInstance() {
        // The delegate is read with this companion and the one property reference declared above.
        return (OSportApplication) OSportApplication.instanceDelegate.getValue(this, $$delegatedProperties[0]);
    }

    public final OSportApplication getHolder() {
        // getHolder and getAppContainer return exactly what getInstance returns, and throw in the
        // same case.
        return getInstance();
    }

    public final OSportApplication getAppContainer() {
        return getInstance();
    }

    public final Context getAppContext() {
        // Reads the static field directly rather than through the delegate. getContext returns the
        // same field.
        return OSportApplication.appContext;
    }

    public final Context getContext() {
        return OSportApplication.appContext;
    }
}
