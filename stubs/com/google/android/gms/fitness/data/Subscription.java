// Stand-in for Google Fit's Subscription; the app only names it where Fit's own parcels are read.
package com.google.android.gms.fitness.data;

import android.os.Parcelable;
import android.os.Parcel;

import com.google.android.gms.fitness.StandInCreator;

public final class Subscription implements Parcelable {
    public static final Parcelable.Creator<Subscription> CREATOR = new StandInCreator<>(Subscription.class);

    private Subscription() {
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
