// Stand-in for the value supplier used inside Google Sign-In's internals.
package com.google.android.gms.internal.auth;

public interface a0_2 {
    Object a();
}
