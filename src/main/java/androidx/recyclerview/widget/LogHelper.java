package androidx.recyclerview.widget;

/**
 * Debug lines of a label and a value, or of two labelled numbers.
 */
public final class LogHelper {

    private LogHelper() {
    }

    public static void logValue(String text, int value) {
        DebugLog.logWithInt(text, value);
    }

    public static void logText(String text, String value) {
        DebugLog.logValue(text, value);
    }

    public static void logFormat(String a, int b, String c, int d) {
        DebugLog.logPair(a, b, c, d);
    }

    public static void logPair(String a, int b, String c, int d) {
        DebugLog.logPair(a, b, c, d);
    }
}
