package taskexec;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Hands a finished task's outcome on to a completion source: its result on success, its exception
 * on failure, a cancellation otherwise. kind 1 is the only form the code builds.
 */
public final class ListenerAdapter implements Continuation {
    public final int kind;
    public final TaskCompletionSource source;

    public ListenerAdapter(int kind, TaskCompletionSource source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object then(Task task) {
        if (task.isSuccessful()) {
            source.setResult(task.getResult());
        } else if (task.getException() != null) {
            source.setException(task.getException());
        } else {
            source.trySetException(new java.util.concurrent.CancellationException("Task " + task + " was cancelled."));
        }
        return null;
    }
}
