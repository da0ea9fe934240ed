package convert;

/** Reads numbers stored as view tags or other loosely typed values. */
public final class HexUtil {
    private HexUtil() {
    }

    /** A Number gives its long value, numeric text is parsed, anything else gives -1. */
    public static long toLong(Object value) {
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (value != null) {
            try {
                return Long.parseLong(value.toString().trim());
            } catch (NumberFormatException ignored) {
                // falls through to -1
            }
        }
        return -1L;
    }

    /** A Number gives its int value, numeric text is parsed, anything else gives 0. */
    public static int toInt(Object value) {
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        if (value != null) {
            try {
                return Integer.parseInt(value.toString().trim());
            } catch (NumberFormatException ignored) {
                // falls through to 0
            }
        }
        return 0;
    }
}
