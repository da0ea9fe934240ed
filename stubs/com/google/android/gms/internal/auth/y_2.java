// Stand-in for a Google Sign-In internal value that o_2 keeps in a static field; nothing sets it.
package com.google.android.gms.internal.auth;

public final class y_2 {
    private y_2() {
    }
}
