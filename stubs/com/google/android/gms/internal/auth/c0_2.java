// Stand-in for Google Sign-In's memoizing supplier: asks its delegate once, then keeps the value.
package com.google.android.gms.internal.auth;

public final class c0_2 implements a0_2 {
    private a0_2 delegate;
    private volatile boolean initialized;
    private Object value;

    public c0_2(a0_2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object a() {
        if (!initialized) {
            synchronized (this) {
                if (!initialized) {
                    value = delegate.a();
                    initialized = true;
                    delegate = null;
                }
            }
        }
        return value;
    }
}
