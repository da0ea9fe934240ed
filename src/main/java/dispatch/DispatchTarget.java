package dispatch;

/**
 * Handles a throwable that a dispatched request let escape.
 */
public interface DispatchTarget {
    void throwUncaught(Throwable throwable);
}
