package tracking;

import org.greenrobot.eventbus.EventBus;

import bluetooth.event.MessageEvent;

/**
 * Posts app messages on the event bus.
 */
public abstract class EventPoster {
    /** Posts a MessageEvent of the given type, without a payload, on the bus. */
    public static void post(String messageType, EventBus bus) {
        bus.post(new MessageEvent(messageType));
    }
}
