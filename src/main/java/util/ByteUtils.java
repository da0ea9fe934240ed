package util;

import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

/**
 * Reads the values of the watch's replies. Numbers are high byte first unless the name says LE;
 * coordinates are degrees times 1,000,000, low byte first, as the track files write them.
 */
public abstract class ByteUtils {
    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    /**
     * Upper-case hex with a space between bytes: {0x0A, 0xFF} gives "0A FF".
     */
    public static String toHex(byte[] bytes) {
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

    /**
     * Upper-case hex without separators, two characters a byte: {0x0A, 0xFF} gives "0AFF".
     */
    public static String formatBytes(byte[] bytes) {
        StringBuilder builder = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            builder.append(HEX[(b >> 4) & 0x0F]).append(HEX[b & 0x0F]);
        }
        return builder.toString();
    }

    /**
     * Hex text as a binary string, for bit masks: "0A" gives "1010".
     */
    public static String transform(String hex) {
        return new BigInteger(hex, 16).toString(2);
    }

    /**
     * The eight bits of a byte, bit 7 first: 0x41 gives "01000001".
     */
    public static String toBinaryString(byte value) {
        String bits = Integer.toBinaryString(value & 0xFF);
        StringBuilder builder = new StringBuilder(8);
        for (int i = bits.length(); i < 8; i++) {
            builder.append('0');
        }
        return builder.append(bits).toString();
    }

    /**
     * The character whose decimal code the text holds: "43" gives "+".
     */
    public static String unwrapNumber(String code) {
        return String.valueOf((char) Integer.parseInt(code.trim()));
    }

    /**
     * UTF-8 text; zero bytes that pad the field at its end are dropped.
     */
    public static String decodeText(byte[] bytes) {
        int end = bytes.length;
        while (end > 0 && bytes[end - 1] == 0) {
            end--;
        }
        return new String(bytes, 0, end, StandardCharsets.UTF_8);
    }

    public static int toInt(byte[] bytes) {
        return (int) toLong(bytes);
    }

    public static int readInt(byte[] bytes) {
        return (int) toLong(bytes);
    }

    public static int toUnsignedInt(byte[] bytes) {
        return (int) toLong(bytes);
    }

    /**
     * The bytes as an unsigned number, high byte first: {0x01, 0xF4} gives 500.
     */
    public static long toLong(byte[] bytes) {
        long value = 0;
        for (byte b : bytes) {
            value = (value << 8) | (b & 0xFF);
        }
        return value;
    }

    public static float readFloat(byte[] bytes) {
        return ByteBuffer.wrap(bytes).order(ByteOrder.BIG_ENDIAN).getFloat();
    }

    public static float readFloatLE(byte[] bytes) {
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).getFloat();
    }

    /**
     * A coordinate in degrees from its four bytes.
     */
    public static Double readDouble(byte[] bytes) {
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).getInt() / 1_000_000.0;
    }

    /**
     * The sum of the bytes, unsigned, in 16 bits.
     */
    public static int checksum(byte[] bytes) {
        int sum = 0;
        for (byte b : bytes) {
            sum += b & 0xFF;
        }
        return sum & 0xFFFF;
    }

    /**
     * CRC-16/CCITT (polynomial 0x1021, start value 0xFFFF).
     */
    public static int crc16(byte[] bytes) {
        int crc = 0xFFFF;
        for (byte b : bytes) {
            crc ^= (b & 0xFF) << 8;
            for (int i = 0; i < 8; i++) {
                crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
            }
        }
        return crc & 0xFFFF;
    }
}
