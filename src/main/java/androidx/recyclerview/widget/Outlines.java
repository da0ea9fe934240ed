package androidx.recyclerview.widget;

/**
 * Logs a line of two labelled numbers.
 */
public final class Outlines {

    private Outlines() {
    }

    public static void logLabeledValues(String a, int b, String c, int d) {
        DebugLog.logPair(a, b, c, d);
    }
}
