package store;

/** A set of byte-string options and the trie that DeviceEventListener built for matching them. */
public final class HistoryClickListener {
    public final EventStore[] options;
    public final int[] trie;

    public HistoryClickListener(EventStore[] options, int[] trie) {
        this.options = options;
        this.trie = trie;
    }
}
