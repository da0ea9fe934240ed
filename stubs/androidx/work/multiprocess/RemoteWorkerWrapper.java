// Stands for WorkManager's RemoteWorkerWrapper (work-multiprocess 2.8, not served); the app runs no remote workers.
package androidx.work.multiprocess;

public final class RemoteWorkerWrapper {
}
