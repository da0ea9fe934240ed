package ops;

/** Writes one value into the native object that the pointer names. */
public interface ValueOperation {
    void bindValue(long ptr, Object value);
}
