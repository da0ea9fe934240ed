package io.realm;

import com.dradanor.orunningplus.bean.LocalDialBean;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Set;

/**
 * Generated proxy of LocalDialBean: the managed form of the model, built on a stored row.
 */
public class com_dradanor_orunningplus_bean_LocalDialBeanRealmProxy extends LocalDialBean implements RealmObjectProxy {
    public static final OsObjectSchemaInfo c = new OsObjectSchemaInfo("LocalDialBean");

    private final ProxyState proxyState;

    public com_dradanor_orunningplus_bean_LocalDialBeanRealmProxy() {
        proxyState = new ProxyState(this);
    }

    @Override
    public ProxyState b() {
        return proxyState;
    }

    /** copyOrUpdate: stores a copy of object and returns the stored object. */
    public static LocalDialBean e(Realm realm, y1_2 columnInfo, LocalDialBean object, HashMap cache, Set flags) {
        return realm.copyIn(object, false, new IdentityHashMap<>());
    }

    /** createDetachedCopy: an unmanaged copy of a stored object. */
    public static LocalDialBean f(LocalDialBean realmObject, HashMap cache) {
        return Realm.copyOut(realmObject, Integer.MAX_VALUE, new IdentityHashMap<>());
    }
}
