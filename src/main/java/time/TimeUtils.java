package time;

import java.util.Calendar;
import java.util.Date;

/**
 * Time-of-day fields of a date in the device's time zone.
 */
public abstract class TimeUtils {
    public static int getHour(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.HOUR_OF_DAY);
    }

    public static int getMinute(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.MINUTE);
    }
}
