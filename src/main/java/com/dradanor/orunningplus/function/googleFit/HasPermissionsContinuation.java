/*
 * Keeps the suspended state of HealthConnectManager.hasPermissions: L$0 holds one object local
 * saved across a suspension point, label holds the resume step, and result holds the resumed
 * value.
 */
package com.dradanor.orunningplus.function.googleFit;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class HasPermissionsContinuation extends ContinuationImpl {
    Object L$0;
    int label;
    Object result;
    final /* synthetic */ HealthConnectManager this$0;

    public HasPermissionsContinuation(HealthConnectManager healthConnectManager, Continuation continuation) {
        super(continuation);
        this.this$0 = healthConnectManager;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit marks this as a resume, so hasPermissions continues from label.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.hasPermissions(null, this);
    }
}
