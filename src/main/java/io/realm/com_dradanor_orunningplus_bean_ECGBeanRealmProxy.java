package io.realm;

import com.dradanor.orunningplus.bean.ECGBean;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Set;

/**
 * Generated proxy of ECGBean: the managed form of the model, built on a stored row.
 */
public class com_dradanor_orunningplus_bean_ECGBeanRealmProxy extends ECGBean implements RealmObjectProxy {
    public static final OsObjectSchemaInfo c = new OsObjectSchemaInfo("ECGBean");

    private final ProxyState proxyState;

    public com_dradanor_orunningplus_bean_ECGBeanRealmProxy() {
        proxyState = new ProxyState(this);
    }

    @Override
    public ProxyState b() {
        return proxyState;
    }

    /** copyOrUpdate: stores a copy of object and returns the stored object. */
    public static ECGBean e(Realm realm, l1_2 columnInfo, ECGBean object, HashMap cache, Set flags) {
        return realm.copyIn(object, false, new IdentityHashMap<>());
    }

    /** createDetachedCopy: an unmanaged copy of a stored object. */
    public static ECGBean f(ECGBean realmObject, HashMap cache) {
        return Realm.copyOut(realmObject, Integer.MAX_VALUE, new IdentityHashMap<>());
    }
}
