package event;

/**
 * Builds log lines: text, value, text in one StringBuilder that the caller goes on with.
 */
public final class EventPoster {

    private EventPoster() {
    }

    public static StringBuilder build(String prefix, Object value, String suffix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(value);
        builder.append(suffix);
        return builder;
    }

    public static StringBuilder builderOf(String prefix, Object value, String suffix) {
        return build(prefix, value, suffix);
    }

    /** Appends separator, first, separator, second. */
    public static void appendPair(StringBuilder builder, String separator, Object first, String separator2, Object second) {
        builder.append(separator);
        builder.append(first);
        builder.append(separator2);
        builder.append(second);
    }
}
