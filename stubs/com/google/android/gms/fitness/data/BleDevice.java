// Stand-in for Google Fit's BleDevice; the app only names it where Fit's own parcels are read.
package com.google.android.gms.fitness.data;

import android.os.Parcelable;
import android.os.Parcel;

import com.google.android.gms.fitness.StandInCreator;

public final class BleDevice implements Parcelable {
    public static final Parcelable.Creator<BleDevice> CREATOR = new StandInCreator<>(BleDevice.class);

    private BleDevice() {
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
