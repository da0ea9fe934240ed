package timers;

/**
 * An entry that expires at its deadline, a System.nanoTime() value.
 */
public class ExpiryEntry {
    public final long deadline;

    public ExpiryEntry(long deadline) {
        this.deadline = deadline;
    }
}
