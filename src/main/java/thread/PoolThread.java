package thread;

import java.util.concurrent.ThreadFactory;

/**
 * A worker thread of a pool; the factory that made it is kept for the pool's bookkeeping.
 */
public final class PoolThread extends Thread {
    public final ThreadFactory factory;
    public final int kind;

    public PoolThread(ThreadFactory factory, Runnable runnable, String name, int kind) {
        super(runnable, name);
        this.factory = factory;
        this.kind = kind;
    }
}
