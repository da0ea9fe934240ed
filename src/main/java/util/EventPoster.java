package util;

import org.greenrobot.eventbus.EventBus;

import bluetooth.event.MessageEvent;

/**
 * Posts app messages on the event bus and joins text.
 */
public abstract class EventPoster {
    /** Posts a MessageEvent of the given type, without a payload, on the bus. */
    public static void postEvent(String messageType, EventBus bus) {
        bus.post(new MessageEvent(messageType));
    }

    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    /** Joins the three parts of a date pattern, such as a quoted label and the date fields. */
    public static String formatPattern(String prefix, String text, String suffix) {
        return prefix + text + suffix;
    }
}
