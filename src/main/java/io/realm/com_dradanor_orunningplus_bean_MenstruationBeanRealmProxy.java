package io.realm;

import com.dradanor.orunningplus.bean.MenstruationBean;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Set;

/**
 * Generated proxy of MenstruationBean: the managed form of the model, built on a stored row.
 */
public class com_dradanor_orunningplus_bean_MenstruationBeanRealmProxy extends MenstruationBean implements RealmObjectProxy {
    public static final OsObjectSchemaInfo c = new OsObjectSchemaInfo("MenstruationBean");

    private final ProxyState proxyState;

    public com_dradanor_orunningplus_bean_MenstruationBeanRealmProxy() {
        proxyState = new ProxyState(this);
    }

    @Override
    public ProxyState b() {
        return proxyState;
    }

    /** copyOrUpdate: stores a copy of object and returns the stored object. */
    public static MenstruationBean e(Realm realm, b2_2 columnInfo, MenstruationBean object, HashMap cache, Set flags) {
        return realm.copyIn(object, false, new IdentityHashMap<>());
    }

    /** createDetachedCopy: an unmanaged copy of a stored object. */
    public static MenstruationBean f(MenstruationBean realmObject, HashMap cache) {
        return Realm.copyOut(realmObject, Integer.MAX_VALUE, new IdentityHashMap<>());
    }
}
