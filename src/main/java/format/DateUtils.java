package format;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Sport record figures: a value per second (distance per time) and the record's date as text.
 */
public final class DateUtils {

    private DateUtils() {
    }

    /** value / seconds; no time gives 0. */
    public static double divide(float value, long seconds) {
        if (seconds == 0L) {
            return 0.0;
        }
        return value / (double) seconds;
    }

    public static String formatDate(String pattern, Date date) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }
}
