// Stand-in for Realm's UncheckedRow (io.realm.internal): a row over one stored object.
package io.realm.internal;

public class UncheckedRow implements Row {
    private final Object object;

    public UncheckedRow(Object object) {
        this.object = object;
    }

    @Override
    public Object getObject() {
        return object;
    }
}
