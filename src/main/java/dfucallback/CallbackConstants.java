package dfucallback;

/**
 * Stand-in for the Realsil DFU callback binder's defaults: the code read when a transaction is not
 * handled.
 */
public final class CallbackConstants {
    public static int fallbackCode;

    private CallbackConstants() {
    }
}
