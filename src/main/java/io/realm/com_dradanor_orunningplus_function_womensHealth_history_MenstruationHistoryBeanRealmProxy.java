/*
 * Gives MenstruationHistoryBean a managed subclass whose instance gets its own ProxyState in the
 * constructor and returns it from b(). Unlike several other proxies, it declares no copy methods.
 */
package io.realm;

import com.dradanor.orunningplus.function.womensHealth.history.MenstruationHistoryBean;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Set;

/**
 * Generated proxy of MenstruationHistoryBean: the managed form of the model, built on a stored row.
 */
public class com_dradanor_orunningplus_function_womensHealth_history_MenstruationHistoryBeanRealmProxy extends MenstruationHistoryBean implements RealmObjectProxy {
    /**
     * Registers the schema under the model name only. The proxies that pass "id" as a second
     * argument are the ones whose copyOrUpdate can rewrite a stored row with the same primary key.
     */
    public static final OsObjectSchemaInfo i = new OsObjectSchemaInfo("MenstruationHistoryBean");

    private final ProxyState proxyState;

    public com_dradanor_orunningplus_function_womensHealth_history_MenstruationHistoryBeanRealmProxy() {
        // Created once per instance with this proxy as its owner. The field is final, so every b()
        // call returns the same state.
        proxyState = new ProxyState(this);
    }

    @Override
    public ProxyState b() {
        return proxyState;
    }
}
