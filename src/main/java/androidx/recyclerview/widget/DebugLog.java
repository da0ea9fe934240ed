package androidx.recyclerview.widget;

import android.util.Log;

import com.dradanor.orunningplus.utils.LogConfig;

/**
 * Writes the app's debug lines under the app's log tag while logging is enabled.
 */
public final class DebugLog {

    private DebugLog() {
    }

    public static void log(String message) {
        if (LogConfig.enabled) {
            Log.d(LogConfig.TAG, message);
        }
    }

    public static void logWithInt(String text, int value) {
        log(text + value);
    }

    public static void logWithBoolean(String text, boolean value) {
        log(text + value);
    }

    public static void logValue(String text, Object value) {
        log(text + value);
    }

    /**
     * Appends value to the line being built and logs the line.
     */
    public static void logBuilderWithInt(StringBuilder builder, int value) {
        builder.append(value);
        log(builder.toString());
    }

    public static void logPair(String a, int b, String c, int d) {
        log(a + b + c + d);
    }
}
