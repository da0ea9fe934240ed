/*
 * Forwards LoggerBase calls to a java.util.logging Logger. debug maps to FINE, info to INFO, warn
 * to WARNING and error to SEVERE, and each is*Enabled check tests the same level, so a guard
 * matches where the message would go. Throwables are passed on as the record's thrown value.
 */
package logging.bridge;

import freemarker.template.TemplateException;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class LoggerAdapter extends LoggerBase {
    public final Logger logger;

    public LoggerAdapter(Logger logger) {
        this.logger = logger;
    }

    @Override
    public final void debug(String message) {
        this.logger.log(Level.FINE, message);
    }

    @Override
    public final void debug(String message, TemplateException templateException) {
        // The debug overload takes only a TemplateException, unlike the other levels, which accept
        // any Throwable.
        this.logger.log(Level.FINE, message, templateException);
    }

    @Override
    public final void error(String message) {
        this.logger.log(Level.SEVERE, message);
    }

    @Override
    public final void info(String message) {
        this.logger.log(Level.INFO, message);
    }

    @Override
    public final boolean isDebugEnabled() {
        // FINE is below the INFO level that the default java.util.logging configuration sets, so
        // this is false unless logging is configured otherwise.
        return this.logger.isLoggable(Level.FINE);
    }

    @Override
    public final boolean isErrorEnabled() {
        return this.logger.isLoggable(Level.SEVERE);
    }

    @Override
    public final boolean isInfoEnabled() {
        return this.logger.isLoggable(Level.INFO);
    }

    @Override
    public final boolean isWarnEnabled() {
        return this.logger.isLoggable(Level.WARNING);
    }

    @Override
    public final void warn(String message) {
        this.logger.log(Level.WARNING, message);
    }

    @Override
    public final void error(String message, Throwable throwable) {
        this.logger.log(Level.SEVERE, message, throwable);
    }

    @Override
    public final void info(String message, Throwable throwable) {
        this.logger.log(Level.INFO, message, throwable);
    }

    @Override
    public final void warn(String message, Throwable throwable) {
        this.logger.log(Level.WARNING, message, throwable);
    }
}
