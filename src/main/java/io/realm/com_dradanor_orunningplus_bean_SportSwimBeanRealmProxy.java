package io.realm;

import com.dradanor.orunningplus.bean.SportSwimBean;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Set;

/**
 * Generated proxy of SportSwimBean: the managed form of the model, built on a stored row.
 */
public class com_dradanor_orunningplus_bean_SportSwimBeanRealmProxy extends SportSwimBean implements RealmObjectProxy {
    public static final OsObjectSchemaInfo c = new OsObjectSchemaInfo("SportSwimBean");

    private final ProxyState proxyState;

    public com_dradanor_orunningplus_bean_SportSwimBeanRealmProxy() {
        proxyState = new ProxyState(this);
    }

    @Override
    public ProxyState b() {
        return proxyState;
    }

    /** copyOrUpdate: stores a copy of object and returns the stored object. */
    public static SportSwimBean e(Realm realm, t2_2 columnInfo, SportSwimBean object, HashMap cache, Set flags) {
        return realm.copyIn(object, false, new IdentityHashMap<>());
    }
}
