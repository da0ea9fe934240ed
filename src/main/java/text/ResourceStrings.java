package text;

import com.dradanor.orunningplus.OSportApplication;

/**
 * Reads the app's strings outside of a screen.
 */
public abstract class ResourceStrings {
    /**
     * The string resource id from the application context; expression names the read for the
     * null check's message.
     */
    public static String getString(int id, String expression) {
        String value = OSportApplication.appContext.getResources().getString(id);
        if (value == null) {
            throw new NullPointerException(expression);
        }
        return value;
    }
}
