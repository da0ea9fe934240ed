package androidx.recyclerview.widget;

/**
 * String resources, the bound device's address and debug lines for the dial screens.
 */
public final class RecyclerUtils {

    private RecyclerUtils() {
    }

    public static String getString(Object app, int id, String expression) {
        return a_2.j(app, id, expression);
    }

    public static String getMacAddress() {
        return a_2.f();
    }

    public static void logValue(String text, Object value) {
        DebugLog.logValue(text, value);
    }
}
