/*
 * Creates loggers backed by java.util.logging, wrapping each named Logger in a LoggerAdapter.
 */
package logging.bridge;

import java.util.logging.Logger;

public final class DefaultLoggerFactory implements LoggerFactory {
    @Override
    public final LoggerBase getLogger(String name) {
        return new LoggerAdapter(Logger.getLogger(name));
    }
}
