package enums;

/**
 * Ordinals of enum constants kept as plain ints (1 for the first constant, 0 for none).
 */
public final class EnumUtils {

    private EnumUtils() {
    }

    /** 0 for the first constant; a missing constant (0) throws as a null enum would. */
    public static int ordinal(int value) {
        if (value == 0) {
            throw new NullPointerException("enum value is null");
        }
        return value - 1;
    }
}
