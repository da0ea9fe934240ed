package click;

/** Hands out the value a click picked, for the request built from it. */
public interface ClickListener {
    Object getValue();
}
