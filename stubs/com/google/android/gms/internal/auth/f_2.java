// Stand-in for a Google Sign-In internal that parcel readers touch before reading; it holds nothing.
package com.google.android.gms.internal.auth;

public final class f_2 {
    public static final int a = 0;

    private f_2() {
    }
}
