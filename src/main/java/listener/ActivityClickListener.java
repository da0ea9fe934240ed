package listener;

/** The callback a GATT connection keeps while an operation is pending; nothing is called on it. */
public interface ActivityClickListener {
}
