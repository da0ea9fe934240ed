package bytes;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.nio.charset.StandardCharsets;

/**
 * Byte, hex and pixel conversions for watch commands and dial files. Multi-byte numbers are
 * written low byte first, as the watches read them.
 */
public abstract class ByteUtils {
    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    /**
     * Upper-case hex with a space between bytes, for logs: {0x0A, 0xFF} gives "0A FF".
     */
    public static String toHexString(byte[] bytes) {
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

    public static String bin2HexStr(byte[] bytes) {
        return toHexString(bytes);
    }

    public static String bytesToString(byte[] bytes) {
        return toHexString(bytes);
    }

    /**
     * Upper-case hex without separators: {0x0A, 0xFF} gives "0AFF".
     */
    public static String bin2HexStrNoSpace(byte[] bytes) {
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
     * Parses hex text; colons and spaces between the digits are skipped, so a MAC address in
     * either form works. A trailing odd digit is ignored.
     */
    public static byte[] hexStringToBytes(String hex) {
        if (hex == null) {
            return new byte[0];
        }
        String digits = hex.replace(":", "").replace(" ", "").replace("-", "");
        byte[] bytes = new byte[digits.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            int high = Character.digit(digits.charAt(i * 2), 16);
            int low = Character.digit(digits.charAt(i * 2 + 1), 16);
            if (high < 0 || low < 0) {
                throw new IllegalArgumentException("not a hex string: " + hex);
            }
            bytes[i] = (byte) ((high << 4) | low);
        }
        return bytes;
    }

    public static byte[] stringToBytes(String text) {
        return text == null ? new byte[0] : text.getBytes(StandardCharsets.UTF_8);
    }

    public static byte[] intToBytes(int value) {
        return new byte[]{(byte) value, (byte) (value >> 8), (byte) (value >> 16), (byte) (value >> 24)};
    }

    public static byte[] longToBytes(long value) {
        byte[] bytes = new byte[8];
        for (int i = 0; i < 8; i++) {
            bytes[i] = (byte) (value >> (8 * i));
        }
        return bytes;
    }

    /**
     * The pixels as RGB565, two bytes each, low byte first, row by row; alpha is dropped.
     */
    public static byte[] bitmapToBytes(Bitmap bitmap) {
        return bitmapToColorBytes(bitmap);
    }

    public static byte[] bitmapToColorBytes(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        byte[] bytes = new byte[pixels.length * 2];
        for (int i = 0; i < pixels.length; i++) {
            int pixel = pixels[i];
            int rgb565 = ((Color.red(pixel) >> 3) << 11) | ((Color.green(pixel) >> 2) << 5) | (Color.blue(pixel) >> 3);
            bytes[i * 2] = (byte) rgb565;
            bytes[i * 2 + 1] = (byte) (rgb565 >> 8);
        }
        return bytes;
    }

    /**
     * The alpha of each pixel, one byte each, row by row.
     */
    public static byte[] bitmapToAlphaBytes(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        byte[] bytes = new byte[pixels.length];
        for (int i = 0; i < pixels.length; i++) {
            bytes[i] = (byte) Color.alpha(pixels[i]);
        }
        return bytes;
    }
}
