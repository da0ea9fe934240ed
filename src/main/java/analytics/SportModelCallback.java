package analytics;

import android.os.Bundle;

/**
 * The analytics model a session helper works on: its session state, configuration, clock, log
 * and event sink.
 */
public abstract class SportModelCallback {
    /**
     * The AnalyticsRuntime this model reports to.
     */
    public Object runtime;

    public abstract void verifyThread();

    public abstract void verifyInitialized();

    public abstract ConnectionHelper getConnectionHelper();

    public abstract Config getConfig();

    public abstract SessionService getSessionService();

    public abstract Object getClock();

    public abstract AnalyticsLogger getLogger();

    public abstract EventSink getEventLogger();

    public interface Config {
        boolean isFeatureEnabled(String key, Object feature);
    }

    public interface SessionService {
        void refresh();
    }

    public interface EventSink {
        void setUserProperty(String origin, String name, Object value, long timestampMillis);

        void logEvent(long timestampMillis, Bundle params, String origin, String name);
    }
}
