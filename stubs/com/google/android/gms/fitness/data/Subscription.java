// Stand-in for Google Fit's Subscription; the app only names it where Fit's own parcels are read.
package com.google.android.gms.fitness.data;

import android.os.Parcelable;

import com.google.android.gms.fitness.StandInCreator;

public final class Subscription {
    public static final Parcelable.Creator<Subscription> CREATOR = new StandInCreator<>(Subscription.class);

    private Subscription() {
    }
}
