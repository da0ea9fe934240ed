package app.core;

/**
 * State of a scheduled task: set completed once it ran, cancelled once it was called off.
 */
public final class TaskState {
    public volatile boolean completed;
    public volatile boolean cancelled;
}
