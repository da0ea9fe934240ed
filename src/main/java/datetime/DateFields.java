package datetime;

import java.util.Calendar;
import java.util.Date;

/**
 * The month of a date, 1 to 12, as the sport records store it.
 */
public final class DateFields {

    private DateFields() {
    }

    public static int monthOf(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.MONTH) + 1;
    }
}
