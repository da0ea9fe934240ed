package m8;

/** One result handed to a ResultProcessor. */
public final class ResultItem {
    public final Object value;

    public ResultItem(Object value) {
        this.value = value;
    }
}
