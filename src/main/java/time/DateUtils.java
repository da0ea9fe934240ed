package time;

import java.util.Calendar;
import java.util.Date;

/**
 * Calendar fields of a date in the device's time zone; months count from 1.
 */
public abstract class DateUtils {
    private static Calendar calendar(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    public static int getYear(Date date) {
        return calendar(date).get(Calendar.YEAR);
    }

    public static int getMonth(Date date) {
        return calendar(date).get(Calendar.MONTH) + 1;
    }

    public static int getDay(Date date) {
        return calendar(date).get(Calendar.DAY_OF_MONTH);
    }

    /**
     * The day's place in a week that starts on Monday: Monday 0 to Sunday 6.
     */
    public static int getDayOfWeekMondayFirst(Date date) {
        return (calendar(date).get(Calendar.DAY_OF_WEEK) + 5) % 7;
    }

    /**
     * The day's place in a week that starts on Sunday: Sunday 0 to Saturday 6.
     */
    public static int getDayOfWeekSundayFirst(Date date) {
        return calendar(date).get(Calendar.DAY_OF_WEEK) - 1;
    }
}
