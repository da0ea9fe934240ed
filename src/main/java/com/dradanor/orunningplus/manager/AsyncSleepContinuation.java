/*
 * A coroutine continuation with an empty context that, when `type` is 0, hands a label and
 * `ResultUtils.exceptionOrNull(result)` to `a_2.r` once the coroutine finishes.
 */
package com.dradanor.orunningplus.manager;

import common.ResultUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class AsyncSleepContinuation implements Continuation<Object> {
    public final int type; // 0: asyncSleepToHealthConnect

    public AsyncSleepContinuation(int type) {
        this.type = type;
    }

    @Override
    public final CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public final void resumeWith(Object result) {
        // Only type 0 has a branch, so any other type value makes `resumeWith` do nothing.
        if (type == 0) {
            androidx.recyclerview.widget.a_2.r("asyncSleepToHealthConnect Result: ", ResultUtils.exceptionOrNull(result));
        }
    }
}
