package buffers;

/**
 * A byte sink written chunk by chunk; afterWrite settles the chunks after a write.
 */
public abstract class Output {
    public abstract void afterWrite();
}
