package androidx.constraintlayout.core.parser;

/**
 * One step of a 31-multiplier hash over a number field.
 */
public final class HashHelper {

    private HashHelper() {
    }

    public static int hashInt(int value, int hash, int multiplier) {
        return a_2.a(value, hash, multiplier);
    }

    public static int hashLong(long value, int hash, int multiplier) {
        return a_2.c(value, hash, multiplier);
    }
}
