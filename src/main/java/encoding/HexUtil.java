package encoding;

import com.google.zxing.datamatrix.encoder.HighLevelEncoder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Character tests of the Data Matrix encoder.
 */
public final class HexUtil {

    private static Method lookAheadTest;

    private HexUtil() {
    }

    /** Characters 128 to 255, which need an upper-shift codeword in ASCII mode. */
    public static boolean isExtendedAscii(char ch) {
        return ch >= 128 && ch <= 255;
    }

    /**
     * The encodation mode (0 ASCII ... 5 Base256) best suited to the text from position on, given
     * the current mode. ZXing keeps this test inside its encoder package, so it is called there.
     */
    public static int lookAheadMode(int position, int currentMode, String message) {
        try {
            if (lookAheadTest == null) {
                Method method = HighLevelEncoder.class.getDeclaredMethod("lookAheadTest", CharSequence.class, int.class, int.class);
                method.setAccessible(true);
                lookAheadTest = method;
            }
            return (Integer) lookAheadTest.invoke(null, message, position, currentMode);
        } catch (NoSuchMethodException | IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(cause);
        }
    }
}
