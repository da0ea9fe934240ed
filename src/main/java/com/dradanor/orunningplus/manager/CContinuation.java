/*
 * Continuation object for the suspending AgpsManager.buildGnssBlocksWithId, with room for four
 * saved locals. invokeSuspend stores the resumed value and calls buildGnssBlocksWithId again with
 * a null first argument and itself.
 */
package com.dradanor.orunningplus.manager;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CContinuation extends ContinuationImpl {
    Object result;
    Object local0;
    Object local1;
    Object local2;
    Object local3;
    int label;
    final AgpsManager agpsManager;

    public CContinuation(AgpsManager agpsManager, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.agpsManager = agpsManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // mark the call as a resumption of the suspended function
        label |= Integer.MIN_VALUE;
        return agpsManager.buildGnssBlocksWithId(null, this);
    }
}
