package io.realm;

import com.dradanor.orunningplus.bean.ZdDialElementModel;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Set;

/**
 * Generated proxy of ZdDialElementModel: the managed form of the model, built on a stored row.
 */
public class com_dradanor_orunningplus_bean_ZdDialElementModelRealmProxy extends ZdDialElementModel implements RealmObjectProxy {
    public static final OsObjectSchemaInfo c = new OsObjectSchemaInfo("ZdDialElementModel");

    private final ProxyState proxyState;

    public com_dradanor_orunningplus_bean_ZdDialElementModelRealmProxy() {
        proxyState = new ProxyState(this);
    }

    @Override
    public ProxyState b() {
        return proxyState;
    }
}
