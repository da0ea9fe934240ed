package dates;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting and parsing, calendar fields (months 1 to 12), and the x positions of the day,
 * week and month charts.
 */
public final class DateUtils {

    private DateUtils() {
    }

    private static Calendar calendarOf(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    public static String format(String pattern, Date date) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    public static String formatDate(String pattern, Date date) {
        return format(pattern, date);
    }

    public static String date2Str(String pattern, Date date) {
        return format(pattern, date);
    }

    /** A time in milliseconds as "yyyy-MM-dd HH:mm:ss", for log lines. */
    public static String formatTime(long timeMillis) {
        return format("yyyy-MM-dd HH:mm:ss", new Date(timeMillis));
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

    public static Date parse(String text, String pattern) {
        return parseDate(text, pattern);
    }

    public static int getYear(Date date) {
        return calendarOf(date).get(Calendar.YEAR);
    }

    public static int getMonth(Date date) {
        return calendarOf(date).get(Calendar.MONTH) + 1;
    }

    public static int getDay(Date date) {
        return calendarOf(date).get(Calendar.DAY_OF_MONTH);
    }

    /** The day as one number, yyyyMMdd, so two dates fall on the same day when their keys match. */
    public static int toDayKey(Date date) {
        return getYear(date) * 10000 + getMonth(date) * 100 + getDay(date);
    }

    /** The x position on a day chart: the hour of day, 0 to 23. */
    public static float toFloatDay(Date date) {
        return calendarOf(date).get(Calendar.HOUR_OF_DAY);
    }

    /** The x position on a month chart: the day of month. */
    public static float extractGMTDateString(Date date) {
        return getDay(date);
    }

    /** The x position on a week chart: the day of the week, Monday 0 to Sunday 6. */
    public static float toAxisValue(Date date) {
        return (calendarOf(date).get(Calendar.DAY_OF_WEEK) + 5) % 7;
    }
}
