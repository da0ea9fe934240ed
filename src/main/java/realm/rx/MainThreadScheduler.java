/*
 * Holds per-thread IdentityRefCounter storage in handlerHolder and a flag that makes the Realm
 * listeners emit frozen copies; all instances compare equal.
 */
package realm.rx;

import android.os.Looper;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class MainThreadScheduler implements ObservableFactory
{
    public final boolean enabled;
    public final RefCounterThreadLocal handlerHolder;

    public MainThreadScheduler()
    {
        // Two more thread locals of kinds 0 and 1 are built but not kept; only kind 2 is stored.
        new RefCounterThreadLocal(0);
        new RefCounterThreadLocal(1);
        handlerHolder = new RefCounterThreadLocal(2);
        enabled = true;
    }

    public static Scheduler createMainScheduler() {
        // Uses the calling thread's Looper, not necessarily the main thread's, and throws on a
        // thread that never prepared one.
        Looper looper = Looper.myLooper();
        if (looper == null)
            throw new IllegalStateException("No looper found");
        return AndroidSchedulers
                .from(looper);
    }

    @Override
    public final boolean equals(Object obj)
    {
        return obj instanceof MainThreadScheduler;
    }

    @Override
    public final int hashCode()
    {
        return 37;
    }
}
