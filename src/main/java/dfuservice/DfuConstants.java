package dfuservice;

/**
 * Stand-in for the Realsil DFU service binder's defaults: the code read when a transaction is not
 * handled.
 */
public final class DfuConstants {
    public static int fallbackCode;

    private DfuConstants() {
    }
}
