package buffers;

/**
 * A finished packet being read; getRemaining is the number of bytes left.
 */
public abstract class ReadPacket extends Input {
    public abstract long getRemaining();
}
