// Stand-in for Google Analytics measurement's cache of flag overrides; nothing is ever cached.
package com.google.android.gms.internal.measurement;

import androidx.collection.ArrayMap;

public final class d5_2 {
    public static final ArrayMap a = new ArrayMap();

    private d5_2() {
    }
}
