package helpers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class FormatUtils {

    /** The quotient, or 0 when the divisor is 0. */
    public static double divide(double dividend, double divisor) {
        if (divisor == 0) {
            return 0;
        }
        return dividend / divisor;
    }

    /** The date in the pattern, in the device's time zone; a null date gives "". */
    public static String format(String pattern, Date date) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }
}
