package symbol;

/** The marker that closes a Triple; its value is what the triple prints. */
public class Marker {
    public final Object value;

    public Marker(Object value) {
        this.value = value;
    }
}
