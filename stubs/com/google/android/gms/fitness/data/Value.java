// Stand-in for a Google Fit value: its format, whether it is set, and the value (whole numbers are
// kept as raw float bits).
package com.google.android.gms.fitness.data;

public final class Value {
    public final int a;
    public boolean b;
    public float c;

    public Value(int format) {
        this.a = format;
    }
}
