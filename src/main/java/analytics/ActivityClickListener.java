package analytics;

/**
 * Feature flags of the analytics session tracking.
 */
public final class ActivityClickListener {
    /**
     * Whether a session timeout also refreshes the session service.
     */
    public static final Object sessionFeature = new Object();

    private ActivityClickListener() {
    }
}
