package wrappers;

/**
 * Holds one value for the code that built it; kind tells the builders apart.
 */
public final class ValueHolder {
    public final Object value;
    public final int kind;

    public ValueHolder(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }
}
