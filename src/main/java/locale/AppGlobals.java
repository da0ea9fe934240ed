package locale;

import com.google.android.gms.internal.measurement.a5_2;

import java.util.Locale;

public final class AppGlobals {

    /** The language picked on the language screen, or the system's while none is picked. */
    public static Locale getLocale() {
        Locale picked = a5_2.b_3;
        return picked != null ? picked : Locale.getDefault();
    }
}
