// Stand-in for Firebase Performance's metric transport: Performance is not in the build, so metrics are dropped.
package perfreport;

import app.support.PerfLogger;
import perfmetric.MetricBuilder;
import perfmetric.PerfCallback;

public final class PerfReporter {
    public static PerfLogger logger;

    public void report(MetricBuilder metric, PerfCallback state) {
    }
}
