package common;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Date parsing for records the watch and the app send as text. */
public final class DateUtils {
    private DateUtils() {
    }

    /**
     * Reads text with the given SimpleDateFormat pattern in the phone's time zone. Text that does
     * not match gives null.
     */
    public static Date parse(String text, String pattern) {
        if (text == null || pattern == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }
}
