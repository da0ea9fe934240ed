package popup;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * Small shared helpers: the date patterns that "time_format" indexes, a permission check, and a
 * listener object that keeps the view it reports to in {@link #owner}.
 */
public class PopupMenuItemListener {
    private static final String[] DATE_PATTERNS = {"yyyy-MM-dd", "yyyy-dd-MM", "MM-dd-yyyy", "dd-MM-yyyy"};

    public final Object owner;

    public PopupMenuItemListener(Object owner) {
        this.owner = owner;
    }

    /** The first count date patterns, in "time_format" order (0 year-month-day ... 3 day-month-year). */
    public static String[] values(int count) {
        String[] patterns = new String[Math.min(count, DATE_PATTERNS.length)];
        System.arraycopy(DATE_PATTERNS, 0, patterns, 0, patterns.length);
        return patterns;
    }

    public static boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
