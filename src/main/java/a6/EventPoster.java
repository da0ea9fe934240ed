package a6;

import bluetooth.event.MessageEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Posts keyed MessageEvents and joins strings for screens and sync code.
 */
public abstract class EventPoster {

    public static void post(String key, EventBus bus) {
        bus.post(new MessageEvent(key));
    }

    public static void postEvent(String key, EventBus bus) {
        bus.post(new MessageEvent(key));
    }

    public static void D(String key, EventBus bus) {
        bus.post(new MessageEvent(key));
    }

    /**
     * Posts the object itself to the default bus; null is dropped, as EventBus cannot carry it.
     */
    public static void postEvent(Object event) {
        if (event != null) {
            EventBus.getDefault().post(event);
        }
    }

    public static String joinPath(String directory, String separator, String name) {
        return directory + separator + name;
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
