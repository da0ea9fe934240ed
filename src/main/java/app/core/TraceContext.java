package app.core;

import java.util.logging.Logger;

/**
 * Logger of the trace context helpers.
 */
public final class TraceContext {
    public static final Logger logger = Logger.getLogger(TraceContext.class.getName());

    private TraceContext() {
    }
}
