/*
 * Keeps the suspended state of HealthConnectManager.countGrantedPermissions: L$0 to L$3 hold
 * object locals saved across suspension points, label holds the step to resume at, and result
 * holds the value delivered on resume.
 */
package com.dradanor.orunningplus.function.googleFit;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class CountGrantedPermissionsContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    int label;
    Object result;
    final /* synthetic */ HealthConnectManager this$0;

    public CountGrantedPermissionsContinuation(HealthConnectManager healthConnectManager, Continuation continuation) {
        super(continuation);
        this.this$0 = healthConnectManager;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit flags this object as a resumed continuation, so the method re-entered below
        // can continue from label instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.countGrantedPermissions(this);
    }
}
