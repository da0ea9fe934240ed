// Stand-in for a Google Fit field: a name and a value format (1 whole number, 2 decimal).
package com.google.android.gms.fitness.data;

import android.os.Parcelable;

import com.google.android.gms.fitness.StandInCreator;

public final class Field {
    public static final Parcelable.Creator<Field> CREATOR = new StandInCreator<>(Field.class);

    public static final int FORMAT_INT32 = 1;
    public static final int FORMAT_FLOAT = 2;

    // steps
    public static final Field f = new Field("steps", FORMAT_INT32);
    // heart rate, beats per minute
    public static final Field h = new Field("bpm", FORMAT_FLOAT);
    // distance in metres
    public static final Field m = new Field("distance", FORMAT_FLOAT);
    // energy in kilocalories
    public static final Field t = new Field("calories", FORMAT_FLOAT);

    public final String name;
    public final int format;

    public Field(String name, int format) {
        this.name = name;
        this.format = format;
    }
}
