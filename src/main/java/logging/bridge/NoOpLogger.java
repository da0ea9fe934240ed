/*
 * Discards every message and reports every level as disabled.
 */
package logging.bridge;

import freemarker.template.TemplateException;

public final class NoOpLogger extends LoggerBase {
    @Override
    public final void debug(String message) {
    }

    @Override
    public final void debug(String message, TemplateException templateException) {
    }

    @Override
    public final void error(String message) {
    }

    @Override
    public final void info(String message) {
    }

    /**
     * All four is*Enabled checks return false, so callers that test them first can skip building
     * their messages entirely.
     */
    @Override
    public final boolean isDebugEnabled() {
        return false;
    }

    @Override
    public final boolean isErrorEnabled() {
        return false;
    }

    @Override
    public final boolean isInfoEnabled() {
        return false;
    }

    @Override
    public final boolean isWarnEnabled() {
        return false;
    }

    @Override
    public final void warn(String message) {
    }

    @Override
    public final void error(String message, Throwable throwable) {
    }

    @Override
    public final void info(String message, Throwable throwable) {
    }

    @Override
    public final void warn(String message, Throwable throwable) {
    }
}
