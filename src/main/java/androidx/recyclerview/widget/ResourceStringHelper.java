package androidx.recyclerview.widget;

/**
 * Reads a string resource through the application's context.
 */
public final class ResourceStringHelper {

    private ResourceStringHelper() {
    }

    public static String getString(Object app, int id, String expression) {
        return a_2.j(app, id, expression);
    }
}
