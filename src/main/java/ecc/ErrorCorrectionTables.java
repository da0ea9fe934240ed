package ecc;

/**
 * PDF417 error correction: for each level 0 to 8, the coefficients (lowest term first, without the
 * leading 1) of the generator polynomial (x - 3)(x - 3^2)...(x - 3^k) over GF(929), where
 * k = 2^(level + 1) is the number of correction codewords.
 */
public final class ErrorCorrectionTables {

    public static final int[][] COEFFICIENTS = build();

    private ErrorCorrectionTables() {
    }

    private static int[][] build() {
        int[][] tables = new int[9][];
        for (int level = 0; level <= 8; level++) {
            int count = 1 << (level + 1);
            int[] poly = new int[count + 1];
            poly[0] = 1;
            int root = 1;
            for (int i = 1; i <= count; i++) {
                root = root * 3 % 929;
                // multiply by (x - root), highest terms first so each term is read before it changes
                for (int j = i; j >= 0; j--) {
                    int lower = j > 0 ? poly[j - 1] : 0;
                    poly[j] = ((lower - poly[j] * root) % 929 + 929) % 929;
                }
            }
            int[] coefficients = new int[count];
            System.arraycopy(poly, 0, coefficients, 0, count);
            tables[level] = coefficients;
        }
        return tables;
    }
}
