package formats;

/**
 * The date patterns of the "time_format" setting: 0 year-month-day, 1 year-day-month,
 * 2 month-day-year, 3 day-month-year.
 */
public final class TimeFormats {

    private static final String[] FORMATS = {"yyyy-MM-dd", "yyyy-dd-MM", "MM-dd-yyyy", "dd-MM-yyyy"};

    private TimeFormats() {
    }

    /** The first count patterns, in setting order. */
    public static String[] getFormats(int count) {
        String[] formats = new String[Math.min(count, FORMATS.length)];
        System.arraycopy(FORMATS, 0, formats, 0, formats.length);
        return formats;
    }
}
