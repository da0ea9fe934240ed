// Stand-in for a Google Analytics measurement message builder; the app never gets one.
package com.google.android.gms.internal.measurement;

public abstract class z4_2 {
    public abstract z4_2 w(Object value);

    // The message built, of the type the caller asks for.
    public abstract <T> T m();
}
