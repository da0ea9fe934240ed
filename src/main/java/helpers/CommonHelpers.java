package helpers;

import bluetooth.event.MessageEvent;

import org.greenrobot.eventbus.EventBus;

public final class CommonHelpers {

    /** Posts a MessageEvent that carries only the key. */
    public static void postKey(String key, EventBus bus) {
        bus.post(new MessageEvent(key));
    }

    /** Posts the keyed MessageEvent as sticky, so later subscribers still receive it. */
    public static void postStickyKey(String key, EventBus bus) {
        bus.postSticky(new MessageEvent(key));
    }

    /** A builder that starts with the prefix, the number and the separator. */
    public static StringBuilder builderOf(String prefix, long value, String separator) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        sb.append(separator);
        return sb;
    }
}
