package events;

/**
 * An event that a listener was offered; it carries its name and the time it happened.
 */
public class Event {
    public final String name;
    public final long timeMillis;

    public Event(String name) {
        this.name = name;
        this.timeMillis = System.currentTimeMillis();
    }
}
