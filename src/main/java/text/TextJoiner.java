package text;

/**
 * Joins texts.
 */
public abstract class TextJoiner {
    public static String concat(String first, String second) {
        return first + second;
    }

    /**
     * The paragraphs one under the other.
     */
    public static String join(String first, String second, String third) {
        return first + "\n" + second + "\n" + third;
    }
}
