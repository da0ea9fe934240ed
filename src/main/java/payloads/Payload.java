package payloads;

/** An event payload that Dispatcher.mapError passes through after the event hook. */
public interface Payload {
}
