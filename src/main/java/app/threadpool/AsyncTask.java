/*
 * Base for a background job that runs once on a pool thread and hands its outcome to a deliver
 * executor. An AtomicInteger state moves INIT to RUNNING on start, then to SUCCESS or FAIL;
 * compare-and-set guards let only a task still RUNNING deliver anything. Success reaches onResult
 * through TaskResultRunner, which then unregisters the task.
 */
package app.threadpool;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

import app.runnable.MultiTaskRunnable;
import executor.DeliverExecutor;

public abstract class AsyncTask implements Runnable {
    private static final int STATUS_CANCEL_ING = 4;
    private static final int STATUS_CANCEL_SUCCESS = 5;
    private static final int STATUS_FAIL = 2;
    private static final int STATUS_INIT = 0;
    private static final int STATUS_RUNNING = 1;
    private static final int STATUS_SUCCESS = 3;
    public volatile Thread runner;
    public final AtomicInteger state = new AtomicInteger(0);

    public abstract Object doInBackground() throws IOException;

    public final void unregister() {
        ThreadManager.tasks.remove(this);
    }

    public abstract void onResult(Object obj);

    public final  void execute() {
        // A second execute or run finds the state past INIT and returns, so doInBackground runs at
        // most once.
        if (!state.compareAndSet(STATUS_INIT, STATUS_RUNNING)) {
            return;
        }
        runner = Thread.currentThread();
        try {
            // Never taken; lets the interrupt handler below compile.
            if (false) {
                throw ((InterruptedException) null);
            }
            Object result = doInBackground();
            // If the state left RUNNING during the work, the result is dropped and onResult is
            // never called.
            if (!state.compareAndSet(STATUS_RUNNING, STATUS_SUCCESS)) {
                return;
            }
            if (ThreadManager.deliverExecutor == null) {
                ThreadManager.deliverExecutor = new DeliverExecutor(3);
            }
            ThreadManager.deliverExecutor.execute(new TaskResultRunner(this, result));
        } catch (InterruptedException e) {
            // Only a state of CANCEL_ING becomes CANCEL_SUCCESS; nothing is delivered.
            state.compareAndSet(STATUS_CANCEL_ING, STATUS_CANCEL_SUCCESS);
        } catch (Throwable th) {
            if (!state.compareAndSet(STATUS_RUNNING, STATUS_FAIL)) {
                return;
            }
            if (ThreadManager.deliverExecutor == null) {
                ThreadManager.deliverExecutor = new DeliverExecutor(3);
            }
            ThreadManager.deliverExecutor.execute(new MultiTaskRunnable(9, this, th));
        }
    }

    @Override
    public final void run() {
        execute();
    }
}
