/*
 * Calls the task's onResult with the stored result, then removes the task from
 * ThreadManager.tasks, so it stays registered throughout its callback.
 */
package app.threadpool;

public final class TaskResultRunner implements Runnable {
    public final AsyncTask task;
    public final Object result;

    public TaskResultRunner(AsyncTask asyncTask, Object result) {
        this.task = asyncTask;
        this.result = result;
    }

    @Override
    public final void run() {
        AsyncTask asyncTask = this.task;
        asyncTask.onResult(this.result);
        asyncTask.unregister();
    }
}
