// Stand-in for Google Fit's BleDevice; the app only names it where Fit's own parcels are read.
package com.google.android.gms.fitness.data;

import android.os.Parcelable;

import com.google.android.gms.fitness.StandInCreator;

public final class BleDevice {
    public static final Parcelable.Creator<BleDevice> CREATOR = new StandInCreator<>(BleDevice.class);

    private BleDevice() {
    }
}
