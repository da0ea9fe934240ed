package strings;

/** Joins the text of log lines, paths and labels. */
public final class StringHelper {
    private StringHelper() {
    }

    /** The parts one after the other, with nothing between them. */
    public static String join(Object... parts) {
        return builderOf(parts).toString();
    }

    /** A builder that starts with the parts, for callers that append more. */
    public static StringBuilder builderOf(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder;
    }
}
