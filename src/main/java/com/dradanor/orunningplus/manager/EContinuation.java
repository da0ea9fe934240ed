/*
 * Continuation object for the suspending AgpsManager.uploadAgpsPacket. Unlike the other two it
 * keeps no saved locals, only the resumed result and the label, and invokeSuspend re-enters
 * uploadAgpsPacket with itself.
 */
package com.dradanor.orunningplus.manager;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EContinuation extends ContinuationImpl {
    Object result;
    int label;
    final AgpsManager agpsManager;

    public EContinuation(AgpsManager agpsManager, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.agpsManager = agpsManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // mark the call as a resumption of the suspended function
        label |= Integer.MIN_VALUE;
        return agpsManager.uploadAgpsPacket(null, this);
    }
}
