/*
 * Holds the suspend state of AiConfig.request as a coroutine continuation: label, result and
 * spilledArg keep its progress across a suspension, and invokeSuspend re-enters request with this
 * object when the coroutine resumes.
 */
package com.dradanor.orunningplus.utils.ai;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AiSuspendContinuation extends ContinuationImpl {
    Object spilledArg;
    int label;
    Object result;
    final AiConfig aiConfig;

    public AiSuspendContinuation(AiConfig aiConfig, Continuation continuation) {
        super(continuation);
        this.aiConfig = aiConfig;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the state as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return this.aiConfig.request(null, this);
    }
}
