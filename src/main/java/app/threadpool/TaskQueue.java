package app.threadpool;

import java.util.concurrent.LinkedBlockingQueue;

public final class TaskQueue extends LinkedBlockingQueue {
    private volatile TaskThreadPool mPool;
    private int mCapacity = Integer.MAX_VALUE;

    public static void setPool(TaskQueue taskQueue, TaskThreadPool taskThreadPool) {
        taskQueue.mPool = taskThreadPool;
    }

    // Refuses the task when full and the pool can still grow, so the pool starts a new thread instead.
    public final boolean offerTask(Runnable runnable) {
        // mCapacity is never changed here, so below Integer.MAX_VALUE queued items a task is
        // always queued. Before setPool runs, mPool is null and every task is queued.
        if (mCapacity > size() || mPool == null || mPool.getPoolSize() >= mPool.getMaximumPoolSize()) {
        return super.offer(runnable);
            }
        return false;
    }

    @Override
    public final boolean offer(Object obj) {
        // ThreadPoolExecutor calls this, so every element must be a Runnable.
        return offerTask((Runnable) obj);
    }
}
