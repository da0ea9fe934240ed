package trace;

/**
 * The trace option sent with the cloud trace header: 1 asks for the request to be traced.
 */
public final class TraceSetting {
    public static final int value = 1;

    public final int options;

    public TraceSetting(int options) {
        this.options = options;
    }
}
