package bus;

import bluetooth.event.MessageEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Posts keyed MessageEvents to the bus it is given.
 */
public abstract class EventPoster {

    public static void post(String key, EventBus bus) {
        bus.post(new MessageEvent(key));
    }

    public static void postEvent(String key, EventBus bus) {
        bus.post(new MessageEvent(key));
    }
}
