/*
 * Continuation object for the suspending AgpsManager.buildGnssBlocks. Its fields hold the resumed
 * result, the saved locals and the state label, and invokeSuspend re-enters buildGnssBlocks with
 * this object and a null first argument.
 */
package com.dradanor.orunningplus.manager;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BContinuation extends ContinuationImpl {
    Object result;
    Object local0;
    Object local1;
    Object local2;
    int label;
    final AgpsManager agpsManager;

    public BContinuation(AgpsManager agpsManager, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.agpsManager = agpsManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // mark the call as a resumption of the suspended function
        label |= Integer.MIN_VALUE;
        return agpsManager.buildGnssBlocks(null, this);
    }
}
