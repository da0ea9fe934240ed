/*
 * Each getter builds a fresh Calendar for the date through calendarOf and reads one field, so
 * calls share no state.
 */
package dates;

import java.util.Calendar;
import java.util.Date;

/**
 * Calendar fields of a date in the phone's time zone; months run 1 to 12.
 */
public final class DateFields {

    private DateFields() {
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
        // Calendar.MONTH counts from 0, so adding 1 turns January's 0 into 1.
        return calendarOf(date).get(Calendar.MONTH) + 1;
    }

    public static int dayOf(Date date) {
        return calendarOf(date).get(Calendar.DAY_OF_MONTH);
    }

    public static int hourOf(Date date) {
        // HOUR_OF_DAY is the 24-hour clock, so 3 pm gives 15.
        return calendarOf(date).get(Calendar.HOUR_OF_DAY);
    }

    public static int minuteOf(Date date) {
        return calendarOf(date).get(Calendar.MINUTE);
    }
}
