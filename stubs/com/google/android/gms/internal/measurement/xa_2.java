// Stand-in for a Google Analytics measurement hook run when a session starts; it does nothing.
package com.google.android.gms.internal.measurement;

public final class xa_2 {
    private xa_2() {
    }

    public static void a() {
    }
}
