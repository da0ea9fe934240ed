package agps;

import bluetooth.event.MessageEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Tells the screens about AGPS progress through keyed MessageEvents.
 */
public abstract class AppAgpsLogger {

    public static void postEvent(String key, EventBus bus) {
        bus.post(new MessageEvent(key));
    }
}
