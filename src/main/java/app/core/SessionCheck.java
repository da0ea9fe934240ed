package app.core;

/**
 * The job that TypeUtils shares between callers while one is active.
 */
public interface SessionCheck {
}
