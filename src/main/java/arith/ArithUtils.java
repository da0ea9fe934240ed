package arith;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Exact decimal arithmetic for view and unit scaling.
 */
public abstract class ArithUtils {

    /**
     * value1 / value2 rounded half up to scale decimal places.
     */
    public static double div(double value1, double value2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        return BigDecimal.valueOf(value1).divide(BigDecimal.valueOf(value2), scale, RoundingMode.HALF_UP).doubleValue();
    }
}
