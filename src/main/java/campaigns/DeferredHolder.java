package campaigns;

/**
 * Holds a component that becomes available later; instance stays null until then.
 */
public final class DeferredHolder {
    public volatile Object instance;
}
