package enumcheck;

/**
 * Argument checks for enum constants kept as plain ints, where 0 stands for null.
 */
public final class EnumChecks {

    private EnumChecks() {
    }

    public static void checkNotNull(int value, String name) {
        if (value == 0) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
