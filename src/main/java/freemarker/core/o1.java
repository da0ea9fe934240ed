package freemarker.core;

// A key and its value, the pair that the sort comparators order by key.
public final class o1 {
    public final Object a;
    public final Object b;

    public o1(Object key, Object value) {
        this.a = key;
        this.b = value;
    }
}
