// Stand-in for a Google Fit data source: the data type and the app and stream that produce it.
package com.google.android.gms.fitness.data;

import android.os.Parcelable;
import android.os.Parcel;

import com.google.android.gms.fitness.StandInCreator;

public final class DataSource implements Parcelable {
    public static final Parcelable.Creator<DataSource> CREATOR = new StandInCreator<>(DataSource.class);

    public final DataType a;
    public final int b;
    public final Object c;
    public final zzb d;
    public final String e;

    public DataSource(DataType dataType, int type, Object device, zzb application, String streamName) {
        this.a = dataType;
        this.b = type;
        this.c = device;
        this.d = application;
        this.e = streamName;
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
