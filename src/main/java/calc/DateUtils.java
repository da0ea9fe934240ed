package calc;

/**
 * Arithmetic of the sport tracking.
 */
public abstract class DateUtils {

    /**
     * value / divisor; a zero divisor gives 0 rather than infinity.
     */
    public static double divide(double value, double divisor) {
        return divisor == 0 ? 0 : value / divisor;
    }
}
