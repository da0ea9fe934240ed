package bus;

import bluetooth.event.MessageEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Posts a keyed MessageEvent to the bus it is given.
 */
public abstract class Events {

    public static void post(String key, EventBus bus) {
        bus.post(new MessageEvent(key));
    }
}
