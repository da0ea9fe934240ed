package patterns;

import com.obvelio.fundo.dfu.q0_2;

import java.lang.reflect.Field;

/**
 * The bar patterns of PDF417 codewords, per row cluster, and how a pattern is laid into a row.
 * ZXing's PDF417 encoder keeps its codeword table to itself, so it is read through reflection.
 */
public final class BarPatterns {
    public static final int[][] CODEWORD_TABLE;

    static {
        try {
            Field table = Class.forName("com.google.zxing.pdf417.encoder.PDF417").getDeclaredField("CODEWORD_TABLE");
            table.setAccessible(true);
            CODEWORD_TABLE = (int[][]) table.get(null);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private BarPatterns() {
    }

    /**
     * Lays the lowest len bits of pattern into the row, highest bit first, as runs of bars (1)
     * and spaces (0).
     */
    public static void appendPattern(int pattern, int len, q0_2.Row row) {
        int mask = 1 << (len - 1);
        boolean last = (pattern & mask) != 0;
        int width = 0;
        for (int i = 0; i < len; i++) {
            boolean black = (pattern & mask) != 0;
            if (black == last) {
                width++;
            } else {
                row.addBar(last, width);
                last = black;
                width = 1;
            }
            mask >>= 1;
        }
        row.addBar(last, width);
    }
}
