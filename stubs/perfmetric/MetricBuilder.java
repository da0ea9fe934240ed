// Stand-in for Firebase Performance's metric builder: it keeps the one metric it is given; Performance is not in the build.
package perfmetric;

import com.google.firebase.perf.v1.GaugeMetric;
import com.google.firebase.perf.v1.NetworkRequestMetric;
import com.google.firebase.perf.v1.TraceMetric;

public class MetricBuilder {
    public TraceMetric trace;
    public NetworkRequestMetric network;
    public GaugeMetric gauge;

    public MetricBuilder setTrace(TraceMetric trace) {
        this.trace = trace;
        return this;
    }

    public MetricBuilder setNetwork(NetworkRequestMetric network) {
        this.network = network;
        return this;
    }

    public MetricBuilder setGauge(GaugeMetric gauge) {
        this.gauge = gauge;
        return this;
    }
}
