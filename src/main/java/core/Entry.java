package core;

/**
 * An entry that can be switched off, ranked by priority.
 */
public interface Entry {
    boolean isActive();

    int getPriority();
}
