package app.picture;

/**
 * Arithmetic in the prime field GF(modulus), with exponent and logarithm tables built from the
 * given generator. PDF417 error correction uses GF(929) with generator 3 (see PDF417). Polynomials
 * over the field are mode-0 PictureTask instances.
 */
public final class ModulusGF {
    public static final ModulusGF PDF417 = new ModulusGF(929, 3);

    private final int[] expTable;
    private final int[] logTable;
    public final PictureTask zero;
    public final PictureTask one;
    private final int modulus;

    public ModulusGF(int modulus, int generator) {
        this.modulus = modulus;
        expTable = new int[modulus];
        logTable = new int[modulus];
        int x = 1;
        for (int i = 0; i < modulus; i++) {
            expTable[i] = x;
            x = (x * generator) % modulus;
        }
        for (int i = 0; i < modulus - 1; i++) {
            logTable[expTable[i]] = i;
        }
        zero = new PictureTask(this, new int[]{0});
        one = new PictureTask(this, new int[]{1});
    }

    /** The polynomial coefficient * x^degree. */
    public PictureTask buildMonomial(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        }
        if (coefficient == 0) {
            return zero;
        }
        int[] coefficients = new int[degree + 1];
        coefficients[0] = coefficient;
        return new PictureTask(this, coefficients);
    }

    public int add(int a, int b) {
        return (a + b) % modulus;
    }

    public int subtract(int a, int b) {
        return (modulus + a - b) % modulus;
    }

    public int exp(int a) {
        return expTable[a];
    }

    /** Throws for 0, which has no logarithm. */
    public int log(int a) {
        if (a == 0) {
            throw new ArithmeticException();
        }
        return logTable[a];
    }

    /** Throws for 0, which has no inverse. */
    public int inverse(int a) {
        if (a == 0) {
            throw new ArithmeticException();
        }
        return expTable[modulus - logTable[a] - 1];
    }

    public int multiply(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }
        return expTable[(logTable[a] + logTable[b]) % (modulus - 1)];
    }

    public int getSize() {
        return modulus;
    }
}
