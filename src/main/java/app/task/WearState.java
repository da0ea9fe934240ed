package app.task;

/**
 * Whether a wearable connection attempt is under way.
 */
public final class WearState {
    public static volatile boolean connecting;

    private WearState() {
    }
}
