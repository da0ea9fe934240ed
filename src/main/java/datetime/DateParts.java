/*
 * Reads calendar fields of a date in the default time zone and locale; each getter goes through
 * field, which builds a fresh Calendar per call.
 */
package datetime;

import java.util.Calendar;
import java.util.Date;

/**
 * Year, month (1 to 12) and day of month of a date.
 */
public final class DateParts {

    private DateParts() {
    }

    private static int field(Date date, int field) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(field);
    }

    public static int getYear(Date date) {
        return field(date, Calendar.YEAR);
    }

    public static int getMonth(Date date) {
        // Calendar.MONTH counts from 0, so January gives 1.
        return field(date, Calendar.MONTH) + 1;
    }

    public static int getDay(Date date) {
        return field(date, Calendar.DAY_OF_MONTH);
    }
}
