package core;

/**
 * Tells whether an entry is in effect.
 */
public interface EntryInspector {
    boolean e(Object entry);
}
