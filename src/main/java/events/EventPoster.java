package events;

import org.greenrobot.eventbus.EventBus;

import bluetooth.event.MessageEvent;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;

/**
 * Posts app messages on the event bus, and joins text for log lines and SQL.
 */
public final class EventPoster {

    private EventPoster() {
    }

    /** Posts a MessageEvent of the given type, without a payload, on the bus. */
    public static void post(String messageType, EventBus bus) {
        bus.post(new MessageEvent(messageType));
    }

    /** Posts the object itself on the default bus. */
    public static void post(Object event) {
        EventBus.getDefault().post(event);
    }

    /** Appends value and suffix to the builder and returns the whole text. */
    public static String buildString(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendToString(StringBuilder builder, Object value, String suffix) {
        return buildString(builder, value, suffix);
    }

    public static String appendNumber(String text, long number) {
        return text + number;
    }

    public static String concatNumber(String prefix, long number, String suffix) {
        return prefix + number + suffix;
    }

    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    public static String concatAll(Object... parts) {
        return concat(parts);
    }

    /**
     * Ends an observer's subscription with an error: a fatal error is thrown at once, otherwise
     * the observer is handed the disposable and then the error.
     */
    public static void reportError(Throwable fatalCheck, Observer observer, Disposable disposable, Throwable error) {
        Exceptions.throwIfFatal(fatalCheck);
        observer.onSubscribe(disposable);
        observer.onError(error);
    }
}
