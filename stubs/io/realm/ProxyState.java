// Stand-in for Realm's ProxyState (io.realm): the Realm and row a generated proxy was built on.
package io.realm;

import io.realm.internal.Row;

public final class ProxyState {
    /** The Realm of the proxy, or null. */
    public final BaseRealm e;
    public final Row row;

    /**
     * Attaches proxy to the thread's object context (set by the mediator around the proxy's
     * construction) and gives it the field values of the stored object behind the row.
     */
    public ProxyState(Object proxy) {
        d context = BaseRealm.h.get();
        this.e = context.realm;
        this.row = context.row;
        Object stored = row == null ? null : row.getObject();
        if (stored != null) {
            ModelInfo info = ModelInfo.of(proxy.getClass());
            for (java.lang.reflect.Field field : info.fields.values()) {
                info.set(proxy, field, info.get(stored, field));
            }
        }
    }
}
