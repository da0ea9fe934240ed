/*
 * Each part goes through StringBuilder.append(Object): objects add their toString, a null part
 * adds null.
 */
package textutil;

/**
 * Joins values into one string.
 */
public abstract class StringConcat {
    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
