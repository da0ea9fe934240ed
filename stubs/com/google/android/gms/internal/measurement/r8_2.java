// Stand-in for Google Analytics' measurement feature flags: each flag answers its default.
package com.google.android.gms.internal.measurement;

public final class r8_2 {
    public static final r8_2 b = new r8_2(Boolean.FALSE);

    private final Object value;

    public r8_2(Object value) {
        this.value = value;
    }

    public Object a() {
        return value;
    }
}
