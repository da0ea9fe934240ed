package datetime;

import java.util.Calendar;
import java.util.Date;

/**
 * Calendar fields of a date (months 1 to 12), the keys that records are stored under, and hex
 * text of command bytes for log lines.
 */
public final class DateUtils {

    private DateUtils() {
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
        return field(date, Calendar.MONTH) + 1;
    }

    public static int getDay(Date date) {
        return field(date, Calendar.DAY_OF_MONTH);
    }

    public static int getDayOfMonth(Date date) {
        return getDay(date);
    }

    public static int dayOf(Date date) {
        return getDay(date);
    }

    public static int getHour(Date date) {
        return field(date, Calendar.HOUR_OF_DAY);
    }

    public static int getMinute(Date date) {
        return field(date, Calendar.MINUTE);
    }

    public static int getSecond(Date date) {
        return field(date, Calendar.SECOND);
    }

    /** Year. */
    public static int y(Date date) {
        return getYear(date);
    }

    /** Month, 1 to 12. */
    public static int s(Date date) {
        return getMonth(date);
    }

    /** Week of the year. */
    public static int n(Date date) {
        return field(date, Calendar.WEEK_OF_YEAR);
    }

    /** The day as yyyyMMdd. */
    public static int dateKey(Date date) {
        return getYear(date) * 10000 + getMonth(date) * 100 + getDay(date);
    }

    /** The month as yyyyMM. */
    public static int dateLabel(Date date) {
        return getYear(date) * 100 + getMonth(date);
    }

    /** Seconds since 1970. */
    public static int dateStamp(Date date) {
        return (int) (date.getTime() / 1000);
    }

    /** "0A1B..." for the bytes; null gives "". */
    public static String bytesToHex(byte[] data) {
        if (data == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder(data.length * 2);
        for (byte b : data) {
            builder.append(String.format("%02X", b & 0xFF));
        }
        return builder.toString();
    }
}
