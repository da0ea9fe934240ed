package analytics;

import bluetooth.event.MessageEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Posts keyed MessageEvents to the bus it is given.
 */
public abstract class EventPoster {

    public static void post(String key, EventBus bus) {
        bus.post(new MessageEvent(key));
    }

    public static void logEvent(String key, EventBus bus) {
        bus.post(new MessageEvent(key));
    }
}
