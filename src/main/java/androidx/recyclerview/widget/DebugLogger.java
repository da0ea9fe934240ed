package androidx.recyclerview.widget;

/**
 * Logs a line of two labelled numbers.
 */
public final class DebugLogger {

    private DebugLogger() {
    }

    public static void log(String a, int b, String c, int d) {
        DebugLog.logPair(a, b, c, d);
    }
}
