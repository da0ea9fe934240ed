/*
 * Gives WorldClockBean a managed subclass whose instance gets its own ProxyState in the
 * constructor and returns it from b(). No copy methods are declared here.
 */
package io.realm;

import com.dradanor.orunningplus.function.worldClock.WorldClockBean;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Set;

/**
 * Generated proxy of WorldClockBean: the managed form of the model, built on a stored row.
 */
public class com_dradanor_orunningplus_function_worldClock_WorldClockBeanRealmProxy extends WorldClockBean implements RealmObjectProxy {
    /**
     * Passes "id" as the second argument, as do the proxies whose copyOrUpdate rewrites the stored
     * row with the same primary key.
     */
    public static final OsObjectSchemaInfo k = new OsObjectSchemaInfo("WorldClockBean", "id");

    private final ProxyState proxyState;

    public com_dradanor_orunningplus_function_worldClock_WorldClockBeanRealmProxy() {
        // Final and assigned only here, so each b() call on an instance returns this one state.
        proxyState = new ProxyState(this);
    }

    @Override
    public ProxyState b() {
        return proxyState;
    }
}
