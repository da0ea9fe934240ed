/*
 * Passes a Play services task failure on to a suspended Kotlin coroutine: when the task fails, the
 * stored continuation is resumed with the value e6_2.e derives from the exception.
 */
package com.dradanor.orunningplus.function.googleDrive;

import com.google.android.gms.tasks.OnFailureListener;

import com.google.android.gms.internal.measurement.e6_2;

public final class CoroutineFailureListener implements OnFailureListener {
    public final kotlin.coroutines.Continuation continuation;

    @Override
    public final void onFailure(Exception exception) {
        Object failure = e6_2.e(exception);
        this.continuation.resumeWith(failure);
    }

    public CoroutineFailureListener(kotlin.coroutines.SafeContinuation continuation) {
        this.continuation = continuation;
    }
}
