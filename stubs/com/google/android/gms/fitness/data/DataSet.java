// Stand-in for a Google Fit data set: the points of one data source.
package com.google.android.gms.fitness.data;

import android.os.Parcelable;

import com.google.android.gms.fitness.StandInCreator;

import java.util.ArrayList;
import java.util.List;

public final class DataSet {
    public static final Parcelable.Creator<DataSet> CREATOR = new StandInCreator<>(DataSet.class);

    public final DataSource b;
    public final List<DataPoint> c = new ArrayList<>();

    public DataSet(DataSource dataSource) {
        this.b = dataSource;
    }

    public static DataSetBuilder i(DataSource dataSource) {
        return new DataSetBuilder(dataSource);
    }

    public void h(DataPoint point) {
        c.add(point);
    }
}
