package logging;

import android.util.Log;

/** The in-app message display's debug log. */
public final class Logging {

    public static void logd(String message) {
        Log.d("FIAM.Display", message);
    }
}
