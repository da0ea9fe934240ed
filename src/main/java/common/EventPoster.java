package common;

import bluetooth.event.MessageEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Posts keyed MessageEvents and starts log lines for the CRP sync.
 */
public abstract class EventPoster {

    public static void postMessage(String key, EventBus bus) {
        bus.post(new MessageEvent(key));
    }

    public static StringBuilder newBuilder(String prefix, long value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }
}
