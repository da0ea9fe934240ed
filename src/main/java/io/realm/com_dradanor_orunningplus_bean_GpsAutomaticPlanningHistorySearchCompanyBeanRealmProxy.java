package io.realm;

import com.dradanor.orunningplus.bean.GpsAutomaticPlanningHistorySearchCompanyBean;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Set;

/**
 * Generated proxy of GpsAutomaticPlanningHistorySearchCompanyBean: the managed form of the model, built on a stored row.
 */
public class com_dradanor_orunningplus_bean_GpsAutomaticPlanningHistorySearchCompanyBeanRealmProxy extends GpsAutomaticPlanningHistorySearchCompanyBean implements RealmObjectProxy {
    public static final OsObjectSchemaInfo d = new OsObjectSchemaInfo("GpsAutomaticPlanningHistorySearchCompanyBean");

    private final ProxyState proxyState;

    public com_dradanor_orunningplus_bean_GpsAutomaticPlanningHistorySearchCompanyBeanRealmProxy() {
        proxyState = new ProxyState(this);
    }

    @Override
    public ProxyState b() {
        return proxyState;
    }

    /** copyOrUpdate: stores a copy of object and returns the stored object. */
    public static GpsAutomaticPlanningHistorySearchCompanyBean e(Realm realm, s1_2 columnInfo, GpsAutomaticPlanningHistorySearchCompanyBean object, HashMap cache, Set flags) {
        return realm.copyIn(object, false, new IdentityHashMap<>());
    }

    /** createDetachedCopy: an unmanaged copy of a stored object. */
    public static GpsAutomaticPlanningHistorySearchCompanyBean f(GpsAutomaticPlanningHistorySearchCompanyBean realmObject, HashMap cache) {
        return Realm.copyOut(realmObject, Integer.MAX_VALUE, new IdentityHashMap<>());
    }
}
