/*
 * A null part is appended as the four letters null rather than being skipped.
 */
package text;

/**
 * Joins values into one string.
 */
public abstract class TextUtil {
    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
