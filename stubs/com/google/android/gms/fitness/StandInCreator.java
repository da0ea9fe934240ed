// Stand-in for the Parcelable creators of Google Fit's types: the stand-in types are never parceled.
package com.google.android.gms.fitness;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.reflect.Array;

public final class StandInCreator<T> implements Parcelable.Creator<T> {
    private final Class<T> type;

    public StandInCreator(Class<T> type) {
        this.type = type;
    }

    @Override
    public T createFromParcel(Parcel source) {
        throw new UnsupportedOperationException("Google Fit stand-in: " + type.getSimpleName() + " is not parceled");
    }

    @SuppressWarnings("unchecked")
    @Override
    public T[] newArray(int size) {
        return (T[]) Array.newInstance(type, size);
    }
}
