package io.realm;

import com.dradanor.orunningplus.bean.RemindBean;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Set;

/**
 * Generated proxy of RemindBean: the managed form of the model, built on a stored row.
 */
public class com_dradanor_orunningplus_bean_RemindBeanRealmProxy extends RemindBean implements RealmObjectProxy {
    public static final OsObjectSchemaInfo c = new OsObjectSchemaInfo("RemindBean");

    private final ProxyState proxyState;

    public com_dradanor_orunningplus_bean_RemindBeanRealmProxy() {
        proxyState = new ProxyState(this);
    }

    @Override
    public ProxyState b() {
        return proxyState;
    }

    /** copyOrUpdate: stores a copy of object and returns the stored object. */
    public static RemindBean e(Realm realm, g2_2 columnInfo, RemindBean object, HashMap cache, Set flags) {
        return realm.copyIn(object, false, new IdentityHashMap<>());
    }

    /** createDetachedCopy: an unmanaged copy of a stored object. */
    public static RemindBean f(RemindBean realmObject, HashMap cache) {
        return Realm.copyOut(realmObject, Integer.MAX_VALUE, new IdentityHashMap<>());
    }
}
