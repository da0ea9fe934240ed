package lifecycle;

/**
 * Holds the foreground hook that AppLifecycleReporter runs when the app comes to the front; it is
 * null until start-up sets it.
 */
public final class ActivityCallbackRegistry {
    public Object listener;
}
