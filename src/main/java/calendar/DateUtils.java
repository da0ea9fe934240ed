package calendar;

import java.util.Calendar;
import java.util.Date;

/**
 * Day fields of a date for record queries.
 */
public abstract class DateUtils {

    public static int dayOfMonth(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.DAY_OF_MONTH);
    }
}
