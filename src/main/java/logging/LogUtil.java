package logging;

import android.util.Log;

/** Debug lines of the detail screens: a label followed by the value it reports. */
public final class LogUtil {

    public static void log(String message, Object value) {
        Log.d("LogUtil", message + value);
    }
}
