package encode;

/**
 * Prepares notification text for the watch, whose font holds only 16-bit characters.
 */
public final class HexUtil {

    private HexUtil() {
    }

    /** The text without characters outside the Basic Multilingual Plane (emoji and the like). */
    public static String convert(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char ch = text.charAt(i);
            if (!Character.isSurrogate(ch)) {
                builder.append(ch);
            }
        }
        return builder.toString();
    }
}
