package dialdesign;

/**
 * How a dial element lays out its icon and text. Saved dials store the ordinal: 0 horizontal,
 * 1 vertical.
 */
public enum DialDirection {
    Horizontal,
    Vertical
}
