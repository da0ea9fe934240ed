/*
 * Runs tasks on one shared TaskThreadPool, created on the first execute call; double-checked
 * locking makes concurrent first calls share a single pool.
 */
package app.threadpool;

/**
 * The shared background pool for loading work.
 */
public final class ThreadPool {
    private static volatile TaskThreadPool pool;

    private ThreadPool() {
    }

    public static void execute(Runnable task) {
        TaskThreadPool current = pool;
        if (current == null) {
            synchronized (ThreadPool.class) {
                // Read again under the lock, since another thread may have created the pool
                // meanwhile.
                current = pool;
                if (current == null) {
                    current = TaskThreadPool.create();
                    pool = current;
                }
            }
        }
        current.execute(task);
    }
}
