package listeners;

/** Supplies the current value of a set of flags. */
public interface ValueSupplier {
    Object getFlags();
}
