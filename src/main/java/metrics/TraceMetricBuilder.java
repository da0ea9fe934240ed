package metrics;

import com.google.firebase.perf.v1.TraceMetric;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Collects a trace's fields for a TraceMetric. Firebase Performance is not in the build, so the
 * message itself cannot be made: build() refuses.
 */
public final class TraceMetricBuilder {
    public String name;
    public long startTime;
    public long duration;
    public final Map<String, Long> counters = new LinkedHashMap<>();
    public final List<TraceMetric> subtraces = new ArrayList<>();
    public final Map<String, String> attributes = new LinkedHashMap<>();
    public final List<Object> sessions = new ArrayList<>();

    public void setName(String name) {
        this.name = name;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    /** The count comes first and the counter's name second. */
    public void putCounter(long count, String name) {
        this.counters.put(name, count);
    }

    public void addSubtrace(TraceMetric subtrace) {
        this.subtraces.add(subtrace);
    }

    public void putAttributes(Map<String, String> attributes) {
        this.attributes.putAll(attributes);
    }

    public void addSessions(List sessions) {
        this.sessions.addAll(sessions);
    }

    public Object build() {
        throw new UnsupportedOperationException("Firebase Performance is not included");
    }
}
