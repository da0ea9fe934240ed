package handlers;

/**
 * The callback that a serial transfer service of the watch-face library is given when its binder
 * connects (kind 28 with the service connection as target); the library calls nothing on it here.
 */
public final class ActionDispatcher {
    public final Object target;
    public final int kind;

    public ActionDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
