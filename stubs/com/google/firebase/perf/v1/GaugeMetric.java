// Stand-in for Firebase Performance's GaugeMetric message; Performance is not in the build, so none is
// ever built.
package com.google.firebase.perf.v1;

public final class GaugeMetric {
    private GaugeMetric() {
    }
}
