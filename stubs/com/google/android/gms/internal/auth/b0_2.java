// Stand-in for Google Sign-In's serializable memoizing supplier: asks its delegate once, then
// keeps the value.
package com.google.android.gms.internal.auth;

import java.io.Serializable;

public final class b0_2 implements a0_2, Serializable {
    private final a0_2 delegate;
    private transient volatile boolean initialized;
    private transient Object value;

    public b0_2(a0_2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object a() {
        if (!initialized) {
            synchronized (this) {
                if (!initialized) {
                    value = delegate.a();
                    initialized = true;
                }
            }
        }
        return value;
    }
}
