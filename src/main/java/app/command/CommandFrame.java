/*
 * Holds one command frame as an id, a declared length and the raw bytes, and formats them as one
 * line of text for logging.
 */
package app.command;

import datetime.DateUtils;

import java.util.Locale;

/**
 * 一帧命令：definedId、数据长度和数据部分。
 */
public final class CommandFrame {
    public final int definedId;

    /**
     * Set independently of data.length; the constructor does not check the two against each other.
     */
    public final int dataLength;

    public final byte[] data;

    public CommandFrame(int definedId, int dataLength, byte[] data) {
        this.definedId = definedId;
        this.dataLength = dataLength;
        this.data = data;
    }

    @Override
    public final String toString() {
        return String.format(Locale.US, "definedId:0x%04d, data: (%d) %s", definedId, dataLength, DateUtils.bytesToHex(data));
    }
}
