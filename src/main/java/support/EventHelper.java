package support;

/** Appends the parts of a time to a date text, e.g. " ", 22, ":", 5 turns "2024-3-1" into "2024-3-1 22:5". */
public final class EventHelper {
    private EventHelper() {
    }

    public static StringBuilder appendTime(StringBuilder builder, Object... parts) {
        for (Object part : parts) {
            builder.append(part);
        }
        return builder;
    }
}
