/*
 * Creates a LoggerBase by name; DefaultLoggerFactory and NoOpLoggerFactory implement it.
 */
package logging.bridge;

public interface LoggerFactory {
    LoggerBase getLogger(String name);
}
