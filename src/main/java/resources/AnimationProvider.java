package resources;

/** Provides animations for a view; Dispatcher answers it. */
public interface AnimationProvider {
}
