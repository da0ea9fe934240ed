/*
 * Each getter makes a new Calendar through calendarOf, set to the date in the default time zone,
 * and reads one field from it.
 */
package dates;

import java.util.Calendar;
import java.util.Date;

/**
 * Year, month (1 to 12) and day of month of a date.
 */
public final class DateParts {

    private DateParts() {
    }

    private static Calendar calendarOf(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    public static int yearOf(Date date) {
        return calendarOf(date).get(Calendar.YEAR);
    }

    public static int monthOf(Date date) {
        // Calendar.MONTH is zero-based; adding 1 maps December's 11 to 12.
        return calendarOf(date).get(Calendar.MONTH) + 1;
    }

    public static int dayOf(Date date) {
        return calendarOf(date).get(Calendar.DAY_OF_MONTH);
    }
}
