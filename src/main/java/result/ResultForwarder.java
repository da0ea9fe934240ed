package result;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.common.internal.ApiExceptionUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.TimeUnit;

/**
 * Completes a task when a pending Play services result is ready: with no value on success, with
 * the ApiException of the status otherwise. converter is kept for the caller; the result carries
 * no value to convert.
 */
public final class ResultForwarder implements PendingResult.StatusListener {
    public final BasePendingResult pendingResult;
    public final TaskCompletionSource completionSource;
    public final Object converter;

    public ResultForwarder(BasePendingResult pendingResult, TaskCompletionSource completionSource, Object converter) {
        this.pendingResult = pendingResult;
        this.completionSource = completionSource;
        this.converter = converter;
    }

    @Override
    public void onComplete(Status status) {
        if (status.isSuccess()) {
            pendingResult.await(0L, TimeUnit.MILLISECONDS);
            completionSource.setResult(null);
        } else {
            completionSource.setException(ApiExceptionUtil.fromStatus(status));
        }
    }
}
