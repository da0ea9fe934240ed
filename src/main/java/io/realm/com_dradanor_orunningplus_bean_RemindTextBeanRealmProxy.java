package io.realm;

import com.dradanor.orunningplus.bean.RemindTextBean;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Set;

/**
 * Generated proxy of RemindTextBean: the managed form of the model, built on a stored row.
 */
public class com_dradanor_orunningplus_bean_RemindTextBeanRealmProxy extends RemindTextBean implements RealmObjectProxy {
    public static final OsObjectSchemaInfo c = new OsObjectSchemaInfo("RemindTextBean");

    private final ProxyState proxyState;

    public com_dradanor_orunningplus_bean_RemindTextBeanRealmProxy() {
        proxyState = new ProxyState(this);
    }

    @Override
    public ProxyState b() {
        return proxyState;
    }

    /** copyOrUpdate: stores a copy of object and returns the stored object. */
    public static RemindTextBean e(Realm realm, i2_2 columnInfo, RemindTextBean object, HashMap cache, Set flags) {
        return realm.copyIn(object, false, new IdentityHashMap<>());
    }
}
