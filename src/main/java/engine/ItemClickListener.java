package engine;

/**
 * A blank pooled item: CompositeListener's create() hands out a new one whenever the pool is
 * empty; it holds whatever the user of the pool puts in it.
 */
public final class ItemClickListener {
    public Object value;
}
