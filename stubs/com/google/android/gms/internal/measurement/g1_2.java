// Stand-in for Google Analytics measurement's wrapper around an event listener; no events arrive.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class g1_2 extends zzch {
    public final Object a;

    public g1_2(Object listener) {
        this.a = listener;
    }

    @Override
    public int zzd() {
        return System.identityHashCode(a);
    }

    @Override
    public void zze(String origin, String name, Bundle params, long timestamp) {
    }
}
