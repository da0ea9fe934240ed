package observer;

/**
 * Listener type that listener.ChangeNotifier holds while a sync sends its commands. The notifier
 * only logs the progress, so it calls nothing on it.
 */
public interface ChangeListener {
}
