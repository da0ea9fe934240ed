package io.realm;

import com.dradanor.orunningplus.bean.SportPushBean;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Set;

/**
 * Generated proxy of SportPushBean: the managed form of the model, built on a stored row.
 */
public class com_dradanor_orunningplus_bean_SportPushBeanRealmProxy extends SportPushBean implements RealmObjectProxy {
    public static final OsObjectSchemaInfo c = new OsObjectSchemaInfo("SportPushBean");

    private final ProxyState proxyState;

    public com_dradanor_orunningplus_bean_SportPushBeanRealmProxy() {
        proxyState = new ProxyState(this);
    }

    @Override
    public ProxyState b() {
        return proxyState;
    }

    /** copyOrUpdate: stores a copy of object and returns the stored object. */
    public static SportPushBean e(Realm realm, o2_2 columnInfo, SportPushBean object, HashMap cache, Set flags) {
        return realm.copyIn(object, false, new IdentityHashMap<>());
    }
}
