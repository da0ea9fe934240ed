package androidx.recyclerview.widget;

/**
 * Number text as shown on screen.
 */
public final class TextHelper {

    private TextHelper() {
    }

    /**
     * Decimal text with a point as separator, whatever the locale wrote ("1,50" becomes "1.50").
     */
    public static String toDisplayText(String number) {
        return number.replace(',', '.');
    }
}
