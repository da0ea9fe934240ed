package io.realm;

import com.dradanor.orunningplus.bean.GpsAutomaticPlanningHistorySearchBean;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Set;

/**
 * Generated proxy of GpsAutomaticPlanningHistorySearchBean: the managed form of the model, built on a stored row.
 */
public class com_dradanor_orunningplus_bean_GpsAutomaticPlanningHistorySearchBeanRealmProxy extends GpsAutomaticPlanningHistorySearchBean implements RealmObjectProxy {
    public static final OsObjectSchemaInfo d = new OsObjectSchemaInfo("GpsAutomaticPlanningHistorySearchBean");

    private final ProxyState proxyState;

    public com_dradanor_orunningplus_bean_GpsAutomaticPlanningHistorySearchBeanRealmProxy() {
        proxyState = new ProxyState(this);
    }

    @Override
    public ProxyState b() {
        return proxyState;
    }

    /** copyOrUpdate: stores a copy of object and returns the stored object. */
    public static GpsAutomaticPlanningHistorySearchBean e(Realm realm, r1_2 columnInfo, GpsAutomaticPlanningHistorySearchBean object, HashMap cache, Set flags) {
        return realm.copyIn(object, false, new IdentityHashMap<>());
    }

    /** createDetachedCopy: an unmanaged copy of a stored object. */
    public static GpsAutomaticPlanningHistorySearchBean f(GpsAutomaticPlanningHistorySearchBean realmObject, HashMap cache) {
        return Realm.copyOut(realmObject, Integer.MAX_VALUE, new IdentityHashMap<>());
    }
}
