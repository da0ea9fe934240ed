/*
 * Returns one shared NoOpLogger for every name and ignores the argument.
 */
package logging.bridge;

public final class NoOpLoggerFactory implements LoggerFactory {
    public static final NoOpLogger INSTANCE = new NoOpLogger();

    @Override
    public final LoggerBase getLogger(String name) {
        return INSTANCE;
    }
}
