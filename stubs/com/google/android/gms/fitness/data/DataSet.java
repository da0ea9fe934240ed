// Stand-in for a Google Fit data set: the points of one data source.
package com.google.android.gms.fitness.data;

import android.os.Parcelable;
import android.os.Parcel;

import com.google.android.gms.fitness.StandInCreator;

import java.util.ArrayList;
import java.util.List;

public final class DataSet implements Parcelable {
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

    @Override
    public int describeContents() {
        return 0;
    }

    // The stand-in carries nothing to write.
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
