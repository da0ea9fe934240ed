package io.realm;

import com.dradanor.orunningplus.bean.SportBean;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Set;

/**
 * Generated proxy of SportBean: the managed form of the model, built on a stored row.
 */
public class com_dradanor_orunningplus_bean_SportBeanRealmProxy extends SportBean implements RealmObjectProxy {
    public static final OsObjectSchemaInfo c = new OsObjectSchemaInfo("SportBean", "id");

    private final ProxyState proxyState;

    public com_dradanor_orunningplus_bean_SportBeanRealmProxy() {
        proxyState = new ProxyState(this);
    }

    @Override
    public ProxyState b() {
        return proxyState;
    }

    /** copyOrUpdate: stores a copy of object, rewriting the stored row with the same primary key when update is set and returns the stored object. */
    public static SportBean e(Realm realm, l2_2 columnInfo, SportBean object, boolean update, HashMap cache, Set flags) {
        return realm.copyIn(object, update, new IdentityHashMap<>());
    }
}
