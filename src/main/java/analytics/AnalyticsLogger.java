package analytics;

import android.util.Log;

/**
 * Log of the analytics session tracking; verbose lines go to the Android log.
 */
public final class AnalyticsLogger {
    public final Level verbose = new Level(Log.VERBOSE);

    public static final class Level {
        private final int priority;

        Level(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            Log.println(priority, "[Analytics]", message);
        }

        public void logWith(Object value, String message) {
            Log.println(priority, "[Analytics]", message + ": " + value);
        }
    }
}
