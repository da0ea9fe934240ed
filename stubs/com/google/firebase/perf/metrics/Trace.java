// Stand-in for a Firebase Performance trace: what a trace holds; Performance is not in the build,
// so nothing ever reports one.
package com.google.firebase.perf.metrics;

import com.google.firebase.perf.session.PerfSession;
import com.google.firebase.perf.util.Timer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Trace {
    public final String d;
    public final Map<String, Counter> e = new ConcurrentHashMap<>();
    public final List<PerfSession> g = new ArrayList<>();
    public final ArrayList<Trace> h = new ArrayList<>();
    public Timer k;
    public Timer l;
    private final Map<String, String> attributes = new HashMap<>();

    public Trace(String name) {
        this.d = name;
    }

    public Map<String, String> getAttributes() {
        return new HashMap<>(attributes);
    }
}
