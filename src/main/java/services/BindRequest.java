package services;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

/** An intent sent to a bound service, and the task that completes once the service handled it. */
public final class BindRequest {
    public final Intent intent;
    public final TaskCompletionSource<Void> completion = new TaskCompletionSource<>();

    public BindRequest(Intent intent) {
        this.intent = intent;
    }
}
