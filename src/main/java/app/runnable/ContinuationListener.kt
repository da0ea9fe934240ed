/*
 * Forwards the outcome of a Play services task to resultTask: success sets its result, failure its
 * exception, and cancellation cancels the token resultTask was built with, which cancels
 * resultTask. The try-setters ignore any outcome after resultTask is already complete.
 */
package app.runnable

import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.TaskCompletionSource

/**
 * Listens to the task a continuation returned and passes its outcome on to [resultTask].
 */
class ContinuationListener(@JvmField val continuation: Any) :
    OnSuccessListener<Any?>, OnFailureListener, OnCanceledListener {

    private val cancellation = CancellationTokenSource()

    @JvmField
    val resultTask = TaskCompletionSource<Any?>(cancellation.token)

    override fun onSuccess(result: Any?) {
        resultTask.trySetResult(result)
    }

    override fun onFailure(e: Exception) {
        resultTask.trySetException(e)
    }

    override fun onCanceled() {
        cancellation.cancel()
    }
}
