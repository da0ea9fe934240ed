package io.realm;

import com.dradanor.orunningplus.bean.SportKilometerBean;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Set;

/**
 * Generated proxy of SportKilometerBean: the managed form of the model, built on a stored row.
 */
public class com_dradanor_orunningplus_bean_SportKilometerBeanRealmProxy extends SportKilometerBean implements RealmObjectProxy {
    public static final OsObjectSchemaInfo c = new OsObjectSchemaInfo("SportKilometerBean");

    private final ProxyState proxyState;

    public com_dradanor_orunningplus_bean_SportKilometerBeanRealmProxy() {
        proxyState = new ProxyState(this);
    }

    @Override
    public ProxyState b() {
        return proxyState;
    }

    /** copyOrUpdate: stores a copy of object and returns the stored object. */
    public static SportKilometerBean e(Realm realm, n2_2 columnInfo, SportKilometerBean object, HashMap cache, Set flags) {
        return realm.copyIn(object, false, new IdentityHashMap<>());
    }
}
