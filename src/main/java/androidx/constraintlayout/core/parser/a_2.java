/*
 * Stateless static helpers in three groups. One group folds a field into a running hash. Another
 * joins text or fills StringBuilders. The last writes tagged Log lines. Callers chain the hash
 * steps, passing each result on as the next step's hash.
 */
package androidx.constraintlayout.core.parser;

import android.util.Log;

/**
 * The app's shared pieces of hash codes, string building and tagged debug lines.
 */
public final class a_2 {

    private a_2() {
    }

    /**
     * One step of a 31-multiplier hash: (hash + value) * multiplier.
     */
    public static int a(int value, int hash, int multiplier) {
        // Integer.hashCode is the value itself. For example, hash 0, value 5 and multiplier 31
        // give (0 + 5) * 31 = 155. Large sums overflow and wrap without error.
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static int c(long value, int hash, int multiplier) {
        // Long.hashCode XORs the high and low halves, so 1L << 32 hashes to 1.
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int d(String value, int hash, int multiplier) {
        // A null value throws NullPointerException.
        return (hash + value.hashCode()) * multiplier;
    }

    public static String f(int value, String suffix) {
        // For example, f(3, "px") gives "3px".
        return value + suffix;
    }

    public static String j(String text, Object value) {
        return text + value;
    }

    public static String k(String text, Object value) {
        return text + value;
    }

    public static String l(String a, String b, String c, String d, String e) {
        // Any null part is written as "null".
        return a + b + c + d + e;
    }

    /**
     * Appends the flag and the closing character and returns the finished text.
     */
    public static String n(StringBuilder builder, boolean value, char end) {
        // Mutates the caller's builder; the returned string is a snapshot of it.
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static StringBuilder o(String a, int b, String c, int d, String e) {
        StringBuilder builder = new StringBuilder(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
        builder.append(e);
        return builder;
    }

    public static StringBuilder p(String a, int b, String c, int d, String e) {
        // Gives the same builder content as o.
        return o(a, b, c, d, e);
    }

    public static StringBuilder q(String a, Object b, String c, int d, String e) {
        StringBuilder builder = new StringBuilder(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
        builder.append(e);
        return builder;
    }

    public static StringBuilder r(String a, String b, String c, String d, String e) {
        StringBuilder builder = new StringBuilder(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
        builder.append(e);
        return builder;
    }

    /**
     * Debug level; z writes the same line at error level.
     */
    public static void t(String text, int value, String tag) {
        Log.d(tag, text + value);
    }

    /**
     * Appends value to the line being built and logs the line under tag.
     */
    public static void u(StringBuilder builder, int value, String tag) {
        builder.append(value);
        Log.d(tag, builder.toString());
    }

    public static void z(String text, int value, String tag) {
        Log.e(tag, text + value);
    }
}
