package app.core;

/**
 * Gives an object its rank; lower ranks sort first.
 */
public interface ValueRanker {
    int f(Object value);
}
