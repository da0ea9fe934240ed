package logging.bridge;

import freemarker.template.TemplateException;

/** A logger of the template engine's log bridge: one method per level, plus the level checks. */
public abstract class LoggerBase {
    public abstract void debug(String message);

    public abstract void debug(String message, TemplateException templateException);

    public abstract void info(String message);

    public abstract void info(String message, Throwable throwable);

    public abstract void warn(String message);

    public abstract void warn(String message, Throwable throwable);

    public abstract void error(String message);

    public abstract void error(String message, Throwable throwable);

    public abstract boolean isDebugEnabled();

    public abstract boolean isInfoEnabled();

    public abstract boolean isWarnEnabled();

    public abstract boolean isErrorEnabled();
}
