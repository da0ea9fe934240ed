package adapter;

/**
 * Links a callback object back to the helper that created it.
 */
public final class CallbackAdapter {
    public final Object owner;

    public CallbackAdapter(Object owner) {
        this.owner = owner;
    }
}
