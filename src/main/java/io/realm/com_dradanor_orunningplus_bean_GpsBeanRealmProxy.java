package io.realm;

import com.dradanor.orunningplus.bean.GpsBean;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Set;

/**
 * Generated proxy of GpsBean: the managed form of the model, built on a stored row.
 */
public class com_dradanor_orunningplus_bean_GpsBeanRealmProxy extends GpsBean implements RealmObjectProxy {
    public static final OsObjectSchemaInfo c = new OsObjectSchemaInfo("GpsBean");

    private final ProxyState proxyState;

    public com_dradanor_orunningplus_bean_GpsBeanRealmProxy() {
        proxyState = new ProxyState(this);
    }

    @Override
    public ProxyState b() {
        return proxyState;
    }

    /** copyOrUpdate: stores a copy of object and returns the stored object. */
    public static GpsBean e(Realm realm, v1_2 columnInfo, GpsBean object, HashMap cache, Set flags) {
        return realm.copyIn(object, false, new IdentityHashMap<>());
    }

    /** createDetachedCopy: an unmanaged copy of a stored object. */
    public static GpsBean f(GpsBean realmObject, HashMap cache) {
        return Realm.copyOut(realmObject, Integer.MAX_VALUE, new IdentityHashMap<>());
    }
}
