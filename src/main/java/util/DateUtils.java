package util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Exact division for scale factors.
 */
public abstract class DateUtils {
    /**
     * value / divisor rounded half up to the given number of decimals: div(360, 240, 5) is 1.5.
     */
    public static double div(int value, int divisor, int scale) {
        return new BigDecimal(value).divide(new BigDecimal(divisor), scale, RoundingMode.HALF_UP).doubleValue();
    }
}
