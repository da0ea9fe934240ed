package com.blankj.utilcode.util;

import android.util.Log;

// Uncaught exception handler of the pool threads: the failure is logged with the thread's name.
public final class m_2 implements Thread.UncaughtExceptionHandler {
    public final Object owner;
    public final int kind;

    public m_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        Log.e("PoolThreadFactory", "Uncaught exception in " + thread.getName(), throwable);
    }
}
