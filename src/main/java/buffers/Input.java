package buffers;

/**
 * A byte source read chunk by chunk.
 */
public abstract class Input {
}
