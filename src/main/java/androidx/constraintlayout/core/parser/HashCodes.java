package androidx.constraintlayout.core.parser;

/**
 * One step of a 31-multiplier hash over a text field.
 */
public final class HashCodes {

    private HashCodes() {
    }

    public static int combine(String value, int hash, int multiplier) {
        return a_2.d(value, hash, multiplier);
    }
}
