package chart;

import java.util.Calendar;
import java.util.Date;

/** Places records on day charts whose x axis counts the hours of the day (0 to 24). */
public final class ChartTimeUtils {
    private ChartTimeUtils() {
    }

    /**
     * The hour of the day of date, with minutes as a fraction: 14:30 gives 14.5. A null date gives
     * 0.
     */
    public static float toChartX(Date date) {
        if (date == null) {
            return 0f;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.HOUR_OF_DAY) + calendar.get(Calendar.MINUTE) / 60f;
    }
}
