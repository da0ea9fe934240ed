// Stand-in for Google Fit's record of the app that wrote a data source.
package com.google.android.gms.fitness.data;

public final class zzb {
    public static final zzb b = new zzb("com.google.android.gms");

    public final String a;

    public zzb(String packageName) {
        this.a = packageName;
    }
}
