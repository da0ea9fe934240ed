// Stand-in for a Google Fit data point: a time interval (in nanoseconds) and one value per field.
package com.google.android.gms.fitness.data;

import android.os.Parcelable;

import com.google.android.gms.fitness.StandInCreator;

import java.util.LinkedHashMap;
import java.util.Map;

public final class DataPoint {
    public static final Parcelable.Creator<DataPoint> CREATOR = new StandInCreator<>(DataPoint.class);

    public final DataSource a;
    // end, in nanoseconds
    public long b;
    // start, in nanoseconds
    public long c;
    private final Map<Field, Value> values = new LinkedHashMap<>();

    public DataPoint(DataSource dataSource) {
        this.a = dataSource;
    }

    // The value of the field, created unset on first use.
    public Value h(Field field) {
        Value value = values.get(field);
        if (value == null) {
            value = new Value(field.format);
            values.put(field, value);
        }
        return value;
    }
}
