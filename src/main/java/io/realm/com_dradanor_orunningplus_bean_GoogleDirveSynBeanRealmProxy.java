package io.realm;

import com.dradanor.orunningplus.bean.GoogleDirveSynBean;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Set;

/**
 * Generated proxy of GoogleDirveSynBean: the managed form of the model, built on a stored row.
 */
public class com_dradanor_orunningplus_bean_GoogleDirveSynBeanRealmProxy extends GoogleDirveSynBean implements RealmObjectProxy {
    public static final OsObjectSchemaInfo c = new OsObjectSchemaInfo("GoogleDirveSynBean", "id");

    private final ProxyState proxyState;

    public com_dradanor_orunningplus_bean_GoogleDirveSynBeanRealmProxy() {
        proxyState = new ProxyState(this);
    }

    @Override
    public ProxyState b() {
        return proxyState;
    }

    /** copyOrUpdate: stores a copy of object, rewriting the stored row with the same primary key when update is set and returns the stored object. */
    public static GoogleDirveSynBean e(Realm realm, p1_2 columnInfo, GoogleDirveSynBean object, boolean update, HashMap cache, Set flags) {
        return realm.copyIn(object, update, new IdentityHashMap<>());
    }

    /** createDetachedCopy: an unmanaged copy of a stored object. */
    public static GoogleDirveSynBean f(GoogleDirveSynBean realmObject, HashMap cache) {
        return Realm.copyOut(realmObject, Integer.MAX_VALUE, new IdentityHashMap<>());
    }
}
