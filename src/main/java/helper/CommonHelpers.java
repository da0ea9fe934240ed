package helper;

import bluetooth.event.MessageEvent;

import org.greenrobot.eventbus.EventBus;

public final class CommonHelpers {

    /** Posts a MessageEvent that carries only the key. */
    public static void postMessage(String key, EventBus bus) {
        bus.post(new MessageEvent(key));
    }

    /** Appends the number and the suffix to the builder and returns its text. */
    public static String appendAndBuild(StringBuilder sb, long value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
