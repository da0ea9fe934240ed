package logging;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

/** One row of dropped events to record: which log source, why, and how many. */
public final class DroppedEventEntry {
    public final String source;
    public final LogEventDropped.Reason reason;
    public final long count;

    public DroppedEventEntry(String source, LogEventDropped.Reason reason, long count) {
        this.source = source;
        this.reason = reason;
        this.count = count;
    }
}
