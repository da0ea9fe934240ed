/*
 * Posts a MessageEvent that carries only its key on the given bus. postMessage and postUpdate both
 * delegate to post, so all three send identical events.
 */
package messaging;

import bluetooth.event.MessageEvent;

import org.greenrobot.eventbus.EventBus;

public final class EventPoster {

    /** Posts a MessageEvent that carries only the key. */
    public static void post(String key, EventBus bus) {
        bus.post(new MessageEvent(key));
    }

    public static void postMessage(String key, EventBus bus) {
        post(key, bus);
    }

    public static void postUpdate(String key, EventBus bus) {
        post(key, bus);
    }
}
