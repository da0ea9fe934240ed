// Stand-in for Firebase Performance's metric message; Performance is not in the build, so none is
// ever built.
package com.google.firebase.perf.v1;

public final class PerfMetric {
    private PerfMetric() {
    }

    // Builders come from the Performance SDK, which the app does not include.
    public static <B> B newBuilder() {
        throw new UnsupportedOperationException("Firebase Performance is not included");
    }

    public byte[] toByteArray() {
        return new byte[0];
    }
}
