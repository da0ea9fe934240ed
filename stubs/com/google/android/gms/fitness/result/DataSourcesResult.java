// Stand-in for a Google Fit result (DataSourcesResult): it only holds what it was built with.
package com.google.android.gms.fitness.result;

import com.google.android.gms.common.api.Status;
import java.util.List;

public final class DataSourcesResult {
    public final Status a;
    public final List b;

    public DataSourcesResult(Status a, List b) {
        this.a = a;
        this.b = b;
    }
}
