// Stand-in for a Google Fit result (DataReadResult): it only holds what it was built with.
package com.google.android.gms.fitness.result;

import com.google.android.gms.common.api.Status;
import java.util.List;

public final class DataReadResult {
    public final List a;
    public final Status b;
    public final List c;
    public final int d;
    public final List e;

    public DataReadResult(List a, Status b, List c, int d, List e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
