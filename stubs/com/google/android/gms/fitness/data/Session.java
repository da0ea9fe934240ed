// Stand-in for Google Fit's Session; the app only names it where Fit's own parcels are read.
package com.google.android.gms.fitness.data;

import android.os.Parcelable;

import com.google.android.gms.fitness.StandInCreator;

public final class Session {
    public static final Parcelable.Creator<Session> CREATOR = new StandInCreator<>(Session.class);

    private Session() {
    }
}
