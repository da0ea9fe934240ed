package checksum;

import java.util.zip.CRC32;

/**
 * Checksums for firmware and AGPS packets, four bytes, low byte first.
 */
public abstract class AppGlobals {

    public static byte[] crc32(byte[] data) {
        CRC32 crc = new CRC32();
        crc.update(data, 0, data.length);
        long value = crc.getValue();
        return new byte[]{(byte) value, (byte) (value >> 8), (byte) (value >> 16), (byte) (value >> 24)};
    }

    public static byte[] compute(byte[] data) {
        return crc32(data);
    }
}
