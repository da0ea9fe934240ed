package listeners;

/** Marks the shared multi-callback objects (Dispatcher, CallbackHandler). */
public interface Listener {
}
