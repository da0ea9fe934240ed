package io.realm;

import com.dradanor.orunningplus.bean.UserInfo;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Set;

/**
 * Generated proxy of UserInfo: the managed form of the model, built on a stored row.
 */
public class com_dradanor_orunningplus_bean_UserInfoRealmProxy extends UserInfo implements RealmObjectProxy {
    public static final OsObjectSchemaInfo c = new OsObjectSchemaInfo("UserInfo");

    private final ProxyState proxyState;

    public com_dradanor_orunningplus_bean_UserInfoRealmProxy() {
        proxyState = new ProxyState(this);
    }

    @Override
    public ProxyState b() {
        return proxyState;
    }

    /** copyOrUpdate: stores a copy of object and returns the stored object. */
    public static UserInfo e(Realm realm, y2_2 columnInfo, UserInfo object, HashMap cache, Set flags) {
        return realm.copyIn(object, false, new IdentityHashMap<>());
    }
}
