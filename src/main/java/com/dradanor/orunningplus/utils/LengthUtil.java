package com.dradanor.orunningplus.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/** Lengths shown in the unit the user chose. */
public final class LengthUtil {
    private static final double METRES_PER_MILE = 1609.344;

    private LengthUtil() {
    }

    /**
     * metres as text: with unit 1 (imperial) in miles to two decimals, e.g. 350 gives "0.22mi";
     * otherwise in whole metres, e.g. "350m". withUnit adds the unit's short name.
     */
    public static String getMiImperialValue(float metres, boolean withUnit, int unit) {
        if (unit == 1) {
            String miles = new BigDecimal(metres / METRES_PER_MILE).setScale(2, RoundingMode.HALF_UP).toPlainString();
            return withUnit ? miles + "mi" : miles;
        }
        String whole = String.valueOf(Math.round(metres));
        return withUnit ? whole + "m" : whole;
    }
}
