package analytics;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Session bookkeeping: when the last activity was seen, the current session id and whether the
 * next activity starts a new session.
 */
public final class ConnectionHelper {
    /**
     * Inactivity after which a new session starts: 30 minutes.
     */
    public static final long SESSION_TIMEOUT_MILLIS = 30L * 60L * 1000L;

    public final AtomicBoolean startNewSession = new AtomicBoolean(true);
    public final AtomicLong lastTimestamp = new AtomicLong(0L);
    public final AtomicLong sessionId = new AtomicLong(0L);
    public final AtomicReference<String> referrer = new AtomicReference<>();

    public boolean hasTimedOut(long timestampMillis) {
        return timestampMillis - lastTimestamp.get() > SESSION_TIMEOUT_MILLIS;
    }
}
