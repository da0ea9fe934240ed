package dateutil;

import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting and parsing, calendar fields (months 1 to 12) and the day index that the week
 * charts use as x.
 */
public final class DateUtils {

    /** Set by configure: whether the OTA helpers log their steps. */
    public static boolean debugEnabled;

    private DateUtils() {
    }

    /** Called once when the OTA helper starts; remembers whether it may log. */
    public static void configure(Context context, boolean debuggable) {
        debugEnabled = debuggable;
    }

    private static int field(Date date, int field) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(field);
    }

    public static String date2Str(String pattern, Date date) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /** Parses text with the pattern; text that does not match gives null. */
    public static Date parseDate(String text, String pattern) {
        if (text == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    public static int getYear(Date date) {
        return field(date, Calendar.YEAR);
    }

    public static int getMonth(Date date) {
        return field(date, Calendar.MONTH) + 1;
    }

    public static int getDay(Date date) {
        return field(date, Calendar.DAY_OF_MONTH);
    }

    public static int getHour(Date date) {
        return field(date, Calendar.HOUR_OF_DAY);
    }

    /** Index in a week that starts on Sunday: Sunday 0 to Saturday 6. */
    public static int getDayIndexInWeek(Date date) {
        return field(date, Calendar.DAY_OF_WEEK) - 1;
    }

    /** Index in a week that starts on Monday: Monday 0 to Sunday 6. */
    public static int getDayIndexInCustomWeek(Date date) {
        return (field(date, Calendar.DAY_OF_WEEK) + 5) % 7;
    }
}
