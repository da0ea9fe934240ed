// Stand-in for Google Analytics' measurement feature flags: each flag answers its default.
package com.google.android.gms.internal.measurement;

public final class c9_2 implements z8_2 {
    public static final c9_2 d = new c9_2(Boolean.FALSE);
    public static final c9_2 e = new c9_2(Boolean.FALSE);

    private final Object value;

    public c9_2(Object value) {
        this.value = value;
    }

    public Object a() {
        return value;
    }
}
