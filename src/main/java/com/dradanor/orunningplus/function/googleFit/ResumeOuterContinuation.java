/*
 * Holds the suspended state of HealthConnectManager.insertWeight. Resuming stores the result,
 * flags the label and calls insertWeight again with this object as its continuation.
 */
package com.dradanor.orunningplus.function.googleFit;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResumeOuterContinuation extends ContinuationImpl {
    int label;
    Object result;
    final HealthConnectManager this$0;

    public ResumeOuterContinuation(HealthConnectManager healthConnectManager, Continuation continuation) {
        super(continuation);
        this.this$0 = healthConnectManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // On resume, insertWeight receives null and 0.0 along with this continuation, whose result
        // and flagged label carry the state back into it.
        return this.this$0.insertWeight(null, 0.0, this);
    }
}
