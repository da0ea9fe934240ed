package messages;

/** An in-app message together with the analytics event that triggered it. */
public final class TriggeredMessage {
    public final Object message;
    public final String triggerEvent;

    public TriggeredMessage(Object message, String triggerEvent) {
        this.message = message;
        this.triggerEvent = triggerEvent;
    }
}
