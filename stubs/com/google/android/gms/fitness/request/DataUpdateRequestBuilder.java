// Stand-in for Google Fit's update request builder: a data set and the interval it replaces.
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.DataSet;

import java.util.concurrent.TimeUnit;

public final class DataUpdateRequestBuilder {
    public DataSet dataSet;
    private long start;
    private long end;

    public DataUpdateRequestBuilder setTimeInterval(long start, long end, TimeUnit unit) {
        this.start = unit.toMillis(start);
        this.end = unit.toMillis(end);
        return this;
    }

    public DataUpdateRequest build() {
        return new DataUpdateRequest(start, end, dataSet, null);
    }
}
