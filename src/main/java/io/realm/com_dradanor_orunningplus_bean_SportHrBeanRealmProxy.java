package io.realm;

import com.dradanor.orunningplus.bean.SportHrBean;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Set;

/**
 * Generated proxy of SportHrBean: the managed form of the model, built on a stored row.
 */
public class com_dradanor_orunningplus_bean_SportHrBeanRealmProxy extends SportHrBean implements RealmObjectProxy {
    public static final OsObjectSchemaInfo c = new OsObjectSchemaInfo("SportHrBean");

    private final ProxyState proxyState;

    public com_dradanor_orunningplus_bean_SportHrBeanRealmProxy() {
        proxyState = new ProxyState(this);
    }

    @Override
    public ProxyState b() {
        return proxyState;
    }

    /** copyOrUpdate: stores a copy of object and returns the stored object. */
    public static SportHrBean e(Realm realm, m2_2 columnInfo, SportHrBean object, HashMap cache, Set flags) {
        return realm.copyIn(object, false, new IdentityHashMap<>());
    }
}
