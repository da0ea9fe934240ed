package poster;

import org.greenrobot.eventbus.EventBus;

import bluetooth.event.MessageEvent;

/** Posts app messages on an event bus. */
public final class EventPoster {
    private EventPoster() {
    }

    /** Posts a MessageEvent of the given type, without a payload, on the bus. */
    public static void post(String messageType, EventBus bus) {
        bus.post(new MessageEvent(messageType));
    }

    public static void postEvent(String messageType, EventBus bus) {
        post(messageType, bus);
    }

    public static void postMessage(String messageType, EventBus bus) {
        post(messageType, bus);
    }
}
