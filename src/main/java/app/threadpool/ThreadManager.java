package app.threadpool;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import executor.DeliverExecutor;

/**
 * State shared by the loading pool: the CPU count its size is worked out from, the tasks not yet
 * finished, and the executor that hands results back to the main thread (made on first use).
 */
public final class ThreadManager {
    public static final int cpuCount = Runtime.getRuntime().availableProcessors();

    public static final Set<AsyncTask> tasks = Collections.newSetFromMap(new ConcurrentHashMap<>());

    public static volatile DeliverExecutor deliverExecutor;

    private ThreadManager() {
    }
}
