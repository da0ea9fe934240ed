package io.realm;

import com.dradanor.orunningplus.bean.DataColorBean;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Set;

/**
 * Generated proxy of DataColorBean: the managed form of the model, built on a stored row.
 */
public class com_dradanor_orunningplus_bean_DataColorBeanRealmProxy extends DataColorBean implements RealmObjectProxy {
    public static final OsObjectSchemaInfo d = new OsObjectSchemaInfo("DataColorBean");

    private final ProxyState proxyState;

    public com_dradanor_orunningplus_bean_DataColorBeanRealmProxy() {
        proxyState = new ProxyState(this);
    }

    @Override
    public ProxyState b() {
        return proxyState;
    }

    /** copyOrUpdate: stores a copy of object and returns the stored object. */
    public static DataColorBean e(Realm realm, j1_2 columnInfo, DataColorBean object, HashMap cache, Set flags) {
        return realm.copyIn(object, false, new IdentityHashMap<>());
    }

    /** createDetachedCopy: an unmanaged copy of a stored object. */
    public static DataColorBean f(DataColorBean realmObject, HashMap cache) {
        return Realm.copyOut(realmObject, Integer.MAX_VALUE, new IdentityHashMap<>());
    }
}
