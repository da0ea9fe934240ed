package startup;

/** Callback of a component started with the app; CompatHelper answers it. */
public interface StartupCallback {
}
