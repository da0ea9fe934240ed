package date;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats a date with the pattern picked from the "time_format" setting.
 */
public final class DateUtils {

    private DateUtils() {
    }

    public static String date2Str(String pattern, Date date) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }
}
