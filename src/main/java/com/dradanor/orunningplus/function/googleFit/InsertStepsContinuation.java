/*
 * Keeps the suspended state of HealthConnectManager.insertSteps. It holds no saved locals, only
 * label for the resume step and result for the value delivered on resume.
 */
package com.dradanor.orunningplus.function.googleFit;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class InsertStepsContinuation extends ContinuationImpl {
    int label;
    Object result;
    final /* synthetic */ HealthConnectManager this$0;

    public InsertStepsContinuation(HealthConnectManager healthConnectManager, Continuation continuation) {
        super(continuation);
        this.this$0 = healthConnectManager;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit marks this continuation as resumed, so insertSteps picks up from label.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.insertSteps(null, null, 0L, this);
    }
}
