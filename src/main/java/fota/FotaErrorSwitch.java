package fota;

/**
 * Maps a FOTA error (its 1-based value, at index value - 1) to the case that describes it; the
 * 23 errors keep their own order.
 */
public final class FotaErrorSwitch {
    public static final int[] mapping = new int[23];

    static {
        for (int i = 0; i < mapping.length; i++) {
            mapping[i] = i + 1;
        }
    }

    private FotaErrorSwitch() {
    }
}
