/*
 * Coroutine continuation for AgpsManager.uploadAgpsFile: invokeSuspend keeps the resumed value in
 * result, ORs Integer.MIN_VALUE into label, then calls uploadAgpsFile again with a null argument
 * and itself.
 */
package com.dradanor.orunningplus.manager;

public final class GSuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int label;
    Object result;
    final AgpsManager agpsManager;

    public GSuspendContinuation(AgpsManager agpsManager, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.agpsManager = agpsManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.agpsManager.uploadAgpsFile(null, this);
    }
}
