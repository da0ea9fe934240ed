// Stands for WorkManager's RemoteWorkerWrapperKt (work-multiprocess 2.8, not served): a cancelled result stops the worker.
package androidx.work.multiprocess;

import androidx.work.ListenableWorker;
import androidx.work.impl.utils.futures.SettableFuture;

public final class RemoteWorkerWrapperKt {

    public static void a(SettableFuture future, ListenableWorker worker, RemoteWorkerWrapper wrapper) {
        if (future.isCancelled()) {
            worker.onStopped();
        }
    }
}
