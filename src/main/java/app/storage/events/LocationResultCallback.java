package app.storage.events;

/**
 * A step of the event store run against a database or a cursor: it receives the one and returns
 * the step's result.
 */
public interface LocationResultCallback {
    Object apply(Object input);
}
