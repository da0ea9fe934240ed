package analytics;

/**
 * The analytics service a session helper is created for.
 */
public interface AnalyticsService {
}
