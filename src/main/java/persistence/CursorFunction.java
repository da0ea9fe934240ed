package persistence;

/** One step of work on the event store's database or on a query's cursor. */
public interface CursorFunction {
    Object apply(Object input);
}
