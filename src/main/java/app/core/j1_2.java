package app.core;

/**
 * Value handed to HistoryClickListener.q, which ignores it.
 */
public final class j1_2 {
}
