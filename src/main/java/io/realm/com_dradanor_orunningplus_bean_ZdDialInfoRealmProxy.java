package io.realm;

import com.dradanor.orunningplus.bean.ZdDialInfo;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Set;

/**
 * Generated proxy of ZdDialInfo: the managed form of the model, built on a stored row.
 */
public class com_dradanor_orunningplus_bean_ZdDialInfoRealmProxy extends ZdDialInfo implements RealmObjectProxy {
    public static final OsObjectSchemaInfo e = new OsObjectSchemaInfo("ZdDialInfo", "id");

    private final ProxyState proxyState;

    public com_dradanor_orunningplus_bean_ZdDialInfoRealmProxy() {
        proxyState = new ProxyState(this);
    }

    @Override
    public ProxyState b() {
        return proxyState;
    }
}
