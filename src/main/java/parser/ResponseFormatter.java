package parser;

/**
 * Turns the watch's replies into text for the log. Byte 0 of a reply is the command; the
 * history and live data replies are shown as the hex of the bytes after it.
 */
public final class ResponseFormatter {
    private ResponseFormatter() {
    }

    /** Bytes 1 to 4 as signed decimals joined by ':', as the version is stored: 01 0A 00 FF gives "1:10:0:-1". */
    public static String formatVersion(byte[] data) {
        StringBuilder text = new StringBuilder();
        for (int i = 1; i <= 4 && i < data.length; i++) {
            if (i > 1) {
                text.append(':');
            }
            text.append(data[i]);
        }
        return text.toString();
    }

    /**
     * Walking and running stride, each a big-endian int of four bytes (bytes 1-4 and 5-8), the
     * same form in which the stride is sent; missing bytes count as 0.
     */
    public static Integer[] parseStride(byte[] data) {
        return new Integer[]{intAt(data, 1), intAt(data, 5)};
    }

    public static String formatSportHistory(byte[] data) {
        return payloadHex(data);
    }

    public static String formatAlarms(byte[] data) {
        return payloadHex(data);
    }

    public static String formatSleepHistory(byte[] data) {
        return payloadHex(data);
    }

    public static String formatHeartRateHistory(byte[] data) {
        return payloadHex(data);
    }

    public static String formatRealtimeSport(byte[] data) {
        return payloadHex(data);
    }

    private static int intAt(byte[] data, int offset) {
        int value = 0;
        for (int i = offset; i < offset + 4; i++) {
            value = (value << 8) | (i < data.length ? data[i] & 0xff : 0);
        }
        return value;
    }

    private static String payloadHex(byte[] data) {
        StringBuilder text = new StringBuilder();
        for (int i = 1; i < data.length; i++) {
            if (i > 1) {
                text.append(' ');
            }
            text.append(String.format("%02X", data[i] & 0xff));
        }
        return text.toString();
    }
}
