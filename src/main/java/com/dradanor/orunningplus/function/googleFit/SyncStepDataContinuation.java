/*
 * Keeps the suspended state of HealthConnectManager.syncStepData: L$0 to L$4 hold five object
 * locals saved across suspension points, label holds the resume step, and result holds the resumed
 * value.
 */
package com.dradanor.orunningplus.function.googleFit;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class SyncStepDataContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    Object L$4;
    int label;
    Object result;
    final /* synthetic */ HealthConnectManager this$0;

    public SyncStepDataContinuation(HealthConnectManager healthConnectManager, Continuation continuation) {
        super(continuation);
        this.this$0 = healthConnectManager;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit flags a resume, so syncStepData continues from label.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.syncStepData(null, this);
    }
}
