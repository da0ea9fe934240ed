package core;

/**
 * Marks the dispatcher that the core services call back into.
 */
public interface CoreCallback {
}
