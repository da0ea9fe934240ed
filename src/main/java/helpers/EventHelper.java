package helpers;

import bluetooth.event.MessageEvent;

import org.greenrobot.eventbus.EventBus;

public final class EventHelper {

    /** Posts a MessageEvent that carries only the key. */
    public static void postEvent(String key, EventBus bus) {
        bus.post(new MessageEvent(key));
    }
}
