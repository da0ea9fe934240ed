package events;

/**
 * Hears about events that were dropped without being handled.
 */
public interface EventListener {
    void onEventIgnored(Event event);
}
