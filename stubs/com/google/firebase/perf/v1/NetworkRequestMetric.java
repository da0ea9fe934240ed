// Stand-in for Firebase Performance's NetworkRequestMetric message; Performance is not in the build, so none is
// ever built.
package com.google.firebase.perf.v1;

public final class NetworkRequestMetric {
    private NetworkRequestMetric() {
    }
}
