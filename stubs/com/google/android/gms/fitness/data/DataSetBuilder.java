// Stand-in for Google Fit's point and set builders (one class under the name the code uses): it
// fills a target point, and collects points into a set.
package com.google.android.gms.fitness.data;

import java.util.Collection;
import java.util.concurrent.TimeUnit;

public final class DataSetBuilder {
    public final DataPoint target;
    public boolean built;
    private final DataSet dataSet;

    public DataSetBuilder(DataSource dataSource) {
        this.target = new DataPoint(dataSource);
        this.dataSet = new DataSet(dataSource);
    }

    public DataSetBuilder setTimeInterval(long start, long end, TimeUnit unit) {
        target.c = unit.toNanos(start);
        target.b = unit.toNanos(end);
        return this;
    }

    public DataSetBuilder setFloatField(Field field, float value) {
        Value fieldValue = target.h(field);
        fieldValue.b = true;
        fieldValue.c = value;
        return this;
    }

    public DataPoint buildDataPoint() {
        built = true;
        return target;
    }

    public DataSetBuilder add(DataPoint point) {
        dataSet.h(point);
        return this;
    }

    public DataSetBuilder addAll(Collection<DataPoint> points) {
        for (DataPoint point : points) {
            add(point);
        }
        return this;
    }

    public DataSet build() {
        built = true;
        return dataSet;
    }
}
