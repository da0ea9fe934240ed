package io.realm;

import com.dradanor.orunningplus.bean.SleepBean;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Set;

/**
 * Generated proxy of SleepBean: the managed form of the model, built on a stored row.
 */
public class com_dradanor_orunningplus_bean_SleepBeanRealmProxy extends SleepBean implements RealmObjectProxy {
    public static final OsObjectSchemaInfo c = new OsObjectSchemaInfo("SleepBean");

    private final ProxyState proxyState;

    public com_dradanor_orunningplus_bean_SleepBeanRealmProxy() {
        proxyState = new ProxyState(this);
    }

    @Override
    public ProxyState b() {
        return proxyState;
    }

    /** copyOrUpdate: stores a copy of object and returns the stored object. */
    public static SleepBean e(Realm realm, k2_2 columnInfo, SleepBean object, HashMap cache, Set flags) {
        return realm.copyIn(object, false, new IdentityHashMap<>());
    }
}
