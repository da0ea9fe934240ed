// Stand-in for a small builder that Google library internals share: a kind and two value slots,
// for example a button's text and colour.
package com.google.android.gms.internal.auth;

public final class n_2 {
    public final int a;
    public Object b_3;
    public Object c_3;

    public n_2(int kind, int unused) {
        this.a = kind;
    }
}
