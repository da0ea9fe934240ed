package common;

import android.util.Log;

import java.util.Date;

/**
 * Small helpers of the device tasks: today's day number and log lines.
 */
public abstract class Helpers {

    /**
     * Today's day, in the same form the reminder check reads from its stored date.
     */
    public static int currentDay() {
        return com.google.firebase.sessions.settings.d.v(new Date());
    }

    public static void logError(Throwable error, StringBuilder message, String tag) {
        Log.e(tag, message.append(error).toString());
    }

    public static void logValue(StringBuilder message, Object value) {
        Log.d("[Task]", message.append(value).toString());
    }
}
