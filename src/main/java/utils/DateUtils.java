package utils;

import java.nio.ByteBuffer;

/**
 * Buffer windows and safe division for the pace and speed texts.
 */
public abstract class DateUtils {
    /**
     * A buffer over length bytes of the given one from offset on, sharing its content.
     */
    public static ByteBuffer slice(ByteBuffer buffer, int offset, int length) {
        ByteBuffer window = buffer.duplicate();
        window.limit(offset + length);
        window.position(offset);
        return window.slice();
    }

    /**
     * value / divisor, or 0 when the divisor is 0.
     */
    public static double divide(double value, double divisor) {
        return divisor == 0 ? 0 : value / divisor;
    }
}
