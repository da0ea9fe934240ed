package dateutil;

import java.util.Calendar;
import java.util.Date;

/**
 * The day of the year of a date, 1 to 366.
 */
public final class DayUtils {

    private DayUtils() {
    }

    public static int dayOfYear(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.DAY_OF_YEAR);
    }
}
