package items;

/** One entry of an int list, kept as an object. */
public final class ListItem {
    public final int value;

    public ListItem(int value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "ListItem(value=" + value + ")";
    }
}
