package io.realm;

import com.dradanor.orunningplus.bean.FreshPressureBean;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Set;

/**
 * Generated proxy of FreshPressureBean: the managed form of the model, built on a stored row.
 */
public class com_dradanor_orunningplus_bean_FreshPressureBeanRealmProxy extends FreshPressureBean implements RealmObjectProxy {
    public static final OsObjectSchemaInfo c = new OsObjectSchemaInfo("FreshPressureBean", "id");

    private final ProxyState proxyState;

    public com_dradanor_orunningplus_bean_FreshPressureBeanRealmProxy() {
        proxyState = new ProxyState(this);
    }

    @Override
    public ProxyState b() {
        return proxyState;
    }

    /** copyOrUpdate: stores a copy of object, rewriting the stored row with the same primary key when update is set and returns the stored object. */
    public static FreshPressureBean e(Realm realm, o1 columnInfo, FreshPressureBean object, boolean update, HashMap cache, Set flags) {
        return realm.copyIn(object, update, new IdentityHashMap<>());
    }

    /** createDetachedCopy: an unmanaged copy of a stored object. */
    public static FreshPressureBean f(FreshPressureBean realmObject, HashMap cache) {
        return Realm.copyOut(realmObject, Integer.MAX_VALUE, new IdentityHashMap<>());
    }
}
