package buffers;

import java.nio.ByteBuffer;

/**
 * A byte buffer with separate read and write positions: bytes from readPosition to writePosition
 * are readable, and writes may go up to limit.
 */
public class MemoryBuffer {
    public final ByteBuffer memory;
    public int readPosition;
    public int writePosition;
    public int limit;

    public MemoryBuffer(ByteBuffer memory) {
        this.memory = memory;
        this.limit = memory.capacity();
    }

    /**
     * Marks count more bytes after writePosition as written.
     */
    public void commitWritten(int count) {
        if (count < 0 || writePosition + count > limit) {
            throw new IllegalArgumentException("Unable to commit " + count + " bytes: " + (limit - writePosition) + " free");
        }
        writePosition += count;
    }
}
