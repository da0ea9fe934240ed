package text;

/**
 * Prepares notification text for the watch.
 */
public abstract class HexUtil {
    /**
     * The message without the characters the watch cannot show: emoji and other characters
     * outside the basic plane, and control characters other than line breaks.
     */
    public static String formatMessage(String message) {
        StringBuilder builder = new StringBuilder(message.length());
        for (int i = 0; i < message.length(); i++) {
            char c = message.charAt(i);
            if (Character.isSurrogate(c)) {
                continue;
            }
            if (Character.isISOControl(c) && c != '\n') {
                continue;
            }
            builder.append(c);
        }
        return builder.toString();
    }
}
