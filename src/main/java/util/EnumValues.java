package util;

/**
 * The case number a switch over the barcode compaction modes uses for a mode's ordinal:
 * TEXT (1), BYTE (2) and NUMERIC (3) keep their number, AUTO and anything else give 0.
 */
public abstract class EnumValues {
    public static int ordinal(int ordinal) {
        return ordinal >= 1 && ordinal <= 3 ? ordinal : 0;
    }
}
