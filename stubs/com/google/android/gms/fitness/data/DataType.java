// Stand-in for a Google Fit data type: its name, the OAuth scope that reads it, and its fields.
package com.google.android.gms.fitness.data;

import android.os.Parcelable;
import android.os.Parcel;

import com.google.android.gms.fitness.StandInCreator;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class DataType implements Parcelable {
    public static final Parcelable.Creator<DataType> CREATOR = new StandInCreator<>(DataType.class);

    private static final String ACTIVITY = "https://www.googleapis.com/auth/fitness.activity.read";
    private static final String BODY = "https://www.googleapis.com/auth/fitness.body.read";
    private static final String LOCATION = "https://www.googleapis.com/auth/fitness.location.read";
    private static final String SLEEP = "https://www.googleapis.com/auth/fitness.sleep.read";

    public static final DataType e = new DataType("com.google.step_count.delta", ACTIVITY, Field.f);
    /**
     * No fields here, while Google Fit gives weight a weight field; height and sleep segment below
     * likewise get none here though Fit gives them fields.
     */
    public static final DataType F = new DataType("com.google.weight", BODY);
    public static final DataType j = new DataType("com.google.calories.expended", ACTIVITY, Field.t);
    public static final DataType H = new DataType("com.google.height", BODY);
    public static final DataType p = new DataType("com.google.distance.delta", LOCATION, Field.m);
    public static final DataType G = new DataType("com.google.sleep.segment", SLEEP);
    public static final DataType m = new DataType("com.google.heart_rate.bpm", BODY, Field.h);

    public final String name;
    public final String scope;
    public final List<Field> fields;

    public DataType(String name, String scope, Field... fields) {
        this.name = name;
        this.scope = scope;
        this.fields = Collections.unmodifiableList(Arrays.asList(fields));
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
