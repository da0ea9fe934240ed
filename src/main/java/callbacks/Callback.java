package callbacks;

/**
 * Marks an object that other components hold as their callback.
 */
public interface Callback {
}
