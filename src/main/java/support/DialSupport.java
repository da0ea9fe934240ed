package support;

/** State of the last watch-face push: 0 while none has failed or finished. */
public final class DialSupport {
    public static int state;

    private DialSupport() {
    }
}
