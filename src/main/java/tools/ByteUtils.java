package tools;

import java.nio.charset.StandardCharsets;

/**
 * Byte and hex conversions for watch commands. Numbers read from the watch's upgrade replies are
 * low byte first.
 */
public abstract class ByteUtils {
    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    /**
     * Upper-case hex with a space between bytes: {0x0A, 0xFF} gives "0A FF".
     */
    public static String toDisplayString(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder(bytes.length * 3);
        for (int i = 0; i < bytes.length; i++) {
            if (i > 0) {
                builder.append(' ');
            }
            builder.append(HEX[(bytes[i] >> 4) & 0x0F]).append(HEX[bytes[i] & 0x0F]);
        }
        return builder.toString();
    }

    public static String toHex(byte[] bytes) {
        return toDisplayString(bytes);
    }

    public static String toHexString(byte[] bytes) {
        return toDisplayString(bytes);
    }

    public static String format(byte[] bytes) {
        return toDisplayString(bytes);
    }

    /**
     * Upper-case hex without separators: {0x0A, 0xFF} gives "0AFF".
     */
    public static String bytesToHex(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            builder.append(HEX[(b >> 4) & 0x0F]).append(HEX[b & 0x0F]);
        }
        return builder.toString();
    }

    /**
     * Parses hex digits; an odd count is read as if it had a leading zero, so "8" gives {0x08}.
     */
    public static byte[] hexToBytes(String hex) {
        String digits = hex.length() % 2 == 0 ? hex : "0" + hex;
        byte[] bytes = new byte[digits.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(digits.substring(i * 2, i * 2 + 2), 16);
        }
        return bytes;
    }

    public static byte[] stringToBytes(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    /**
     * The bytes as an int, low byte first: {0x00, 0x01, 0x00, 0x00} gives 256.
     */
    public static int toInt(byte[] bytes) {
        int value = 0;
        for (int i = bytes.length - 1; i >= 0; i--) {
            value = (value << 8) | (bytes[i] & 0xFF);
        }
        return value;
    }
}
