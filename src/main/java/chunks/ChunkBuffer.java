package chunks;

import java.nio.ByteBuffer;

import buffers.MemoryBuffer;

/**
 * One chunk of a chained packet; next is the chunk that follows, or null.
 */
public final class ChunkBuffer extends MemoryBuffer {
    public ChunkBuffer next;

    public ChunkBuffer(ByteBuffer memory) {
        super(memory);
    }
}
