// Stand-in for a Google Fit result (DailyTotalResult): it only holds what it was built with.
package com.google.android.gms.fitness.result;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.DataSet;

public final class DailyTotalResult {
    public final Status a;
    public final DataSet b;

    public DailyTotalResult(Status a, DataSet b) {
        this.a = a;
        this.b = b;
    }
}
