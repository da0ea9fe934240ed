package analytics;

/**
 * Whether analytics collection is switched on.
 */
public interface AnalyticsRuntime {
    boolean isEnabled();
}
