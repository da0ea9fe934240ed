/*
 * Startup initializer that does no work of its own beyond checking the context for null; its only
 * effect is that androidx.startup runs RxBleInitializer before it, through dependencies().
 */
package com.dradanor.orunningplus.init;

import android.content.Context;

import androidx.startup.Initializer;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class BleSdkInitializer implements Initializer {
    @Override
    public final Object create(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return Boolean.TRUE;
    }

    @Override
    public final List<Class<? extends Initializer<?>>> dependencies() {
        return CollectionsKt.arrayListOf(new Class[]{RxBleInitializer.class});
    }
}
