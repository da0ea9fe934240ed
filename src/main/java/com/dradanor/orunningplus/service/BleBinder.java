/*
 * Binder that exposes the BleService it was built with through a public final field; a null
 * service fails the constructor's Kotlin check.
 */
package com.dradanor.orunningplus.service;

import android.os.Binder;

public final class BleBinder extends Binder {
    public final BleService service;

    public BleBinder(BleService bleService) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bleService, "bleService");
        this.service = bleService;
    }
}
