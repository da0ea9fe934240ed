package pdf417;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * PDF417 high-level encoding steps (text, byte and numeric compaction) for the barcode writer.
 * ZXing's PDF417 encoder keeps these steps to itself, so they are reached through reflection.
 */
public final class HighLevelEncoding {
    private static final Class<?> ENCODER;
    // the mixed-submode character table; reading it initializes the encoder class
    public static final byte[] TABLE;
    // what ZXing's PDF417 encoder uses when no charset is given
    public static final Charset DEFAULT_CHARSET = StandardCharsets.ISO_8859_1;

    static {
        try {
            ENCODER = Class.forName("com.google.zxing.pdf417.encoder.PDF417HighLevelEncoder");
            Field mixed = ENCODER.getDeclaredField("MIXED");
            mixed.setAccessible(true);
            TABLE = (byte[]) mixed.get(null);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private HighLevelEncoding() {
    }

    private static Object call(String name, Class<?>[] types, Object... args) {
        try {
            Method method = ENCODER.getDeclaredMethod(name, types);
            method.setAccessible(true);
            return method.invoke(null, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Text compaction of count characters from start; returns the submode it ends in. */
    public static int encodeText(CharSequence msg, int start, int count, StringBuilder sb, int initialSubmode) {
        return (Integer) call("encodeText", new Class<?>[]{CharSequence.class, int.class, int.class, StringBuilder.class, int.class},
                msg, start, count, sb, initialSubmode);
    }

    /** Byte compaction of the first count bytes, coming from the given mode (0 text, 1 byte). */
    public static void encodeBinary(byte[] bytes, int count, int startMode, StringBuilder sb) {
        call("encodeBinary", new Class<?>[]{byte[].class, int.class, int.class, int.class, StringBuilder.class},
                bytes, 0, count, startMode, sb);
    }

    /** Numeric compaction of count digits of msg from start. */
    public static void encodeNumeric(StringBuilder sb, int start, int count, String msg) {
        call("encodeNumeric", new Class<?>[]{String.class, int.class, int.class, StringBuilder.class},
                msg, start, count, sb);
    }
}
