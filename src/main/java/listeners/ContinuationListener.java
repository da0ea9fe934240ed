/*
 * Bridges a Play services Task to a Kotlin coroutine. As the task's completion listener, it
 * resumes the waiting continuation once, choosing among failure, cancel and success in that order.
 */
package listeners;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.ResultKt;
import kotlinx.coroutines.CancellableContinuation;

/** Resumes a suspended await with the task's outcome: its result, its failure or a cancel. */
public final class ContinuationListener implements OnCompleteListener<Object> {
    public final CancellableContinuation<Object> continuation;

    public ContinuationListener(CancellableContinuation<Object> continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onComplete(Task<Object> task) {
        // The exception is checked before the cancel flag, so a task that carries an exception
        // always resumes the awaiting caller with that failure.
        Exception exception = task.getException();
        if (exception != null) {
            this.continuation.resumeWith(ResultKt.createFailure(exception));
        } else if (task.isCanceled()) {
            this.continuation.cancel(null);
        } else {
            this.continuation.resumeWith(task.getResult());
        }
    }
}
