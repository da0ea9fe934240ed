// Stand-in for the application state that Firebase Performance sends with a metric.
package perfmetric;

public interface PerfCallback {
}
