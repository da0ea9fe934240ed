// Stand-in for a Google Fit result (DataTypeResult): it only holds what it was built with.
package com.google.android.gms.fitness.result;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.DataType;

public final class DataTypeResult {
    public final Status a;
    public final DataType b;

    public DataTypeResult(Status a, DataType b) {
        this.a = a;
        this.b = b;
    }
}
