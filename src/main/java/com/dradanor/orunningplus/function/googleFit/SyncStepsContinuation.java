/*
 * Keeps the suspended state of HealthConnectManager.syncSteps: I$0 holds an int local, L$0 to L$2
 * hold object locals saved across suspension points, label holds the resume step, and result holds
 * the resumed value.
 */
package com.dradanor.orunningplus.function.googleFit;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class SyncStepsContinuation extends ContinuationImpl {
    int I$0;
    Object L$0;
    Object L$1;
    Object L$2;
    int label;
    Object result;
    final /* synthetic */ HealthConnectManager this$0;

    public SyncStepsContinuation(HealthConnectManager healthConnectManager, Continuation continuation) {
        super(continuation);
        this.this$0 = healthConnectManager;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit flags a resume, so syncSteps continues from label.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.syncSteps(0, this);
    }
}
