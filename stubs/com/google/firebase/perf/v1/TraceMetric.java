// Stand-in for Firebase Performance's TraceMetric message; Performance is not in the build, so none is
// ever built.
package com.google.firebase.perf.v1;

public final class TraceMetric {
    private TraceMetric() {
    }

    // Builders come from the Performance SDK, which the app does not include.
    public static <B> B newBuilder() {
        throw new UnsupportedOperationException("Firebase Performance is not included");
    }
}
