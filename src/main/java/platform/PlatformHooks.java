package platform;

/**
 * Hooks run when errors or events pass through the app's stream helpers. None is set by default;
 * a test or a debug build can set one.
 */
public final class PlatformHooks {
    public static final PlatformHooks DEFAULT = new PlatformHooks();

    public volatile Runnable onError;
    public volatile Runnable onEvent;

    public void errorHook() {
        Runnable hook = onError;
        if (hook != null) {
            hook.run();
        }
    }

    public void eventHook() {
        Runnable hook = onEvent;
        if (hook != null) {
            hook.run();
        }
    }
}
