/*
 * Makes named, non-daemon threads of normal priority (5) for the pool. The static poolNumber gives
 * each factory its own number, and the factory's own AtomicLong value numbers its threads from 0,
 * so the first factory's threads are io-pool-1-thread-0, io-pool-1-thread-1 and so on.
 */
package app.threadpool;

import com.blankj.utilcode.util.m_2;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import thread.PoolThread;

public final class PoolThreadFactory extends AtomicLong implements ThreadFactory {

    private static final long serialVersionUID = -9209200509960368598L;
    public static final AtomicInteger poolNumber = new AtomicInteger(1);
    private final boolean isDaemon;
    private final String namePrefix = "io-pool-" + poolNumber.getAndIncrement() + "-thread-";
    private final int priority;

    public PoolThreadFactory() {
        this.priority = 5;
        this.isDaemon = false;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = new PoolThread(this, runnable, this.namePrefix + getAndIncrement(), 4);
        thread.setDaemon(this.isDaemon);
        thread.setUncaughtExceptionHandler(new m_2(this, 1));
        thread.setPriority(this.priority);
        return thread;
    }
}
