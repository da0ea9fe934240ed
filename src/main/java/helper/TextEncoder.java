package helper;

import java.nio.charset.StandardCharsets;

public final class TextEncoder {

    /**
     * The text's UTF-8 bytes, cut to at most maxBytes without splitting a character. A null text
     * gives no bytes.
     */
    public static byte[] encode(int maxBytes, String text) {
        if (text == null || maxBytes <= 0) {
            return new byte[0];
        }
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        if (bytes.length <= maxBytes) {
            return bytes;
        }
        int end = maxBytes;
        // step back over continuation bytes (10xxxxxx) to the start of the cut character
        while (end > 0 && (bytes[end] & 0xC0) == 0x80) {
            end--;
        }
        byte[] cut = new byte[end];
        System.arraycopy(bytes, 0, cut, 0, end);
        return cut;
    }
}
