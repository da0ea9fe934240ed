package io.realm;

import com.dradanor.orunningplus.bean.TempBean;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Set;

/**
 * Generated proxy of TempBean: the managed form of the model, built on a stored row.
 */
public class com_dradanor_orunningplus_bean_TempBeanRealmProxy extends TempBean implements RealmObjectProxy {
    public static final OsObjectSchemaInfo c = new OsObjectSchemaInfo("TempBean");

    private final ProxyState proxyState;

    public com_dradanor_orunningplus_bean_TempBeanRealmProxy() {
        proxyState = new ProxyState(this);
    }

    @Override
    public ProxyState b() {
        return proxyState;
    }

    /** copyOrUpdate: stores a copy of object and returns the stored object. */
    public static TempBean e(Realm realm, x2_2 columnInfo, TempBean object, HashMap cache, Set flags) {
        return realm.copyIn(object, false, new IdentityHashMap<>());
    }
}
