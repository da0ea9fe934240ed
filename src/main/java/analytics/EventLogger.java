package analytics;

import android.os.Bundle;

/**
 * Receives crash-report breadcrumbs to log as analytics events.
 */
public interface EventLogger {
    void logEvent(Bundle bundle);
}
