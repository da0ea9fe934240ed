package hooks;

/** Marks the shared callback objects (DeviceEventListener, Dispatcher) that serve as hooks. */
public interface Hook {
}
