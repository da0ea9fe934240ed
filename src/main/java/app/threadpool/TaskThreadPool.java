/*
 * Thread pool for task work that counts submitted-but-unfinished tasks in activeCount and links
 * its TaskQueue back to itself so the queue can compare pool size with the maximum.
 */
package app.threadpool;

import android.util.Log;

import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class TaskThreadPool extends ThreadPoolExecutor {
    public final TaskQueue queue;
    public final AtomicInteger activeCount = new AtomicInteger();

    public TaskThreadPool(int corePoolSize, int maximumPoolSize, TimeUnit timeUnit, TaskQueue taskQueue, PoolThreadFactory poolThreadFactory) {
        super(corePoolSize, maximumPoolSize, 30L, timeUnit, taskQueue, poolThreadFactory);
        TaskQueue.setPool(taskQueue, this);
        this.queue = taskQueue;
    }

    public static TaskThreadPool create() {
        // With 4 CPUs, core and maximum size are both 9.
        int poolSize = ThreadManager.cpuCount * 2 + 1;
        return new TaskThreadPool(poolSize, poolSize, TimeUnit.SECONDS, new TaskQueue(), new PoolThreadFactory());

    }

    @Override
    public final void afterExecute(Runnable runnable, Throwable th) {
        activeCount.decrementAndGet();
        super.afterExecute(runnable, th);
    }

    
    @Override
    public final void execute(Runnable runnable) {
        // After shutdown, submitted tasks are dropped silently instead of being rejected.
        if (isShutdown()) {
            return;
        }
        // Counted before submission so afterExecute's decrement has a matching increment; a
        // rejected task is put straight into the queue and stays counted.
        activeCount.incrementAndGet();
        try {
            super.execute(runnable);
        } catch (RejectedExecutionException e) {
            Log.e("ThreadUtils", "This will not happen!");
            this.queue.offerTask(runnable);
        } catch (Throwable e) {
            activeCount.decrementAndGet();
        }
    }
}
