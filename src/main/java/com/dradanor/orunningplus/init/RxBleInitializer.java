/*
 * Creates the RxBleClient at startup and stores it in OSportApplication.rxBleClient for the rest
 * of the app, then sets RxAndroidBle's log options. BleSdkInitializer depends on this initializer,
 * so the client exists before that one runs.
 */
package com.dradanor.orunningplus.init;

import android.content.Context;

import androidx.startup.Initializer;

import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.AppServices;
import com.polidea.rxandroidble2.LogOptions;
import com.polidea.rxandroidble2.RxBleClient;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class RxBleInitializer implements Initializer {
    @Override
    public final Object create(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        AppServices companion = OSportApplication.companion;
        RxBleClient create = RxBleClient.create(context);
        Intrinsics.checkNotNullExpressionValue(create, "create(context)");
        companion.getClass();
        OSportApplication.rxBleClient = create;
        // updateLogOptions is static and applies to every RxBleClient in the process, so these
        // settings, including logging of attribute values, affect all BLE operations.
        RxBleClient.updateLogOptions(new LogOptions.Builder().setLogLevel(4).setMacAddressLogSetting(2).setUuidsLogSetting(2).setShouldLogAttributeValues(true).build());
        return Boolean.TRUE;
    }

    @Override
    public final List<Class<? extends Initializer<?>>> dependencies() {
        return new ArrayList();
    }
}
