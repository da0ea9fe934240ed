/*
 * Connects the app's 54 model classes to the persistence layer by mapping each class to its proxy
 * class, its column-info type, its schema field and its simple name. Most methods take a class or
 * an object and walk a chain of exact equals tests in one fixed order, from WorldClockBean down to
 * BOBean, then either do the work inline or forward it to a static method on that class's proxy.
 * An unlisted class usually ends in the exception from getMissingProxyClassException; an unknown
 * name ends in a RealmException. The copy-into-realm path and the row-to-object path both take the
 * calling thread's value from the ThreadLocal BaseRealm.h, call b(...) on it, build the proxy,
 * then call a() on it. Callers pass one cache map through a whole copy, so an object reached twice
 * maps to one result. The static set a, the schema map from e() and the name chains in d(...) and
 * j(...) all cover the same 54 classes, so a new model class has to be added to each of them and
 * to every dispatch chain.
 */
package io.realm;

import com.dradanor.orunningplus.bean.BOBean;
import com.dradanor.orunningplus.bean.BPBean;
import com.dradanor.orunningplus.bean.BloodGlucoseBean;
import com.dradanor.orunningplus.bean.BodyCompositionBean;
import com.dradanor.orunningplus.bean.BreastDetectionRecordEntity;
import com.dradanor.orunningplus.bean.BreastHistoryTimeBean;
import com.dradanor.orunningplus.bean.ContactBean;
import com.dradanor.orunningplus.bean.DataColorBean;
import com.dradanor.orunningplus.bean.DeviceInfo;
import com.dradanor.orunningplus.bean.ECGBean;
import com.dradanor.orunningplus.bean.FirmwareUpdateInfo;
import com.dradanor.orunningplus.bean.FixWatchfaceRequestRecord;
import com.dradanor.orunningplus.bean.FreshPressureBean;
import com.dradanor.orunningplus.bean.GoogleDirveSynBean;
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningBean;
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningHistorySearchBean;
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningHistorySearchCompanyBean;
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningHistorySearchFamilyBean;
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningRecordBean;
import com.dradanor.orunningplus.bean.GpsBean;
import com.dradanor.orunningplus.bean.HeartRateBean;
import com.dradanor.orunningplus.bean.IceBean;
import com.dradanor.orunningplus.bean.LocalDialBean;
import com.dradanor.orunningplus.bean.LocalWeatherBean;
import com.dradanor.orunningplus.bean.LogBean;
import com.dradanor.orunningplus.bean.MenstruationBean;
import com.dradanor.orunningplus.bean.NewWeatherDataBean;
import com.dradanor.orunningplus.bean.NotificationBean;
import com.dradanor.orunningplus.bean.PrefabDialBean;
import com.dradanor.orunningplus.bean.PressureBean;
import com.dradanor.orunningplus.bean.RemindBean;
import com.dradanor.orunningplus.bean.RemindTextBean;
import com.dradanor.orunningplus.bean.SleepBean;
import com.dradanor.orunningplus.bean.SportBean;
import com.dradanor.orunningplus.bean.SportHrBean;
import com.dradanor.orunningplus.bean.SportKilometerBean;
import com.dradanor.orunningplus.bean.SportPushBean;
import com.dradanor.orunningplus.bean.SportPushImageUrlBean;
import com.dradanor.orunningplus.bean.SportPushOSDBean;
import com.dradanor.orunningplus.bean.SportPushUrlBean;
import com.dradanor.orunningplus.bean.SportStepBean;
import com.dradanor.orunningplus.bean.SportSwimBean;
import com.dradanor.orunningplus.bean.StepBean;
import com.dradanor.orunningplus.bean.SyncDateRecordModel;
import com.dradanor.orunningplus.bean.TempBean;
import com.dradanor.orunningplus.bean.UserInfo;
import com.dradanor.orunningplus.bean.WeightBean;
import com.dradanor.orunningplus.bean.ZdDialCustomEntity;
import com.dradanor.orunningplus.bean.ZdDialElementModel;
import com.dradanor.orunningplus.bean.ZdDialEntity;
import com.dradanor.orunningplus.bean.ZdDialInfo;
import com.dradanor.orunningplus.bean.ZdDialModel;
import com.dradanor.orunningplus.function.womensHealth.history.MenstruationHistoryBean;
import com.dradanor.orunningplus.function.worldClock.WorldClockBean;

import io.realm.annotations.RealmModule;
import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.d0_2;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Extends RealmProxyMediator and overrides its dispatch methods. The class has no instance fields,
 * so every result depends only on the arguments and on static state, and one instance can serve
 * any number of calls. All knowledge about individual classes lives in the if-chains below, which
 * repeat one class order; keeping that order the same makes a missing class easy to spot.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Set of every model class in the schema, built once in the static block and handed out by
     * g(). It is wrapped with Collections.unmodifiableSet, so a caller that tries to add or remove
     * a class gets UnsupportedOperationException instead of changing the schema.
     */
    public static final Set<Class<? extends RealmModel>> a;
    static {
        // 54 is only an initial capacity for the HashSet, not a limit: adding another class still
        // works and the set grows as needed. A duplicate add is ignored, so the size is the number
        // of distinct classes, 54 for the adds below.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<>(54);
        // HashSet keeps no order, so the order of these adds does not matter. The dispatch methods
        // test classes in their own order, starting with WorldClockBean and ending with BOBean,
        // and that order lines up with this list.
        modelClasses.add(WorldClockBean.class);
        modelClasses.add(MenstruationHistoryBean.class);
        modelClasses.add(ZdDialModel.class);
        modelClasses.add(ZdDialInfo.class);
        modelClasses.add(ZdDialEntity.class);
        modelClasses.add(ZdDialElementModel.class);
        modelClasses.add(ZdDialCustomEntity.class);
        modelClasses.add(WeightBean.class);
        modelClasses.add(UserInfo.class);
        modelClasses.add(TempBean.class);
        modelClasses.add(SyncDateRecordModel.class);
        modelClasses.add(StepBean.class);
        modelClasses.add(SportSwimBean.class);
        modelClasses.add(SportStepBean.class);
        modelClasses.add(SportPushUrlBean.class);
        modelClasses.add(SportPushOSDBean.class);
        modelClasses.add(SportPushImageUrlBean.class);
        modelClasses.add(SportPushBean.class);
        modelClasses.add(SportKilometerBean.class);
        modelClasses.add(SportHrBean.class);
        modelClasses.add(SportBean.class);
        modelClasses.add(SleepBean.class);
        modelClasses.add(RemindTextBean.class);
        modelClasses.add(RemindBean.class);
        modelClasses.add(PressureBean.class);
        modelClasses.add(PrefabDialBean.class);
        modelClasses.add(NotificationBean.class);
        modelClasses.add(NewWeatherDataBean.class);
        modelClasses.add(MenstruationBean.class);
        modelClasses.add(LogBean.class);
        modelClasses.add(LocalWeatherBean.class);
        modelClasses.add(LocalDialBean.class);
        modelClasses.add(IceBean.class);
        modelClasses.add(HeartRateBean.class);
        modelClasses.add(GpsBean.class);
        modelClasses.add(GpsAutomaticPlanningRecordBean.class);
        modelClasses.add(GpsAutomaticPlanningHistorySearchFamilyBean.class);
        modelClasses.add(GpsAutomaticPlanningHistorySearchCompanyBean.class);
        modelClasses.add(GpsAutomaticPlanningHistorySearchBean.class);
        modelClasses.add(GpsAutomaticPlanningBean.class);
        modelClasses.add(GoogleDirveSynBean.class);
        modelClasses.add(FreshPressureBean.class);
        modelClasses.add(FixWatchfaceRequestRecord.class);
        modelClasses.add(FirmwareUpdateInfo.class);
        modelClasses.add(ECGBean.class);
        modelClasses.add(DeviceInfo.class);
        modelClasses.add(DataColorBean.class);
        modelClasses.add(ContactBean.class);
        modelClasses.add(BreastHistoryTimeBean.class);
        modelClasses.add(BreastDetectionRecordEntity.class);
        modelClasses.add(BodyCompositionBean.class);
        modelClasses.add(BloodGlucoseBean.class);
        modelClasses.add(BPBean.class);
        modelClasses.add(BOBean.class);
        // The mutable modelClasses is a local of the static block, so once the block ends only the
        // unmodifiable view remains reachable, and a cannot change after class initialization.
        a = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * No-argument constructor with an empty body; with no instance fields there is nothing to set
     * up.
     */
    public DefaultRealmModuleMediator() {
    }

    /**
     * Copies obj into realm and returns the result, or, for a class with a primary key and update
     * set to true, writes obj's values over the row that already has its key. cache maps each
     * source object to the proxy already produced in this operation, and flags goes to every
     * OsObjectBuilder. Six classes are handled inline: four with a key (WorldClockBean,
     * ZdDialModel, ZdDialInfo, ZdDialEntity) and two without (MenstruationHistoryBean,
     * ZdDialElementModel). The other 48 go to the static e(...) of their proxy, and only the 18 of
     * those that k(...) lists receive update.
     */
    @SuppressWarnings("cast")
    @Override
    public final RealmModel a(Realm realm, RealmModel obj, boolean update, HashMap cache, Set flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        Class clazz = (obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass();

        // WorldClockBean branch. The key is realmGet$id() in column e, and the eight columns e to
        // l are written in the same order on the update path and the insert path. A column added
        // to one path has to be added to the other, or updated rows and new rows would differ.
        if (clazz.equals(WorldClockBean.class)) {
            // g3_2 is the type b(...) creates for WorldClockBean. The column fields e to l used
            // below are read from this object, so the cast and the field letters must stay in step
            // with that type.
            g3_2 columnInfo = (g3_2) realm.i.e(WorldClockBean.class);
            WorldClockBean bean = (WorldClockBean) obj;
            // Reads the proxy class's static schema field. Under Java rules this initializes the
            // proxy class before the first proxy instance is built in this branch.
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_function_worldClock_WorldClockBeanRealmProxy.k;
            // A proxy can end the call early only if it is live and not frozen. A frozen proxy or
            // an unmanaged bean always falls through to the copy below, even when it came from
            // this same realm.
            if (bean instanceof RealmObjectProxy && !RealmObject.isFrozen(bean)) {
                RealmObjectProxy proxy = (RealmObjectProxy) bean;
                // When proxy.b().e holds no BaseRealm, the proxy is copied like an unmanaged bean
                // instead of being checked against realm.
                if (proxy.b().e != null) {
                    BaseRealm otherRealm = proxy.b().e;
                    // The b_3 values are compared by identity with != rather than equals. If they
                    // differ, the call throws IllegalArgumentException before any lookup or write,
                    // so the realm is left unchanged.
                    if (otherRealm.b_3 != realm.b_3) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    // When both realms' c.c values are equal, the call ends here and returns the
                    // proxy itself. No row is written, and update has no effect even if it is
                    // true.
                    if (otherRealm.c.c.equals(realm.c.c)) {
                        return (RealmModel) clazz.cast(bean);
                    }
                }
            }
            // BaseRealm.h is a ThreadLocal, so context is the value for the calling thread. The
            // insert path fetches the same value again as rowContext; both names refer to this
            // thread's value.
            ThreadLocal objectContext = BaseRealm.h;
            d context = (d) objectContext.get();
            // A source already handled earlier in this operation is found in cache and replaced by
            // its proxy, so a bean referenced twice in one operation produces one row, not two.
            RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(bean);
            if (cachedProxy != null) {
                bean = (WorldClockBean) cachedProxy;
            } else {
                // existing stays null unless the key lookup below finds a row. The update path
                // returns it as its result, so it must be set whenever update stays true.
                WorldClockBean existing;
                // With update true, the row is first looked up by key, and update stays true only
                // if such a row exists. With update false, no lookup is made and an uncached bean
                // always gets a new row.
                if (update) {
                    Table table = realm.t(WorldClockBean.class);
                    // The row key returned by table.f is compared with -1 below. Example:
                    // update=true, the bean's id is 7 and no row has id 7. The result is -1, so
                    // update becomes false, existing stays null, and the second if takes the
                    // insert branch, which creates a new row with id 7.
                    long rowKey = table.f(columnInfo.e, bean.realmGet$id());
                    if (rowKey == -1L) {
                        // Forcing update to false here is what sends the call to the insert branch
                        // further down. Without it, the update path would run with existing still
                        // null and return null.
                        update = false;
                        existing = null;
                    } else {
                        // The proxy for the found row must be built between context.b(...) and
                        // context.a(). The finally makes a() run even if table.q, b(...) or the
                        // proxy constructor throws, so no b(...) is left without its a().
                        try {
                            context.b(realm, table.q(rowKey), columnInfo, false, Collections.emptyList());
                            existing = new com_dradanor_orunningplus_function_worldClock_WorldClockBeanRealmProxy();
                            // The proxy for the existing row goes into cache before any column is
                            // written, so a later lookup of the same bean in this operation gets
                            // this proxy and does not write the row again.
                            cache.put(bean, existing);
                        } finally {
                            context.a();
                        }
                    }
                } else {
                    existing = null;
                }
                // Update path. Every column, including the key column e, is filled from the bean
                // on a new OsObjectBuilder over the same table, and then r0() is called. The proxy
                // found by the lookup becomes the result instead of a new object.
                if (update) {
                    Table table = realm.t(WorldClockBean.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    // Each builder call takes the column index from columnInfo and the value from
                    // the bean. The same eight calls appear in the insert path, and the two
                    // sequences must match column for column.
                    builder.m0(columnInfo.e, bean.realmGet$id());
                    builder.h0(columnInfo.f, bean.realmGet$isOpen());
                    builder.h0(columnInfo.g, bean.isPitchOn());
                    builder.p0(columnInfo.h, bean.realmGet$name());
                    builder.p0(columnInfo.i, bean.getGmt());
                    builder.p0(columnInfo.j, bean.getLocalizedName());
                    builder.p0(columnInfo.k, bean.getAbbreviation());
                    builder.h0(columnInfo.l, bean.isCompile());
                    // The update path ends with r0(), while the insert path below ends with q0(),
                    // whose UncheckedRow result is used to build a new proxy. Swapping the two
                    // calls would change which path creates a row.
                    builder.r0();
                    // From here bean refers to the proxy for the existing row, so the cast at the
                    // end returns the row in realm, not the caller's unmanaged object.
                    bean = existing;
                } else {
                    RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(bean);
                    if (cachedCopy != null) {
                        bean = (WorldClockBean) cachedCopy;
                    } else {
                        // Insert path. A new row is built from the bean's values, q0() returns it
                        // as an UncheckedRow, and the proxy is created between rowContext.b(...)
                        // and rowContext.a().
                        Table table = realm.t(WorldClockBean.class);
                        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                        builder.m0(columnInfo.e, bean.realmGet$id());
                        builder.h0(columnInfo.f, bean.realmGet$isOpen());
                        builder.h0(columnInfo.g, bean.isPitchOn());
                        builder.p0(columnInfo.h, bean.realmGet$name());
                        builder.p0(columnInfo.i, bean.getGmt());
                        builder.p0(columnInfo.j, bean.getLocalizedName());
                        builder.p0(columnInfo.k, bean.getAbbreviation());
                        builder.h0(columnInfo.l, bean.isCompile());
                        // The new row and the class's column info, fetched again from realm.i, are
                        // handed to rowContext.b(...) just before the proxy constructor runs. The
                        // constructor itself takes no arguments.
                        UncheckedRow row = builder.q0();
                        d rowContext = (d) objectContext.get();
                        rowContext.b(realm, row, realm.i.e(WorldClockBean.class), false, Collections.emptyList());
                        WorldClockBean created = new com_dradanor_orunningplus_function_worldClock_WorldClockBeanRealmProxy();
                        rowContext.a();
                        // Caching the new proxy under the source bean means any later reference to
                        // the same bean in this operation reuses this row.
                        cache.put(bean, created);
                        bean = created;
                    }
                }
            }
            // clazz.cast checks the result against the class found at the top. For a proxy source,
            // that is the proxy's superclass, so the caller receives the model type.
            return (RealmModel) clazz.cast(bean);
        }
        // MenstruationHistoryBean has no primary key; k(...) returns false for it. There is
        // therefore no lookup, and update is never read in this branch. Example: copying one
        // unmanaged bean in two separate calls, each with a fresh cache, writes two rows.
        if (clazz.equals(MenstruationHistoryBean.class)) {
            f3_2 columnInfo = (f3_2) realm.i.e(MenstruationHistoryBean.class);
            MenstruationHistoryBean bean = (MenstruationHistoryBean) obj;
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_function_womensHealth_history_MenstruationHistoryBeanRealmProxy.i;
            if (bean instanceof RealmObjectProxy && !RealmObject.isFrozen(bean)) {
                RealmObjectProxy proxy = (RealmObjectProxy) bean;
                if (proxy.b().e != null) {
                    BaseRealm otherRealm = proxy.b().e;
                    if (otherRealm.b_3 != realm.b_3) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (otherRealm.c.c.equals(realm.c.c)) {
                        return (RealmModel) clazz.cast(bean);
                    }
                }
            }
            ThreadLocal objectContext = BaseRealm.h;
            d context = (d) objectContext.get();
            // Within one operation, cache is the only thing that prevents a second row for the
            // same bean; outside a shared cache, nothing links a copy to an earlier one.
            RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(bean);
            if (cachedProxy != null) {
                bean = (MenstruationHistoryBean) cachedProxy;
            } else {
                RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(bean);
                if (cachedCopy != null) {
                    bean = (MenstruationHistoryBean) cachedCopy;
                } else {
                    // Six columns, e to j, are filled in one pass. With no update path, there is
                    // no second sequence to keep in step with.
                    Table table = realm.t(MenstruationHistoryBean.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.p0(columnInfo.e, bean.realmGet$id());
                    builder.p0(columnInfo.f, bean.getBlueId());
                    builder.p0(columnInfo.g, bean.getMacString());
                    builder.p0(columnInfo.h, bean.realmGet$userId());
                    builder.i0(columnInfo.i, bean.realmGet$date());
                    builder.p0(columnInfo.j, bean.getMenstrualType());
                    // As with WorldClockBean, the row from q0() goes to rowContext.b(...), and the
                    // proxy is built before rowContext.a() is called.
                    UncheckedRow row = builder.q0();
                    d rowContext = (d) objectContext.get();
                    rowContext.b(realm, row, realm.i.e(MenstruationHistoryBean.class), false, Collections.emptyList());
                    MenstruationHistoryBean created = new com_dradanor_orunningplus_function_womensHealth_history_MenstruationHistoryBeanRealmProxy();
                    rowContext.a();
                    cache.put(bean, created);
                    bean = created;
                }
            }
            return (RealmModel) clazz.cast(bean);
        }
        // ZdDialModel branch. The key is getDialId() in column e, and ten columns, e to n, are
        // written on both paths. This class builds its proxy the same way as WorldClockBean but
        // reads its values only through plain getters.
        if (clazz.equals(ZdDialModel.class)) {
            e3_2 columnInfo = (e3_2) realm.i.e(ZdDialModel.class);
            ZdDialModel model = (ZdDialModel) obj;
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_bean_ZdDialModelRealmProxy.c;
            if (model instanceof RealmObjectProxy && !RealmObject.isFrozen(model)) {
                RealmObjectProxy proxy = (RealmObjectProxy) model;
                if (proxy.b().e != null) {
                    BaseRealm otherRealm = proxy.b().e;
                    if (otherRealm.b_3 != realm.b_3) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (otherRealm.c.c.equals(realm.c.c)) {
                        return (RealmModel) clazz.cast(model);
                    }
                }
            }
            ThreadLocal objectContext = BaseRealm.h;
            d context = (d) objectContext.get();
            RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(model);
            if (cachedProxy != null) {
                model = (ZdDialModel) cachedProxy;
            } else {
                ZdDialModel existing;
                if (update) {
                    Table table = realm.t(ZdDialModel.class);
                    // The lookup uses the dial id. If a row is found, its proxy is cached and the
                    // values below overwrite its columns. If none is found, update becomes false
                    // and the call inserts instead.
                    long rowKey = table.f(columnInfo.e, model.getDialId());
                    if (rowKey == -1L) {
                        update = false;
                        existing = null;
                    } else {
                        try {
                            // As in the other keyed branches, the proxy for the found row is
                            // constructed inside the try, after context.b(...), and a() runs in
                            // the finally.
                            context.b(realm, table.q(rowKey), columnInfo, false, Collections.emptyList());
                            existing = new com_dradanor_orunningplus_bean_ZdDialModelRealmProxy();
                            cache.put(model, existing);
                        } finally {
                            context.a();
                        }
                    }
                } else {
                    existing = null;
                }
                if (update) {
                    Table table = realm.t(ZdDialModel.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    // The key column e is written with n0, while WorldClockBean's id goes through
                    // m0; each key column keeps the builder call it was given, on both paths.
                    builder.n0(columnInfo.e, model.getDialId());
                    builder.p0(columnInfo.f, model.getMacAddress());
                    builder.p0(columnInfo.g, model.getPreviewImgPath());
                    builder.p0(columnInfo.h, model.getBackgroundImgPath());
                    builder.p0(columnInfo.i, model.getDialScaleImgPath());
                    builder.m0(columnInfo.j, model.getDialPointerSecondColor());
                    builder.m0(columnInfo.k, model.getDialScaleColor());
                    builder.p0(columnInfo.l, model.getDialHourPointerImgPath());
                    builder.p0(columnInfo.m, model.getDialSecondPointerImgPath());
                    builder.m0(columnInfo.n, model.getDialPointerSerial());
                    builder.r0();
                    // model now holds the proxy for the updated row, which is what the caller
                    // receives.
                    model = existing;
                } else {
                    RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(model);
                    if (cachedCopy != null) {
                        model = (ZdDialModel) cachedCopy;
                    } else {
                        // A new ZdDialModel row gets the same ten values, in the same order, as
                        // the update path above.
                        Table table = realm.t(ZdDialModel.class);
                        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                        builder.n0(columnInfo.e, model.getDialId());
                        builder.p0(columnInfo.f, model.getMacAddress());
                        builder.p0(columnInfo.g, model.getPreviewImgPath());
                        builder.p0(columnInfo.h, model.getBackgroundImgPath());
                        builder.p0(columnInfo.i, model.getDialScaleImgPath());
                        builder.m0(columnInfo.j, model.getDialPointerSecondColor());
                        builder.m0(columnInfo.k, model.getDialScaleColor());
                        builder.p0(columnInfo.l, model.getDialHourPointerImgPath());
                        builder.p0(columnInfo.m, model.getDialSecondPointerImgPath());
                        builder.m0(columnInfo.n, model.getDialPointerSerial());
                        UncheckedRow row = builder.q0();
                        d rowContext = (d) objectContext.get();
                        rowContext.b(realm, row, realm.i.e(ZdDialModel.class), false, Collections.emptyList());
                        ZdDialModel created = new com_dradanor_orunningplus_bean_ZdDialModelRealmProxy();
                        rowContext.a();
                        cache.put(model, created);
                        model = created;
                    }
                }
            }
            return (RealmModel) clazz.cast(model);
        }
        // ZdDialInfo branch. The key is getId() in column e. Besides its scalar columns, the class
        // has two list columns, j for the customize list and k for the prefab list, which go
        // through o0 with builder.c and OsObjectBuilder.i instead of a single-value call.
        if (clazz.equals(ZdDialInfo.class)) {
            d3_2 columnInfo = (d3_2) realm.i.e(ZdDialInfo.class);
            ZdDialInfo info = (ZdDialInfo) obj;
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_bean_ZdDialInfoRealmProxy.e;
            if (info instanceof RealmObjectProxy && !RealmObject.isFrozen(info)) {
                RealmObjectProxy proxy = (RealmObjectProxy) info;
                if (proxy.b().e != null) {
                    BaseRealm otherRealm = proxy.b().e;
                    if (otherRealm.b_3 != realm.b_3) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (otherRealm.c.c.equals(realm.c.c)) {
                        return (RealmModel) clazz.cast(info);
                    }
                }
            }
            ThreadLocal objectContext = BaseRealm.h;
            d context = (d) objectContext.get();
            RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(info);
            if (cachedProxy != null) {
                info = (ZdDialInfo) cachedProxy;
            } else {
                ZdDialInfo existing;
                if (update) {
                    Table table = realm.t(ZdDialInfo.class);
                    // Only getId() selects the row. getDialId() is written to column l and plays
                    // no part in the lookup, so changing only the dial id does not select a
                    // different row to update.
                    long rowKey = table.f(columnInfo.e, info.getId());
                    if (rowKey == -1L) {
                        update = false;
                        existing = null;
                    } else {
                        try {
                            context.b(realm, table.q(rowKey), columnInfo, false, Collections.emptyList());
                            existing = new com_dradanor_orunningplus_bean_ZdDialInfoRealmProxy();
                            cache.put(info, existing);
                        } finally {
                            context.a();
                        }
                    }
                } else {
                    existing = null;
                }
                if (update) {
                    Table table = realm.t(ZdDialInfo.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.n0(columnInfo.e, info.getId());
                    builder.p0(columnInfo.f, info.getMacAddress());
                    builder.m0(columnInfo.g, info.getDialCount());
                    builder.m0(columnInfo.h, info.getDialCustomizeCount());
                    builder.m0(columnInfo.i, info.getDialPrefabCount());
                    // Both lists are read from the bean and passed as they are. builder.c is put
                    // in a local for the first list and read inline for the second, and both refer
                    // to the same field of the same builder.
                    long customizeListColumn = columnInfo.j;
                    RealmList customizeList = info.getDialCustomizeList();
                    long builderPtr = builder.c;
                    builder.o0(builderPtr, customizeListColumn, customizeList, OsObjectBuilder.i);
                    long prefabListColumn = columnInfo.k;
                    RealmList prefabList = info.getDialPrefabList();
                    builder.o0(builder.c, prefabListColumn, prefabList, OsObjectBuilder.i);
                    // Column l receives the dial id after the two lists. Columns m to o then
                    // receive screen type, width and height, in the same order as on the insert
                    // path.
                    builder.n0(columnInfo.l, info.getDialId());
                    builder.m0(columnInfo.m, info.getScreenType());
                    builder.m0(columnInfo.n, info.getDialWidth());
                    builder.m0(columnInfo.o, info.getDialHeight());
                    builder.r0();
                    // info now holds the proxy for the updated row.
                    info = existing;
                } else {
                    RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(info);
                    if (cachedCopy != null) {
                        info = (ZdDialInfo) cachedCopy;
                    } else {
                        // The insert path repeats the update path's sequence, including both list
                        // calls, so a new row and an updated row have the same columns filled.
                        Table table = realm.t(ZdDialInfo.class);
                        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                        builder.n0(columnInfo.e, info.getId());
                        builder.p0(columnInfo.f, info.getMacAddress());
                        builder.m0(columnInfo.g, info.getDialCount());
                        builder.m0(columnInfo.h, info.getDialCustomizeCount());
                        builder.m0(columnInfo.i, info.getDialPrefabCount());
                        long customizeListColumn = columnInfo.j;
                        RealmList customizeList = info.getDialCustomizeList();
                        long builderPtr = builder.c;
                        // The customize list uses the builder pointer saved in builderPtr, and the
                        // prefab list two lines below reads builder.c directly; the value is the
                        // same for both.
                        builder.o0(builderPtr, customizeListColumn, customizeList, OsObjectBuilder.i);
                        long prefabListColumn = columnInfo.k;
                        RealmList prefabList = info.getDialPrefabList();
                        builder.o0(builder.c, prefabListColumn, prefabList, OsObjectBuilder.i);
                        builder.n0(columnInfo.l, info.getDialId());
                        builder.m0(columnInfo.m, info.getScreenType());
                        builder.m0(columnInfo.n, info.getDialWidth());
                        builder.m0(columnInfo.o, info.getDialHeight());
                        UncheckedRow row = builder.q0();
                        d rowContext = (d) objectContext.get();
                        rowContext.b(realm, row, realm.i.e(ZdDialInfo.class), false, Collections.emptyList());
                        ZdDialInfo created = new com_dradanor_orunningplus_bean_ZdDialInfoRealmProxy();
                        rowContext.a();
                        cache.put(info, created);
                        info = created;
                    }
                }
            }
            return (RealmModel) clazz.cast(info);
        }
        // ZdDialEntity branch. The key is getId() in column e, and six columns, e to j, are
        // written. getDialId() goes to column h and is not used to find the row.
        if (clazz.equals(ZdDialEntity.class)) {
            c3_2 columnInfo = (c3_2) realm.i.e(ZdDialEntity.class);
            ZdDialEntity entity = (ZdDialEntity) obj;
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_bean_ZdDialEntityRealmProxy.c;
            if (entity instanceof RealmObjectProxy && !RealmObject.isFrozen(entity)) {
                RealmObjectProxy proxy = (RealmObjectProxy) entity;
                if (proxy.b().e != null) {
                    BaseRealm otherRealm = proxy.b().e;
                    if (otherRealm.b_3 != realm.b_3) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (otherRealm.c.c.equals(realm.c.c)) {
                        return (RealmModel) clazz.cast(entity);
                    }
                }
            }
            ThreadLocal objectContext = BaseRealm.h;
            d context = (d) objectContext.get();
            RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(entity);
            if (cachedProxy != null) {
                entity = (ZdDialEntity) cachedProxy;
            } else {
                ZdDialEntity existing;
                if (update) {
                    Table table = realm.t(ZdDialEntity.class);
                    // With update true, an existing row is found by id. Otherwise the call
                    // inserts, exactly as in the other keyed branches.
                    long rowKey = table.f(columnInfo.e, entity.getId());
                    if (rowKey == -1L) {
                        update = false;
                        existing = null;
                    } else {
                        try {
                            context.b(realm, table.q(rowKey), columnInfo, false, Collections.emptyList());
                            existing = new com_dradanor_orunningplus_bean_ZdDialEntityRealmProxy();
                            cache.put(entity, existing);
                        } finally {
                            context.a();
                        }
                    }
                } else {
                    existing = null;
                }
                if (update) {
                    Table table = realm.t(ZdDialEntity.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    // Two columns, e and h, use n0 and the rest use p0 or m0. The same calls
                    // appear on the insert path, and the two lists of calls must match.
                    builder.n0(columnInfo.e, entity.getId());
                    builder.p0(columnInfo.f, entity.getMacAddress());
                    builder.p0(columnInfo.g, entity.getUserId());
                    builder.n0(columnInfo.h, entity.getDialId());
                    builder.p0(columnInfo.i, entity.getDialPreViewImg());
                    builder.m0(columnInfo.j, entity.getDialType());
                    builder.r0();
                    entity = existing;
                } else {
                    RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(entity);
                    if (cachedCopy != null) {
                        entity = (ZdDialEntity) cachedCopy;
                    } else {
                        // A new ZdDialEntity row takes the same six values as the update path.
                        Table table = realm.t(ZdDialEntity.class);
                        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                        builder.n0(columnInfo.e, entity.getId());
                        builder.p0(columnInfo.f, entity.getMacAddress());
                        builder.p0(columnInfo.g, entity.getUserId());
                        builder.n0(columnInfo.h, entity.getDialId());
                        builder.p0(columnInfo.i, entity.getDialPreViewImg());
                        builder.m0(columnInfo.j, entity.getDialType());
                        UncheckedRow row = builder.q0();
                        d rowContext = (d) objectContext.get();
                        rowContext.b(realm, row, realm.i.e(ZdDialEntity.class), false, Collections.emptyList());
                        ZdDialEntity created = new com_dradanor_orunningplus_bean_ZdDialEntityRealmProxy();
                        rowContext.a();
                        cache.put(entity, created);
                        entity = created;
                    }
                }
            }
            return (RealmModel) clazz.cast(entity);
        }
        // ZdDialElementModel has no primary key, so, like MenstruationHistoryBean, any uncached
        // object is inserted and update is ignored. Eleven columns, e to o, are written.
        if (clazz.equals(ZdDialElementModel.class)) {
            b3_2 columnInfo = (b3_2) realm.i.e(ZdDialElementModel.class);
            ZdDialElementModel model = (ZdDialElementModel) obj;
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_bean_ZdDialElementModelRealmProxy.c;
            if (model instanceof RealmObjectProxy && !RealmObject.isFrozen(model)) {
                RealmObjectProxy proxy = (RealmObjectProxy) model;
                if (proxy.b().e != null) {
                    BaseRealm otherRealm = proxy.b().e;
                    if (otherRealm.b_3 != realm.b_3) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (otherRealm.c.c.equals(realm.c.c)) {
                        return (RealmModel) clazz.cast(model);
                    }
                }
            }
            ThreadLocal objectContext = BaseRealm.h;
            d context = (d) objectContext.get();
            RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(model);
            if (cachedProxy != null) {
                model = (ZdDialElementModel) cachedProxy;
            } else {
                RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(model);
                if (cachedCopy != null) {
                    model = (ZdDialElementModel) cachedCopy;
                } else {
                    Table table = realm.t(ZdDialElementModel.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    // getDialId() is written first, into column e, but it is never used to look up
                    // a row. Copying the same element in two separate calls therefore gives two
                    // rows with the same dial id.
                    builder.n0(columnInfo.e, model.getDialId());
                    builder.p0(columnInfo.f, model.getMacAddress());
                    builder.m0(columnInfo.g, model.getType());
                    builder.m0(columnInfo.h, model.getDirection());
                    builder.m0(columnInfo.i, model.getIconDirection());
                    builder.m0(columnInfo.j, model.getInParentX());
                    builder.m0(columnInfo.k, model.getInParentY());
                    builder.p0(columnInfo.l, model.getTextContent());
                    builder.m0(columnInfo.m, model.getTextColor());
                    builder.m0(columnInfo.n, model.getTextSize());
                    // The last column, o, takes getHideText() through h0, the same builder call
                    // WorldClockBean uses for its isOpen, isPitchOn and isCompile values.
                    builder.h0(columnInfo.o, model.getHideText());
                    UncheckedRow row = builder.q0();
                    d rowContext = (d) objectContext.get();
                    rowContext.b(realm, row, realm.i.e(ZdDialElementModel.class), false, Collections.emptyList());
                    ZdDialElementModel created = new com_dradanor_orunningplus_bean_ZdDialElementModelRealmProxy();
                    rowContext.a();
                    cache.put(model, created);
                    model = created;
                }
            }
            return (RealmModel) clazz.cast(model);
        }
        // From here on, each class is forwarded to its proxy's static e(...) with the column info
        // cast to that class's type. ZdDialCustomEntity receives update, in line with k(...)
        // listing it among the keyed classes.
        if (clazz.equals(ZdDialCustomEntity.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_ZdDialCustomEntityRealmProxy.e(realm, (a3_2) realm.i.e(ZdDialCustomEntity.class), (ZdDialCustomEntity) obj, update, cache, flags));
        }
        if (clazz.equals(WeightBean.class)) {
            // WeightBean is keyed and is passed update. The column-info cast is z2_2, the type
            // b(...) creates for this class.
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_WeightBeanRealmProxy.e(realm, (z2_2) realm.i.e(WeightBean.class), (WeightBean) obj, update, cache, flags));
        }
        if (clazz.equals(UserInfo.class)) {
            // UserInfo is not passed update. k(...) does not list it, so there is no key to update
            // by, and this call has one argument fewer than the keyed calls.
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_UserInfoRealmProxy.e(realm, (y2_2) realm.i.e(UserInfo.class), (UserInfo) obj, cache, flags));
        }
        if (clazz.equals(TempBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_TempBeanRealmProxy.e(realm, (x2_2) realm.i.e(TempBean.class), (TempBean) obj, cache, flags));
        }
        if (clazz.equals(SyncDateRecordModel.class)) {
            // SyncDateRecordModel is listed by k(...), so its proxy call receives update.
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_SyncDateRecordModelRealmProxy.e(realm, (v2_2) realm.i.e(SyncDateRecordModel.class), (SyncDateRecordModel) obj, update, cache, flags));
        }
        if (clazz.equals(StepBean.class)) {
            // StepBean, and SportSwimBean and SportStepBean after it, have no key and are called
            // without update.
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_StepBeanRealmProxy.e(realm, (u2_2) realm.i.e(StepBean.class), (StepBean) obj, cache, flags));
        }
        if (clazz.equals(SportSwimBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_SportSwimBeanRealmProxy.e(realm, (t2_2) realm.i.e(SportSwimBean.class), (SportSwimBean) obj, cache, flags));
        }
        if (clazz.equals(SportStepBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_SportStepBeanRealmProxy.e(realm, (s2_2) realm.i.e(SportStepBean.class), (SportStepBean) obj, cache, flags));
        }
        if (clazz.equals(SportPushUrlBean.class)) {
            // The three sport push beans for URL, OSD and image URL are keyed and receive update,
            // while SportPushBean below is not keyed and does not.
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_SportPushUrlBeanRealmProxy.e(realm, (r2_2) realm.i.e(SportPushUrlBean.class), (SportPushUrlBean) obj, update, cache, flags));
        }
        if (clazz.equals(SportPushOSDBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_SportPushOSDBeanRealmProxy.e(realm, (q2_2) realm.i.e(SportPushOSDBean.class), (SportPushOSDBean) obj, update, cache, flags));
        }
        if (clazz.equals(SportPushImageUrlBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_SportPushImageUrlBeanRealmProxy.e(realm, (p2_2) realm.i.e(SportPushImageUrlBean.class), (SportPushImageUrlBean) obj, update, cache, flags));
        }
        if (clazz.equals(SportPushBean.class)) {
            // SportPushBean has no key, unlike the three sport push beans just above, so it is
            // always handled without update.
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_SportPushBeanRealmProxy.e(realm, (o2_2) realm.i.e(SportPushBean.class), (SportPushBean) obj, cache, flags));
        }
        if (clazz.equals(SportKilometerBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_SportKilometerBeanRealmProxy.e(realm, (n2_2) realm.i.e(SportKilometerBean.class), (SportKilometerBean) obj, cache, flags));
        }
        if (clazz.equals(SportHrBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_SportHrBeanRealmProxy.e(realm, (m2_2) realm.i.e(SportHrBean.class), (SportHrBean) obj, cache, flags));
        }
        if (clazz.equals(SportBean.class)) {
            // SportBean is the only keyed class in its group, so it alone among the sport records
            // gets update. SportKilometerBean, SportHrBean and SleepBean around it do not.
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_SportBeanRealmProxy.e(realm, (l2_2) realm.i.e(SportBean.class), (SportBean) obj, update, cache, flags));
        }
        if (clazz.equals(SleepBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_SleepBeanRealmProxy.e(realm, (k2_2) realm.i.e(SleepBean.class), (SleepBean) obj, cache, flags));
        }
        if (clazz.equals(RemindTextBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_RemindTextBeanRealmProxy.e(realm, (i2_2) realm.i.e(RemindTextBean.class), (RemindTextBean) obj, cache, flags));
        }
        if (clazz.equals(RemindBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_RemindBeanRealmProxy.e(realm, (g2_2) realm.i.e(RemindBean.class), (RemindBean) obj, cache, flags));
        }
        if (clazz.equals(PressureBean.class)) {
            // PressureBean and PrefabDialBean are both keyed and receive update. NotificationBean
            // between PrefabDialBean and NewWeatherDataBean does not.
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_PressureBeanRealmProxy.e(realm, (f2_2) realm.i.e(PressureBean.class), (PressureBean) obj, update, cache, flags));
        }
        if (clazz.equals(PrefabDialBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_PrefabDialBeanRealmProxy.e(realm, (e2_2) realm.i.e(PrefabDialBean.class), (PrefabDialBean) obj, update, cache, flags));
        }
        if (clazz.equals(NotificationBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_NotificationBeanRealmProxy.e(realm, (d2_2) realm.i.e(NotificationBean.class), (NotificationBean) obj, cache, flags));
        }
        if (clazz.equals(NewWeatherDataBean.class)) {
            // NewWeatherDataBean and LocalWeatherBean are both keyed and receive update.
            // MenstruationBean, LogBean and LocalDialBean around them do not.
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_NewWeatherDataBeanRealmProxy.e(realm, (c2_2) realm.i.e(NewWeatherDataBean.class), (NewWeatherDataBean) obj, update, cache, flags));
        }
        if (clazz.equals(MenstruationBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_MenstruationBeanRealmProxy.e(realm, (b2_2) realm.i.e(MenstruationBean.class), (MenstruationBean) obj, cache, flags));
        }
        if (clazz.equals(LogBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_LogBeanRealmProxy.e(realm, (a2_2) realm.i.e(LogBean.class), (LogBean) obj, cache, flags));
        }
        if (clazz.equals(LocalWeatherBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_LocalWeatherBeanRealmProxy.e(realm, (z1_2) realm.i.e(LocalWeatherBean.class), (LocalWeatherBean) obj, update, cache, flags));
        }
        if (clazz.equals(LocalDialBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_LocalDialBeanRealmProxy.e(realm, (y1_2) realm.i.e(LocalDialBean.class), (LocalDialBean) obj, cache, flags));
        }
        if (clazz.equals(IceBean.class)) {
            // IceBean is keyed and receives update. HeartRateBean, GpsBean and the five GPS
            // planning classes that follow do not.
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_IceBeanRealmProxy.e(realm, (x1_2) realm.i.e(IceBean.class), (IceBean) obj, update, cache, flags));
        }
        if (clazz.equals(HeartRateBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_HeartRateBeanRealmProxy.e(realm, (w1_2) realm.i.e(HeartRateBean.class), (HeartRateBean) obj, cache, flags));
        }
        if (clazz.equals(GpsBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_GpsBeanRealmProxy.e(realm, (v1_2) realm.i.e(GpsBean.class), (GpsBean) obj, cache, flags));
        }
        if (clazz.equals(GpsAutomaticPlanningRecordBean.class)) {
            // The GPS planning record, the three history-search beans and the planning bean all
            // share the shorter call without update, matching their absence from k(...).
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_GpsAutomaticPlanningRecordBeanRealmProxy.e(realm, (u1_2) realm.i.e(GpsAutomaticPlanningRecordBean.class), (GpsAutomaticPlanningRecordBean) obj, cache, flags));
        }
        if (clazz.equals(GpsAutomaticPlanningHistorySearchFamilyBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_GpsAutomaticPlanningHistorySearchFamilyBeanRealmProxy.e(realm, (t1_2) realm.i.e(GpsAutomaticPlanningHistorySearchFamilyBean.class), (GpsAutomaticPlanningHistorySearchFamilyBean) obj, cache, flags));
        }
        if (clazz.equals(GpsAutomaticPlanningHistorySearchCompanyBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_GpsAutomaticPlanningHistorySearchCompanyBeanRealmProxy.e(realm, (s1_2) realm.i.e(GpsAutomaticPlanningHistorySearchCompanyBean.class), (GpsAutomaticPlanningHistorySearchCompanyBean) obj, cache, flags));
        }
        if (clazz.equals(GpsAutomaticPlanningHistorySearchBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_GpsAutomaticPlanningHistorySearchBeanRealmProxy.e(realm, (r1_2) realm.i.e(GpsAutomaticPlanningHistorySearchBean.class), (GpsAutomaticPlanningHistorySearchBean) obj, cache, flags));
        }
        if (clazz.equals(GpsAutomaticPlanningBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_GpsAutomaticPlanningBeanRealmProxy.e(realm, (q1_2) realm.i.e(GpsAutomaticPlanningBean.class), (GpsAutomaticPlanningBean) obj, cache, flags));
        }
        if (clazz.equals(GoogleDirveSynBean.class)) {
            // GoogleDirveSynBean is keyed and receives update.
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_GoogleDirveSynBeanRealmProxy.e(realm, (p1_2) realm.i.e(GoogleDirveSynBean.class), (GoogleDirveSynBean) obj, update, cache, flags));
        }
        if (clazz.equals(FreshPressureBean.class)) {
            // The column-info cast here is o1 rather than a name ending in _2; it is the type
            // b(...) creates for FreshPressureBean, and this class is keyed, so it receives
            // update.
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_FreshPressureBeanRealmProxy.e(realm, (o1) realm.i.e(FreshPressureBean.class), (FreshPressureBean) obj, update, cache, flags));
        }
        if (clazz.equals(FixWatchfaceRequestRecord.class)) {
            // FixWatchfaceRequestRecord has no key. FirmwareUpdateInfo, next, is keyed and
            // receives update.
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_FixWatchfaceRequestRecordRealmProxy.e(realm, (n1_2) realm.i.e(FixWatchfaceRequestRecord.class), (FixWatchfaceRequestRecord) obj, cache, flags));
        }
        if (clazz.equals(FirmwareUpdateInfo.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_FirmwareUpdateInfoRealmProxy.e(realm, (m1_2) realm.i.e(FirmwareUpdateInfo.class), (FirmwareUpdateInfo) obj, update, cache, flags));
        }
        if (clazz.equals(ECGBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_ECGBeanRealmProxy.e(realm, (l1_2) realm.i.e(ECGBean.class), (ECGBean) obj, cache, flags));
        }
        if (clazz.equals(DeviceInfo.class)) {
            // DeviceInfo's column info is cast to k1, the type b(...) creates for it, and the
            // class is keyed, so it receives update. ECGBean before it and DataColorBean after it
            // do not.
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_DeviceInfoRealmProxy.e(realm, (k1) realm.i.e(DeviceInfo.class), (DeviceInfo) obj, update, cache, flags));
        }
        if (clazz.equals(DataColorBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_DataColorBeanRealmProxy.e(realm, (j1_2) realm.i.e(DataColorBean.class), (DataColorBean) obj, cache, flags));
        }
        if (clazz.equals(ContactBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_ContactBeanRealmProxy.e(realm, (i1_2) realm.i.e(ContactBean.class), (ContactBean) obj, cache, flags));
        }
        if (clazz.equals(BreastHistoryTimeBean.class)) {
            // Both breast records are keyed and receive update; they are the last keyed classes in
            // the chain.
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_BreastHistoryTimeBeanRealmProxy.e(realm, (h1_2) realm.i.e(BreastHistoryTimeBean.class), (BreastHistoryTimeBean) obj, update, cache, flags));
        }
        if (clazz.equals(BreastDetectionRecordEntity.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_BreastDetectionRecordEntityRealmProxy.e(realm, (g1_2) realm.i.e(BreastDetectionRecordEntity.class), (BreastDetectionRecordEntity) obj, update, cache, flags));
        }
        if (clazz.equals(BodyCompositionBean.class)) {
            // BodyCompositionBean, BloodGlucoseBean, BPBean and BOBean have no key and are called
            // without update.
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_BodyCompositionBeanRealmProxy.e(realm, (f1_2) realm.i.e(BodyCompositionBean.class), (BodyCompositionBean) obj, cache, flags));
        }
        if (clazz.equals(BloodGlucoseBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_BloodGlucoseBeanRealmProxy.e(realm, (e1_2) realm.i.e(BloodGlucoseBean.class), (BloodGlucoseBean) obj, cache, flags));
        }
        if (clazz.equals(BPBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_BPBeanRealmProxy.e(realm, (d1_2) realm.i.e(BPBean.class), (BPBean) obj, cache, flags));
        }
        // BOBean is tested last with the condition inverted. Any class that reaches this point and
        // is not BOBean throws, so the final return handles BOBean alone.
        if (!clazz.equals(BOBean.class)) {
            throw getMissingProxyClassException(clazz);
        }
        return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_BOBeanRealmProxy.e(realm, (c1_2) realm.i.e(BOBean.class), (BOBean) obj, cache, flags));
    }

    /**
     * Builds the column-info object for clazz from schemaInfo. The type created for each class is
     * the one a(...) casts realm.i.e(...) to for the same class, for example g3_2 for
     * WorldClockBean, o1 for FreshPressureBean and k1 for DeviceInfo.
     */
    @Override
    public final ColumnInfo b(Class clazz, OsSchemaInfo schemaInfo) {
        // A null class is rejected with a message before any equals test. Without this check,
        // clazz.equals below would throw a NullPointerException with no message.
        if (clazz == null) {
            throw new NullPointerException("A class extending RealmObject must be provided");
        }

        // Each branch reads the proxy's static schema field before constructing the column info.
        // Most proxies name it c, but WorldClockBean uses k, MenstruationHistoryBean i, ZdDialInfo
        // e, GpsAutomaticPlanningBean l, and ZdDialCustomEntity, DataColorBean, the GPS planning
        // record and the three history-search beans use d. e() reads the same fields.
        if (clazz.equals(WorldClockBean.class)) {
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_function_worldClock_WorldClockBeanRealmProxy.k;
            return new g3_2(schemaInfo);
        } else if (clazz.equals(MenstruationHistoryBean.class)) {
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_function_womensHealth_history_MenstruationHistoryBeanRealmProxy.i;
            return new f3_2(schemaInfo);
        } else if (clazz.equals(ZdDialModel.class)) {
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_bean_ZdDialModelRealmProxy.c;
            return new e3_2(schemaInfo);
        } else if (clazz.equals(ZdDialInfo.class)) {
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_bean_ZdDialInfoRealmProxy.e;
            return new d3_2(schemaInfo);
        } else if (clazz.equals(ZdDialEntity.class)) {
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_bean_ZdDialEntityRealmProxy.c;
            return new c3_2(schemaInfo);
        } else if (clazz.equals(ZdDialElementModel.class)) {
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_bean_ZdDialElementModelRealmProxy.c;
            return new b3_2(schemaInfo);
        } else if (clazz.equals(ZdDialCustomEntity.class)) {
            // ZdDialCustomEntity's schema field is d, not c, so copying the c-based pattern of the
            // neighbouring branches would not compile for this class.
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_bean_ZdDialCustomEntityRealmProxy.d;
            return new a3_2(schemaInfo);
        } else if (clazz.equals(WeightBean.class)) {
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_bean_WeightBeanRealmProxy.c;
            return new z2_2(schemaInfo);
        } else if (clazz.equals(UserInfo.class)) {
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_bean_UserInfoRealmProxy.c;
            return new y2_2(schemaInfo);
        } else if (clazz.equals(TempBean.class)) {
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_bean_TempBeanRealmProxy.c;
            return new x2_2(schemaInfo);
        } else if (clazz.equals(SyncDateRecordModel.class)) {
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_bean_SyncDateRecordModelRealmProxy.c;
            return new v2_2(schemaInfo);
        } else if (clazz.equals(StepBean.class)) {
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_bean_StepBeanRealmProxy.c;
            return new u2_2(schemaInfo);
        } else if (clazz.equals(SportSwimBean.class)) {
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_bean_SportSwimBeanRealmProxy.c;
            return new t2_2(schemaInfo);
        } else if (clazz.equals(SportStepBean.class)) {
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_bean_SportStepBeanRealmProxy.c;
            return new s2_2(schemaInfo);
        } else if (clazz.equals(SportPushUrlBean.class)) {
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_bean_SportPushUrlBeanRealmProxy.c;
            return new r2_2(schemaInfo);
        } else if (clazz.equals(SportPushOSDBean.class)) {
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_bean_SportPushOSDBeanRealmProxy.c;
            return new q2_2(schemaInfo);
        } else if (clazz.equals(SportPushImageUrlBean.class)) {
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_bean_SportPushImageUrlBeanRealmProxy.c;
            return new p2_2(schemaInfo);
        } else if (clazz.equals(SportPushBean.class)) {
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_bean_SportPushBeanRealmProxy.c;
            return new o2_2(schemaInfo);
        } else if (clazz.equals(SportKilometerBean.class)) {
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_bean_SportKilometerBeanRealmProxy.c;
            return new n2_2(schemaInfo);
        } else if (clazz.equals(SportHrBean.class)) {
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_bean_SportHrBeanRealmProxy.c;
            return new m2_2(schemaInfo);
        } else if (clazz.equals(SportBean.class)) {
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_bean_SportBeanRealmProxy.c;
            return new l2_2(schemaInfo);
        } else if (clazz.equals(SleepBean.class)) {
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_bean_SleepBeanRealmProxy.c;
            return new k2_2(schemaInfo);
        } else if (clazz.equals(RemindTextBean.class)) {
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_bean_RemindTextBeanRealmProxy.c;
            return new i2_2(schemaInfo);
        } else if (clazz.equals(RemindBean.class)) {
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_bean_RemindBeanRealmProxy.c;
            return new g2_2(schemaInfo);
        } else if (clazz.equals(PressureBean.class)) {
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_bean_PressureBeanRealmProxy.c;
            return new f2_2(schemaInfo);
        } else if (clazz.equals(PrefabDialBean.class)) {
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_bean_PrefabDialBeanRealmProxy.c;
            return new e2_2(schemaInfo);
        } else if (clazz.equals(NotificationBean.class)) {
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_bean_NotificationBeanRealmProxy.c;
            return new d2_2(schemaInfo);
        } else if (clazz.equals(NewWeatherDataBean.class)) {
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_bean_NewWeatherDataBeanRealmProxy.c;
            return new c2_2(schemaInfo);
        } else if (clazz.equals(MenstruationBean.class)) {
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_bean_MenstruationBeanRealmProxy.c;
            return new b2_2(schemaInfo);
        } else if (clazz.equals(LogBean.class)) {
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_bean_LogBeanRealmProxy.c;
            return new a2_2(schemaInfo);
        } else if (clazz.equals(LocalWeatherBean.class)) {
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_bean_LocalWeatherBeanRealmProxy.c;
            return new z1_2(schemaInfo);
        } else if (clazz.equals(LocalDialBean.class)) {
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_bean_LocalDialBeanRealmProxy.c;
            return new y1_2(schemaInfo);
        } else if (clazz.equals(IceBean.class)) {
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_bean_IceBeanRealmProxy.c;
            return new x1_2(schemaInfo);
        } else if (clazz.equals(HeartRateBean.class)) {
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_bean_HeartRateBeanRealmProxy.c;
            return new w1_2(schemaInfo);
        } else if (clazz.equals(GpsBean.class)) {
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_bean_GpsBeanRealmProxy.c;
            return new v1_2(schemaInfo);
        } else if (clazz.equals(GpsAutomaticPlanningRecordBean.class)) {
            // The four GPS planning record and search proxies expose their schema as d, and
            // GpsAutomaticPlanningBean below uses l.
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_bean_GpsAutomaticPlanningRecordBeanRealmProxy.d;
            return new u1_2(schemaInfo);
        } else if (clazz.equals(GpsAutomaticPlanningHistorySearchFamilyBean.class)) {
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_bean_GpsAutomaticPlanningHistorySearchFamilyBeanRealmProxy.d;
            return new t1_2(schemaInfo);
        } else if (clazz.equals(GpsAutomaticPlanningHistorySearchCompanyBean.class)) {
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_bean_GpsAutomaticPlanningHistorySearchCompanyBeanRealmProxy.d;
            return new s1_2(schemaInfo);
        } else if (clazz.equals(GpsAutomaticPlanningHistorySearchBean.class)) {
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_bean_GpsAutomaticPlanningHistorySearchBeanRealmProxy.d;
            return new r1_2(schemaInfo);
        } else if (clazz.equals(GpsAutomaticPlanningBean.class)) {
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_bean_GpsAutomaticPlanningBeanRealmProxy.l;
            return new q1_2(schemaInfo);
        } else if (clazz.equals(GoogleDirveSynBean.class)) {
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_bean_GoogleDirveSynBeanRealmProxy.c;
            return new p1_2(schemaInfo);
        } else if (clazz.equals(FreshPressureBean.class)) {
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_bean_FreshPressureBeanRealmProxy.c;
            // o1 is the column-info type for FreshPressureBean; a(...) casts to the same type.
            return new o1(schemaInfo);
        } else if (clazz.equals(FixWatchfaceRequestRecord.class)) {
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_bean_FixWatchfaceRequestRecordRealmProxy.c;
            return new n1_2(schemaInfo);
        } else if (clazz.equals(FirmwareUpdateInfo.class)) {
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_bean_FirmwareUpdateInfoRealmProxy.c;
            return new m1_2(schemaInfo);
        } else if (clazz.equals(ECGBean.class)) {
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_bean_ECGBeanRealmProxy.c;
            return new l1_2(schemaInfo);
        } else if (clazz.equals(DeviceInfo.class)) {
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_bean_DeviceInfoRealmProxy.c;
            // k1 is the column-info type for DeviceInfo, matching the cast in a(...).
            return new k1(schemaInfo);
        } else if (clazz.equals(DataColorBean.class)) {
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_bean_DataColorBeanRealmProxy.d;
            return new j1_2(schemaInfo);
        } else if (clazz.equals(ContactBean.class)) {
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_bean_ContactBeanRealmProxy.c;
            return new i1_2(schemaInfo);
        } else if (clazz.equals(BreastHistoryTimeBean.class)) {
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_bean_BreastHistoryTimeBeanRealmProxy.c;
            return new h1_2(schemaInfo);
        } else if (clazz.equals(BreastDetectionRecordEntity.class)) {
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_bean_BreastDetectionRecordEntityRealmProxy.c;
            return new g1_2(schemaInfo);
        } else if (clazz.equals(BodyCompositionBean.class)) {
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_bean_BodyCompositionBeanRealmProxy.c;
            return new f1_2(schemaInfo);
        } else if (clazz.equals(BloodGlucoseBean.class)) {
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_bean_BloodGlucoseBeanRealmProxy.c;
            return new e1_2(schemaInfo);
        } else if (clazz.equals(BPBean.class)) {
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_bean_BPBeanRealmProxy.c;
            return new d1_2(schemaInfo);
        } else if (clazz.equals(BOBean.class)) {
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_bean_BOBeanRealmProxy.c;
            return new c1_2(schemaInfo);
        } else {
            // equals is exact, so a proxy subclass of a model class also ends here. Callers must
            // pass the model class itself, not obj.getClass() of a managed object.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Makes an unmanaged copy of a managed object. realmObject must be a proxy: the model class is
     * taken as its direct superclass, and the source is cast to RealmObjectProxy. cache maps each
     * source to a d0_2 entry, whose int field a and RealmModel field b hold a level and the copy.
     * 24 classes are copied inline, from WorldClockBean through RemindTextBean plus PressureBean,
     * and the other 30 are forwarded to their proxy's static f(source, cache).
     */
    @SuppressWarnings("cast")
    @Override
    public final RealmModel c(RealmModel realmObject, HashMap cache) {
        // Unlike a(...), there is no instanceof test here, so an unmanaged bean yields its own
        // superclass, fails every equals test, and ends in the exception at the bottom.
        Class superclass = realmObject.getClass().getSuperclass();

        // WorldClockBean branch. Example: on the first visit to a source, no entry is found, so an
        // empty WorldClockBean is created, stored with a=0 and filled below. A later visit finds
        // a=0 and returns that copy without refilling it. An entry found with a=3 is refilled
        // here, and its a is lowered to 0.
        if (superclass.equals(WorldClockBean.class)) {
            WorldClockBean source = (WorldClockBean) realmObject;
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_function_worldClock_WorldClockBeanRealmProxy.k;
            d0_2 cacheData = (d0_2) cache.get(source);
            WorldClockBean copy;
            if (cacheData == null) {
                copy = new WorldClockBean();
                // The entry is stored before any field is copied, so a second visit to the same
                // source while this copy is being filled gets the same copy object instead of a
                // new one.
                cache.put(source, new d0_2(0, copy));
            } else {
                int minDepth = cacheData.a;
                RealmModel cachedObject = cacheData.b;
                // An entry whose a is 0 or less is final: the copy is returned as stored, and no
                // source field is read again.
                if (minDepth <= 0) {
                    copy = (WorldClockBean) cachedObject;
                    return (RealmModel) superclass.cast(copy);
                }
                copy = (WorldClockBean) cachedObject;
                // Setting a to 0 makes every later visit to this source in the same operation take
                // the early return above.
                cacheData.a = 0;
            }
            // The source must be a proxy whose b().e holds a Realm, or this cast throws
            // ClassCastException after the empty copy has already been put in cache.
            Realm sourceRealm = (Realm) ((RealmObjectProxy) source).b().e;
            // The copy keeps the source's id, so passing it back through a(...) with update=true
            // finds and overwrites the same row instead of adding one.
            copy.realmSet$id(source.realmGet$id());
            copy.realmSet$isOpen(source.realmGet$isOpen());
            copy.setPitchOn(source.isPitchOn());
            copy.realmSet$name(source.realmGet$name());
            copy.setGmt(source.getGmt());
            copy.setLocalizedName(source.getLocalizedName());
            copy.setAbbreviation(source.getAbbreviation());
            copy.setCompile(source.isCompile());
            return (RealmModel) superclass.cast(copy);
        }
        // MenstruationHistoryBean has six fields. Since the class has no key, writing the copy
        // back through a(...) inserts a new row instead of updating the source row.
        if (superclass.equals(MenstruationHistoryBean.class)) {
            MenstruationHistoryBean source = (MenstruationHistoryBean) realmObject;
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_function_womensHealth_history_MenstruationHistoryBeanRealmProxy.i;
            d0_2 cacheData = (d0_2) cache.get(source);
            MenstruationHistoryBean copy;
            if (cacheData == null) {
                copy = new MenstruationHistoryBean();
                cache.put(source, new d0_2(0, copy));
            } else {
                int minDepth = cacheData.a;
                RealmModel cachedObject = cacheData.b;
                if (minDepth <= 0) {
                    copy = (MenstruationHistoryBean) cachedObject;
                    return (RealmModel) superclass.cast(copy);
                }
                copy = (MenstruationHistoryBean) cachedObject;
                cacheData.a = 0;
            }
            Realm sourceRealm = (Realm) ((RealmObjectProxy) source).b().e;
            copy.realmSet$id(source.realmGet$id());
            copy.setBlueId(source.getBlueId());
            copy.setMacString(source.getMacString());
            copy.realmSet$userId(source.realmGet$userId());
            copy.realmSet$date(source.realmGet$date());
            copy.setMenstrualType(source.getMenstrualType());
            return (RealmModel) superclass.cast(copy);
        }
        // ZdDialModel has ten fields, starting with getDialId(), the value a(...) looks the row up
        // by when update is true.
        if (superclass.equals(ZdDialModel.class)) {
            ZdDialModel source = (ZdDialModel) realmObject;
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_bean_ZdDialModelRealmProxy.c;
            d0_2 cacheData = (d0_2) cache.get(source);
            ZdDialModel copy;
            if (cacheData == null) {
                copy = new ZdDialModel();
                cache.put(source, new d0_2(0, copy));
            } else {
                int minDepth = cacheData.a;
                RealmModel cachedObject = cacheData.b;
                if (minDepth <= 0) {
                    copy = (ZdDialModel) cachedObject;
                    return (RealmModel) superclass.cast(copy);
                }
                copy = (ZdDialModel) cachedObject;
                cacheData.a = 0;
            }
            Realm sourceRealm = (Realm) ((RealmObjectProxy) source).b().e;
            copy.setDialId(source.getDialId());
            copy.setMacAddress(source.getMacAddress());
            copy.setPreviewImgPath(source.getPreviewImgPath());
            copy.setBackgroundImgPath(source.getBackgroundImgPath());
            copy.setDialScaleImgPath(source.getDialScaleImgPath());
            copy.setDialPointerSecondColor(source.getDialPointerSecondColor());
            copy.setDialScaleColor(source.getDialScaleColor());
            copy.setDialHourPointerImgPath(source.getDialHourPointerImgPath());
            copy.setDialSecondPointerImgPath(source.getDialSecondPointerImgPath());
            copy.setDialPointerSerial(source.getDialPointerSerial());
            return (RealmModel) superclass.cast(copy);
        }
        // ZdDialInfo's scalar fields are copied directly, and each of its two lists is replaced by
        // a new RealmList filled with the source's elements.
        if (superclass.equals(ZdDialInfo.class)) {
            ZdDialInfo source = (ZdDialInfo) realmObject;
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_bean_ZdDialInfoRealmProxy.e;
            d0_2 cacheData = (d0_2) cache.get(source);
            ZdDialInfo copy;
            if (cacheData == null) {
                copy = new ZdDialInfo();
                cache.put(source, new d0_2(0, copy));
            } else {
                int minDepth = cacheData.a;
                RealmModel cachedObject = cacheData.b;
                if (minDepth <= 0) {
                    copy = (ZdDialInfo) cachedObject;
                    return (RealmModel) superclass.cast(copy);
                }
                copy = (ZdDialInfo) cachedObject;
                cacheData.a = 0;
            }
            Realm sourceRealm = (Realm) ((RealmObjectProxy) source).b().e;
            copy.setId(source.getId());
            copy.setMacAddress(source.getMacAddress());
            copy.setDialCount(source.getDialCount());
            copy.setDialCustomizeCount(source.getDialCustomizeCount());
            copy.setDialPrefabCount(source.getDialPrefabCount());
            // The setter runs before getDialCustomizeList().addAll, so the elements go into the
            // list just placed on the copy. The prefab list two lines below follows the same
            // order.
            copy.setDialCustomizeList(new RealmList());
            copy.getDialCustomizeList().addAll(source.getDialCustomizeList());
            copy.setDialPrefabList(new RealmList());
            copy.getDialPrefabList().addAll(source.getDialPrefabList());
            // getDialId() is copied along with getId(). Only getId() decides which row a later
            // update in a(...) targets.
            copy.setDialId(source.getDialId());
            copy.setScreenType(source.getScreenType());
            copy.setDialWidth(source.getDialWidth());
            copy.setDialHeight(source.getDialHeight());
            return (RealmModel) superclass.cast(copy);
        }
        // ZdDialEntity has six fields, including the id that a(...) uses as its key.
        if (superclass.equals(ZdDialEntity.class)) {
            ZdDialEntity source = (ZdDialEntity) realmObject;
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_bean_ZdDialEntityRealmProxy.c;
            d0_2 cacheData = (d0_2) cache.get(source);
            ZdDialEntity copy;
            if (cacheData == null) {
                copy = new ZdDialEntity();
                cache.put(source, new d0_2(0, copy));
            } else {
                int minDepth = cacheData.a;
                RealmModel cachedObject = cacheData.b;
                if (minDepth <= 0) {
                    copy = (ZdDialEntity) cachedObject;
                    return (RealmModel) superclass.cast(copy);
                }
                copy = (ZdDialEntity) cachedObject;
                cacheData.a = 0;
            }
            Realm sourceRealm = (Realm) ((RealmObjectProxy) source).b().e;
            copy.setId(source.getId());
            copy.setMacAddress(source.getMacAddress());
            copy.setUserId(source.getUserId());
            copy.setDialId(source.getDialId());
            copy.setDialPreViewImg(source.getDialPreViewImg());
            copy.setDialType(source.getDialType());
            return (RealmModel) superclass.cast(copy);
        }
        // ZdDialElementModel has eleven fields. There is no key, so the copy can only be inserted
        // as a new row, never matched to the source row.
        if (superclass.equals(ZdDialElementModel.class)) {
            ZdDialElementModel source = (ZdDialElementModel) realmObject;
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_bean_ZdDialElementModelRealmProxy.c;
            d0_2 cacheData = (d0_2) cache.get(source);
            ZdDialElementModel copy;
            if (cacheData == null) {
                copy = new ZdDialElementModel();
                cache.put(source, new d0_2(0, copy));
            } else {
                int minDepth = cacheData.a;
                RealmModel cachedObject = cacheData.b;
                if (minDepth <= 0) {
                    copy = (ZdDialElementModel) cachedObject;
                    return (RealmModel) superclass.cast(copy);
                }
                copy = (ZdDialElementModel) cachedObject;
                cacheData.a = 0;
            }
            Realm sourceRealm = (Realm) ((RealmObjectProxy) source).b().e;
            copy.setDialId(source.getDialId());
            copy.setMacAddress(source.getMacAddress());
            copy.setType(source.getType());
            copy.setDirection(source.getDirection());
            copy.setIconDirection(source.getIconDirection());
            copy.setInParentX(source.getInParentX());
            copy.setInParentY(source.getInParentY());
            copy.setTextContent(source.getTextContent());
            copy.setTextColor(source.getTextColor());
            copy.setTextSize(source.getTextSize());
            copy.setHideText(source.getHideText());
            return (RealmModel) superclass.cast(copy);
        }
        // ZdDialCustomEntity is copied inline here, although a(...) forwards it to its proxy.
        // dialElements gets a new RealmList filled from the source, and the other sixteen fields
        // are copied as values.
        if (superclass.equals(ZdDialCustomEntity.class)) {
            ZdDialCustomEntity source = (ZdDialCustomEntity) realmObject;
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_bean_ZdDialCustomEntityRealmProxy.d;
            d0_2 cacheData = (d0_2) cache.get(source);
            ZdDialCustomEntity copy;
            if (cacheData == null) {
                copy = new ZdDialCustomEntity();
                cache.put(source, new d0_2(0, copy));
            } else {
                int minDepth = cacheData.a;
                RealmModel cachedObject = cacheData.b;
                if (minDepth <= 0) {
                    copy = (ZdDialCustomEntity) cachedObject;
                    return (RealmModel) superclass.cast(copy);
                }
                copy = (ZdDialCustomEntity) cachedObject;
                cacheData.a = 0;
            }
            Realm sourceRealm = (Realm) ((RealmObjectProxy) source).b().e;
            copy.setId(source.getId());
            copy.setMacAddress(source.getMacAddress());
            copy.setUserId(source.getUserId());
            copy.setDialId(source.getDialId());
            copy.setScreenType(source.getScreenType());
            copy.setDialPreViewImg(source.getDialPreViewImg());
            // As with ZdDialInfo, the element list is set on the copy before addAll, so the
            // elements are added to the copy's own new list.
            copy.setDialElements(new RealmList());
            copy.getDialElements().addAll(source.getDialElements());
            copy.setDialElementsCount(source.getDialElementsCount());
            copy.setDialElementsTextColor(source.getDialElementsTextColor());
            copy.setDialBgImg(source.getDialBgImg());
            copy.setDialScaleSerialImg(source.getDialScaleSerialImg());
            copy.setDialPointerSecondColor(source.getDialPointerSecondColor());
            copy.setDialNumberColor(source.getDialNumberColor());
            copy.setDialPointerSerialImg(source.getDialPointerSerialImg());
            copy.setDialDesignFilePath(source.getDialDesignFilePath());
            copy.setPointer(source.isPointer());
            copy.setIndex(source.getIndex());
            return (RealmModel) superclass.cast(copy);
        }
        // WeightBean has ten fields. The date and the separate year, month, day, hour, minute and
        // week fields are copied one by one, with nothing recomputed, so the copy keeps exactly
        // what the source stored.
        if (superclass.equals(WeightBean.class)) {
            WeightBean source = (WeightBean) realmObject;
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_bean_WeightBeanRealmProxy.c;
            d0_2 cacheData = (d0_2) cache.get(source);
            WeightBean copy;
            if (cacheData == null) {
                copy = new WeightBean();
                cache.put(source, new d0_2(0, copy));
            } else {
                int minDepth = cacheData.a;
                RealmModel cachedObject = cacheData.b;
                if (minDepth <= 0) {
                    copy = (WeightBean) cachedObject;
                    return (RealmModel) superclass.cast(copy);
                }
                copy = (WeightBean) cachedObject;
                cacheData.a = 0;
            }
            Realm sourceRealm = (Realm) ((RealmObjectProxy) source).b().e;
            copy.setId(source.getId());
            copy.setMacAddress(source.getMacAddress());
            copy.setWeightValue(source.getWeightValue());
            copy.setDate(source.getDate());
            copy.setYear(source.getYear());
            copy.setMonth(source.getMonth());
            copy.setDay(source.getDay());
            copy.setHour(source.getHour());
            copy.setMinute(source.getMinute());
            copy.setWeek(source.getWeek());
            return (RealmModel) superclass.cast(copy);
        }
        // UserInfo has fifteen fields, with no id among them, in line with k(...) not listing
        // UserInfo as keyed.
        if (superclass.equals(UserInfo.class)) {
            UserInfo source = (UserInfo) realmObject;
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_bean_UserInfoRealmProxy.c;
            d0_2 cacheData = (d0_2) cache.get(source);
            UserInfo copy;
            if (cacheData == null) {
                copy = new UserInfo();
                cache.put(source, new d0_2(0, copy));
            } else {
                int minDepth = cacheData.a;
                RealmModel cachedObject = cacheData.b;
                if (minDepth <= 0) {
                    copy = (UserInfo) cachedObject;
                    return (RealmModel) superclass.cast(copy);
                }
                copy = (UserInfo) cachedObject;
                cacheData.a = 0;
            }
            Realm sourceRealm = (Realm) ((RealmObjectProxy) source).b().e;
            copy.setName(source.getName());
            copy.setIconPath(source.getIconPath());
            copy.setGender(source.getGender());
            copy.setBirthday(source.getBirthday());
            copy.setWeight(source.getWeight());
            copy.setHeight(source.getHeight());
            copy.setBloodPressure(source.getBloodPressure());
            copy.setStepGoal(source.getStepGoal());
            copy.setDistanceGoal(source.getDistanceGoal());
            copy.setCaloriesGoal(source.getCaloriesGoal());
            copy.setSleepGoal(source.getSleepGoal());
            copy.setLatitude(source.getLatitude());
            copy.setLongitude(source.getLongitude());
            copy.setWalkingStride(source.getWalkingStride());
            copy.setRunningStride(source.getRunningStride());
            return (RealmModel) superclass.cast(copy);
        }
        // TempBean has eleven fields, from the MAC address through second. The history flag is
        // copied through isHistory and setHistory.
        if (superclass.equals(TempBean.class)) {
            TempBean source = (TempBean) realmObject;
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_bean_TempBeanRealmProxy.c;
            d0_2 cacheData = (d0_2) cache.get(source);
            TempBean copy;
            if (cacheData == null) {
                copy = new TempBean();
                cache.put(source, new d0_2(0, copy));
            } else {
                int minDepth = cacheData.a;
                RealmModel cachedObject = cacheData.b;
                if (minDepth <= 0) {
                    copy = (TempBean) cachedObject;
                    return (RealmModel) superclass.cast(copy);
                }
                copy = (TempBean) cachedObject;
                cacheData.a = 0;
            }
            Realm sourceRealm = (Realm) ((RealmObjectProxy) source).b().e;
            copy.setMacAddress(source.getMacAddress());
            copy.setTemp(source.getTemp());
            copy.setHistory(source.isHistory());
            copy.setDate(source.getDate());
            copy.setYear(source.getYear());
            copy.setMonth(source.getMonth());
            copy.setWeek(source.getWeek());
            copy.setDay(source.getDay());
            copy.setHour(source.getHour());
            copy.setMinute(source.getMinute());
            copy.setSecond(source.getSecond());
            return (RealmModel) superclass.cast(copy);
        }
        // SyncDateRecordModel copies only three fields: id, mac and last sync time.
        if (superclass.equals(SyncDateRecordModel.class)) {
            SyncDateRecordModel source = (SyncDateRecordModel) realmObject;
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_bean_SyncDateRecordModelRealmProxy.c;
            d0_2 cacheData = (d0_2) cache.get(source);
            SyncDateRecordModel copy;
            if (cacheData == null) {
                copy = new SyncDateRecordModel();
                cache.put(source, new d0_2(0, copy));
            } else {
                int minDepth = cacheData.a;
                RealmModel cachedObject = cacheData.b;
                if (minDepth <= 0) {
                    copy = (SyncDateRecordModel) cachedObject;
                    return (RealmModel) superclass.cast(copy);
                }
                copy = (SyncDateRecordModel) cachedObject;
                cacheData.a = 0;
            }
            Realm sourceRealm = (Realm) ((RealmObjectProxy) source).b().e;
            copy.setId(source.getId());
            copy.setMac(source.getMac());
            copy.setLastSyncTime(source.getLastSyncTime());
            return (RealmModel) superclass.cast(copy);
        }
        // StepBean has eleven fields, including the history flag and the separate date parts; the
        // date parts are copied in the order week, year, month, day, hour.
        if (superclass.equals(StepBean.class)) {
            StepBean source = (StepBean) realmObject;
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_bean_StepBeanRealmProxy.c;
            d0_2 cacheData = (d0_2) cache.get(source);
            StepBean copy;
            if (cacheData == null) {
                copy = new StepBean();
                cache.put(source, new d0_2(0, copy));
            } else {
                int minDepth = cacheData.a;
                RealmModel cachedObject = cacheData.b;
                if (minDepth <= 0) {
                    copy = (StepBean) cachedObject;
                    return (RealmModel) superclass.cast(copy);
                }
                copy = (StepBean) cachedObject;
                cacheData.a = 0;
            }
            Realm sourceRealm = (Realm) ((RealmObjectProxy) source).b().e;
            copy.setMacAddress(source.getMacAddress());
            copy.setStep(source.getStep());
            copy.setDistance(source.getDistance());
            copy.setCalorie(source.getCalorie());
            copy.setHistory(source.isHistory());
            copy.setDate(source.getDate());
            copy.setWeek(source.getWeek());
            copy.setYear(source.getYear());
            copy.setMonth(source.getMonth());
            copy.setDay(source.getDay());
            copy.setHour(source.getHour());
            return (RealmModel) superclass.cast(copy);
        }
        // SportSwimBean has seven fields: the index, the time and one count per stroke type.
        if (superclass.equals(SportSwimBean.class)) {
            SportSwimBean source = (SportSwimBean) realmObject;
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_bean_SportSwimBeanRealmProxy.c;
            d0_2 cacheData = (d0_2) cache.get(source);
            SportSwimBean copy;
            if (cacheData == null) {
                copy = new SportSwimBean();
                cache.put(source, new d0_2(0, copy));
            } else {
                int minDepth = cacheData.a;
                RealmModel cachedObject = cacheData.b;
                if (minDepth <= 0) {
                    copy = (SportSwimBean) cachedObject;
                    return (RealmModel) superclass.cast(copy);
                }
                copy = (SportSwimBean) cachedObject;
                cacheData.a = 0;
            }
            Realm sourceRealm = (Realm) ((RealmObjectProxy) source).b().e;
            copy.setIndex(source.getIndex());
            copy.setTime(source.getTime());
            copy.setBackstrokeCount(source.getBackstrokeCount());
            copy.setBreaststrokeCount(source.getBreaststrokeCount());
            copy.setButterflyCount(source.getButterflyCount());
            copy.setFreestyleCount(source.getFreestyleCount());
            copy.setMedleyCount(source.getMedleyCount());
            return (RealmModel) superclass.cast(copy);
        }
        // SportStepBean has five fields: index, start time, consumed time, step and distance.
        if (superclass.equals(SportStepBean.class)) {
            SportStepBean source = (SportStepBean) realmObject;
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_bean_SportStepBeanRealmProxy.c;
            d0_2 cacheData = (d0_2) cache.get(source);
            SportStepBean copy;
            if (cacheData == null) {
                copy = new SportStepBean();
                cache.put(source, new d0_2(0, copy));
            } else {
                int minDepth = cacheData.a;
                RealmModel cachedObject = cacheData.b;
                if (minDepth <= 0) {
                    copy = (SportStepBean) cachedObject;
                    return (RealmModel) superclass.cast(copy);
                }
                copy = (SportStepBean) cachedObject;
                cacheData.a = 0;
            }
            Realm sourceRealm = (Realm) ((RealmObjectProxy) source).b().e;
            copy.setIndex(source.getIndex());
            copy.setStartTime(source.getStartTime());
            copy.setConsumeTime(source.getConsumeTime());
            copy.setStep(source.getStep());
            copy.setDistance(source.getDistance());
            return (RealmModel) superclass.cast(copy);
        }
        // SportPushUrlBean has five fields: the id and four URL strings.
        if (superclass.equals(SportPushUrlBean.class)) {
            SportPushUrlBean source = (SportPushUrlBean) realmObject;
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_bean_SportPushUrlBeanRealmProxy.c;
            d0_2 cacheData = (d0_2) cache.get(source);
            SportPushUrlBean copy;
            if (cacheData == null) {
                copy = new SportPushUrlBean();
                cache.put(source, new d0_2(0, copy));
            } else {
                int minDepth = cacheData.a;
                RealmModel cachedObject = cacheData.b;
                if (minDepth <= 0) {
                    copy = (SportPushUrlBean) cachedObject;
                    return (RealmModel) superclass.cast(copy);
                }
                copy = (SportPushUrlBean) cachedObject;
                cacheData.a = 0;
            }
            Realm sourceRealm = (Realm) ((RealmObjectProxy) source).b().e;
            copy.setId(source.getId());
            copy.setBaseUrl(source.getBaseUrl());
            copy.setIconUrl(source.getIconUrl());
            copy.setOsdUrl(source.getOsdUrl());
            copy.setBinUrl(source.getBinUrl());
            return (RealmModel) superclass.cast(copy);
        }
        // SportPushOSDBean has three fields: id, language and OSD JSON.
        if (superclass.equals(SportPushOSDBean.class)) {
            SportPushOSDBean source = (SportPushOSDBean) realmObject;
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_bean_SportPushOSDBeanRealmProxy.c;
            d0_2 cacheData = (d0_2) cache.get(source);
            SportPushOSDBean copy;
            if (cacheData == null) {
                copy = new SportPushOSDBean();
                cache.put(source, new d0_2(0, copy));
            } else {
                int minDepth = cacheData.a;
                RealmModel cachedObject = cacheData.b;
                if (minDepth <= 0) {
                    copy = (SportPushOSDBean) cachedObject;
                    return (RealmModel) superclass.cast(copy);
                }
                copy = (SportPushOSDBean) cachedObject;
                cacheData.a = 0;
            }
            Realm sourceRealm = (Realm) ((RealmObjectProxy) source).b().e;
            copy.setId(source.getId());
            copy.setLang(source.getLang());
            copy.setOsdJson(source.getOsdJson());
            return (RealmModel) superclass.cast(copy);
        }
        // Same result as the other branches, but the field copy sits inside both the new-entry
        // case and the refill case instead of after the if. A new entry, or one with a above 0,
        // gets id and image-URL JSON copied, while an entry with a at 0 or below is returned
        // untouched.
        if (superclass.equals(SportPushImageUrlBean.class)) {
            SportPushImageUrlBean source = (SportPushImageUrlBean) realmObject;
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_bean_SportPushImageUrlBeanRealmProxy.c;
            d0_2 cacheData = (d0_2) cache.get(source);
            SportPushImageUrlBean copy;
            if (cacheData == null) {
                copy = new SportPushImageUrlBean();
                cache.put(source, new d0_2(0, copy));
                Realm sourceRealm = (Realm) ((RealmObjectProxy) source).b().e;
                copy.setId(source.getId());
                copy.setImageUrlJson(source.getImageUrlJson());
            } else {
                int minDepth = cacheData.a;
                RealmModel cachedObject = cacheData.b;
                if (minDepth <= 0) {
                    // This is the case where the other branches return early. Here control falls
                    // to the single return at the end of the branch, with copy unchanged.
                    copy = (SportPushImageUrlBean) cachedObject;
                } else {
                    copy = (SportPushImageUrlBean) cachedObject;
                    cacheData.a = 0;
                    Realm sourceRealm = (Realm) ((RealmObjectProxy) source).b().e;
                    copy.setId(source.getId());
                    copy.setImageUrlJson(source.getImageUrlJson());
                }
            }
            return (RealmModel) superclass.cast(copy);
        }
        // SportPushBean has four fields: UI type, icon URL, binary URL and switch state.
        if (superclass.equals(SportPushBean.class)) {
            SportPushBean source = (SportPushBean) realmObject;
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_bean_SportPushBeanRealmProxy.c;
            d0_2 cacheData = (d0_2) cache.get(source);
            SportPushBean copy;
            if (cacheData == null) {
                copy = new SportPushBean();
                cache.put(source, new d0_2(0, copy));
            } else {
                int minDepth = cacheData.a;
                RealmModel cachedObject = cacheData.b;
                if (minDepth <= 0) {
                    copy = (SportPushBean) cachedObject;
                    return (RealmModel) superclass.cast(copy);
                }
                copy = (SportPushBean) cachedObject;
                cacheData.a = 0;
            }
            Realm sourceRealm = (Realm) ((RealmObjectProxy) source).b().e;
            copy.setSportUiType(source.getSportUiType());
            copy.setIconUrl(source.getIconUrl());
            copy.setBinUrl(source.getBinUrl());
            copy.setOpenSwitch(source.getOpenSwitch());
            return (RealmModel) superclass.cast(copy);
        }
        // SportKilometerBean has five fields, including longitude and latitude, copied in the
        // order lon then lat.
        if (superclass.equals(SportKilometerBean.class)) {
            SportKilometerBean source = (SportKilometerBean) realmObject;
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_bean_SportKilometerBeanRealmProxy.c;
            d0_2 cacheData = (d0_2) cache.get(source);
            SportKilometerBean copy;
            if (cacheData == null) {
                copy = new SportKilometerBean();
                cache.put(source, new d0_2(0, copy));
            } else {
                int minDepth = cacheData.a;
                RealmModel cachedObject = cacheData.b;
                if (minDepth <= 0) {
                    copy = (SportKilometerBean) cachedObject;
                    return (RealmModel) superclass.cast(copy);
                }
                copy = (SportKilometerBean) cachedObject;
                cacheData.a = 0;
            }
            Realm sourceRealm = (Realm) ((RealmObjectProxy) source).b().e;
            copy.setIndex(source.getIndex());
            copy.setTime(source.getTime());
            copy.setLon(source.getLon());
            copy.setLat(source.getLat());
            copy.setKmOfSteps(source.getKmOfSteps());
            return (RealmModel) superclass.cast(copy);
        }
        // SportHrBean has four fields: index, start time, consumed time and value.
        if (superclass.equals(SportHrBean.class)) {
            SportHrBean source = (SportHrBean) realmObject;
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_bean_SportHrBeanRealmProxy.c;
            d0_2 cacheData = (d0_2) cache.get(source);
            SportHrBean copy;
            if (cacheData == null) {
                copy = new SportHrBean();
                cache.put(source, new d0_2(0, copy));
            } else {
                int minDepth = cacheData.a;
                RealmModel cachedObject = cacheData.b;
                if (minDepth <= 0) {
                    copy = (SportHrBean) cachedObject;
                    return (RealmModel) superclass.cast(copy);
                }
                copy = (SportHrBean) cachedObject;
                cacheData.a = 0;
            }
            Realm sourceRealm = (Realm) ((RealmObjectProxy) source).b().e;
            copy.setIndex(source.getIndex());
            copy.setStartTime(source.getStartTime());
            copy.setConsumeTime(source.getConsumeTime());
            copy.setValue(source.getValue());
            return (RealmModel) superclass.cast(copy);
        }
        // SportBean has 29 fields. The five ...Array fields pass through getter and setter like
        // the scalars, with no element-by-element copy made here.
        if (superclass.equals(SportBean.class)) {
            SportBean source = (SportBean) realmObject;
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_bean_SportBeanRealmProxy.c;
            d0_2 cacheData = (d0_2) cache.get(source);
            SportBean copy;
            if (cacheData == null) {
                copy = new SportBean();
                cache.put(source, new d0_2(0, copy));
            } else {
                int minDepth = cacheData.a;
                RealmModel cachedObject = cacheData.b;
                if (minDepth <= 0) {
                    copy = (SportBean) cachedObject;
                    return (RealmModel) superclass.cast(copy);
                }
                copy = (SportBean) cachedObject;
                cacheData.a = 0;
            }
            Realm sourceRealm = (Realm) ((RealmObjectProxy) source).b().e;
            copy.setId(source.getId());
            copy.setMacAddress(source.getMacAddress());
            copy.setDate(source.getDate());
            copy.setModel(source.getModel());
            copy.setTime(source.getTime());
            copy.setSportTime(source.getSportTime());
            copy.setStep(source.getStep());
            copy.setCalories(source.getCalories());
            copy.setDistance(source.getDistance());
            copy.setLocation(source.getLocation());
            copy.setMaxHeart(source.getMaxHeart());
            copy.setAvgHeart(source.getAvgHeart());
            copy.setMinHeart(source.getMinHeart());
            copy.setMaxFrequency(source.getMaxFrequency());
            copy.setAvgFrequency(source.getAvgFrequency());
            copy.setMinFrequency(source.getMinFrequency());
            copy.setMaxPace(source.getMaxPace());
            copy.setAvgPace(source.getAvgPace());
            copy.setMinPace(source.getMinPace());
            copy.setHeartArray(source.getHeartArray());
            copy.setPaceArray(source.getPaceArray());
            copy.setFrequencyArray(source.getFrequencyArray());
            copy.setAltitudeArray(source.getAltitudeArray());
            copy.setSpeedArray(source.getSpeedArray());
            copy.setYear(source.getYear());
            copy.setMonth(source.getMonth());
            copy.setDay(source.getDay());
            copy.setWeek(source.getWeek());
            copy.setDeviceType(source.getDeviceType());
            return (RealmModel) superclass.cast(copy);
        }
        // SleepBean has fourteen fields, ending with the light, deep and sober values and subTime.
        if (superclass.equals(SleepBean.class)) {
            SleepBean source = (SleepBean) realmObject;
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_bean_SleepBeanRealmProxy.c;
            d0_2 cacheData = (d0_2) cache.get(source);
            SleepBean copy;
            if (cacheData == null) {
                copy = new SleepBean();
                cache.put(source, new d0_2(0, copy));
            } else {
                int minDepth = cacheData.a;
                RealmModel cachedObject = cacheData.b;
                if (minDepth <= 0) {
                    copy = (SleepBean) cachedObject;
                    return (RealmModel) superclass.cast(copy);
                }
                copy = (SleepBean) cachedObject;
                cacheData.a = 0;
            }
            Realm sourceRealm = (Realm) ((RealmObjectProxy) source).b().e;
            copy.setMacAddress(source.getMacAddress());
            copy.setDate(source.getDate());
            copy.setSubsection(source.getSubsection());
            copy.setYear(source.getYear());
            copy.setMonth(source.getMonth());
            copy.setWeek(source.getWeek());
            copy.setDay(source.getDay());
            copy.setHour(source.getHour());
            copy.setMinute(source.getMinute());
            copy.setSleepMode(source.getSleepMode());
            copy.setLight(source.getLight());
            copy.setDeep(source.getDeep());
            copy.setSober(source.getSober());
            copy.setSubTime(source.getSubTime());
            return (RealmModel) superclass.cast(copy);
        }
        // RemindTextBean has twelve fields, from bleMac through customText.
        if (superclass.equals(RemindTextBean.class)) {
            RemindTextBean source = (RemindTextBean) realmObject;
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_bean_RemindTextBeanRealmProxy.c;
            d0_2 cacheData = (d0_2) cache.get(source);
            RemindTextBean copy;
            if (cacheData == null) {
                copy = new RemindTextBean();
                cache.put(source, new d0_2(0, copy));
            } else {
                int minDepth = cacheData.a;
                RealmModel cachedObject = cacheData.b;
                if (minDepth <= 0) {
                    copy = (RemindTextBean) cachedObject;
                    return (RealmModel) superclass.cast(copy);
                }
                copy = (RemindTextBean) cachedObject;
                cacheData.a = 0;
            }
            Realm sourceRealm = (Realm) ((RealmObjectProxy) source).b().e;
            copy.setBleMac(source.getBleMac());
            copy.setRemind(source.getRemind());
            copy.setType(source.getType());
            copy.setOpen(source.getOpen());
            copy.setStartHour(source.getStartHour());
            copy.setStartMinute(source.getStartMinute());
            copy.setEndHour(source.getEndHour());
            copy.setEndMinute(source.getEndMinute());
            copy.setRepeat(source.getRepeat());
            copy.setInterval(source.getInterval());
            copy.setThreshold(source.getThreshold());
            copy.setCustomText(source.getCustomText());
            return (RealmModel) superclass.cast(copy);
        }
        if (superclass.equals(RemindBean.class)) {
            // RemindBean is forwarded to its proxy's static f(source, cache). The same cache map
            // is passed on, so entries made there and entries made inline here belong to one
            // operation.
            return (RealmModel) superclass.cast(com_dradanor_orunningplus_bean_RemindBeanRealmProxy.f((RemindBean) realmObject, cache));
        }
        // PressureBean has four fields and is the last class copied inline; every later class is
        // forwarded.
        if (superclass.equals(PressureBean.class)) {
            PressureBean source = (PressureBean) realmObject;
            OsObjectSchemaInfo objectSchemaInfo = com_dradanor_orunningplus_bean_PressureBeanRealmProxy.c;
            d0_2 cacheData = (d0_2) cache.get(source);
            PressureBean copy;
            if (cacheData == null) {
                copy = new PressureBean();
                cache.put(source, new d0_2(0, copy));
            } else {
                int minDepth = cacheData.a;
                RealmModel cachedObject = cacheData.b;
                if (minDepth <= 0) {
                    copy = (PressureBean) cachedObject;
                    return (RealmModel) superclass.cast(copy);
                }
                copy = (PressureBean) cachedObject;
                cacheData.a = 0;
            }
            Realm sourceRealm = (Realm) ((RealmObjectProxy) source).b().e;
            copy.setId(source.getId());
            copy.setMacAddress(source.getMacAddress());
            copy.setPressureValue(source.getPressureValue());
            copy.setDate(source.getDate());
            return (RealmModel) superclass.cast(copy);
        }
        if (superclass.equals(PrefabDialBean.class)) {
            // From PrefabDialBean through BOBean, each branch casts the source to its model type
            // and forwards it with the shared cache. The result is cast back with superclass.cast.
            return (RealmModel) superclass.cast(com_dradanor_orunningplus_bean_PrefabDialBeanRealmProxy.f((PrefabDialBean) realmObject, cache));
        }
        if (superclass.equals(NotificationBean.class)) {
            return (RealmModel) superclass.cast(com_dradanor_orunningplus_bean_NotificationBeanRealmProxy.f((NotificationBean) realmObject, cache));
        }
        if (superclass.equals(NewWeatherDataBean.class)) {
            return (RealmModel) superclass.cast(com_dradanor_orunningplus_bean_NewWeatherDataBeanRealmProxy.f((NewWeatherDataBean) realmObject, cache));
        }
        if (superclass.equals(MenstruationBean.class)) {
            return (RealmModel) superclass.cast(com_dradanor_orunningplus_bean_MenstruationBeanRealmProxy.f((MenstruationBean) realmObject, cache));
        }
        if (superclass.equals(LogBean.class)) {
            return (RealmModel) superclass.cast(com_dradanor_orunningplus_bean_LogBeanRealmProxy.f((LogBean) realmObject, cache));
        }
        if (superclass.equals(LocalWeatherBean.class)) {
            return (RealmModel) superclass.cast(com_dradanor_orunningplus_bean_LocalWeatherBeanRealmProxy.f((LocalWeatherBean) realmObject, cache));
        }
        if (superclass.equals(LocalDialBean.class)) {
            return (RealmModel) superclass.cast(com_dradanor_orunningplus_bean_LocalDialBeanRealmProxy.f((LocalDialBean) realmObject, cache));
        }
        if (superclass.equals(IceBean.class)) {
            // IceBean, like the other forwarded classes, relies on its proxy's f(...) to read and
            // write cache entries in the same d0_2 form used inline above.
            return (RealmModel) superclass.cast(com_dradanor_orunningplus_bean_IceBeanRealmProxy.f((IceBean) realmObject, cache));
        }
        if (superclass.equals(HeartRateBean.class)) {
            return (RealmModel) superclass.cast(com_dradanor_orunningplus_bean_HeartRateBeanRealmProxy.f((HeartRateBean) realmObject, cache));
        }
        if (superclass.equals(GpsBean.class)) {
            return (RealmModel) superclass.cast(com_dradanor_orunningplus_bean_GpsBeanRealmProxy.f((GpsBean) realmObject, cache));
        }
        if (superclass.equals(GpsAutomaticPlanningRecordBean.class)) {
            return (RealmModel) superclass.cast(com_dradanor_orunningplus_bean_GpsAutomaticPlanningRecordBeanRealmProxy.f((GpsAutomaticPlanningRecordBean) realmObject, cache));
        }
        if (superclass.equals(GpsAutomaticPlanningHistorySearchFamilyBean.class)) {
            return (RealmModel) superclass.cast(com_dradanor_orunningplus_bean_GpsAutomaticPlanningHistorySearchFamilyBeanRealmProxy.f((GpsAutomaticPlanningHistorySearchFamilyBean) realmObject, cache));
        }
        if (superclass.equals(GpsAutomaticPlanningHistorySearchCompanyBean.class)) {
            return (RealmModel) superclass.cast(com_dradanor_orunningplus_bean_GpsAutomaticPlanningHistorySearchCompanyBeanRealmProxy.f((GpsAutomaticPlanningHistorySearchCompanyBean) realmObject, cache));
        }
        if (superclass.equals(GpsAutomaticPlanningHistorySearchBean.class)) {
            return (RealmModel) superclass.cast(com_dradanor_orunningplus_bean_GpsAutomaticPlanningHistorySearchBeanRealmProxy.f((GpsAutomaticPlanningHistorySearchBean) realmObject, cache));
        }
        if (superclass.equals(GpsAutomaticPlanningBean.class)) {
            return (RealmModel) superclass.cast(com_dradanor_orunningplus_bean_GpsAutomaticPlanningBeanRealmProxy.f((GpsAutomaticPlanningBean) realmObject, cache));
        }
        if (superclass.equals(GoogleDirveSynBean.class)) {
            return (RealmModel) superclass.cast(com_dradanor_orunningplus_bean_GoogleDirveSynBeanRealmProxy.f((GoogleDirveSynBean) realmObject, cache));
        }
        if (superclass.equals(FreshPressureBean.class)) {
            // FreshPressureBean is forwarded the same way as its neighbours; only a(...) and
            // b(...) use a differently named column-info type for it.
            return (RealmModel) superclass.cast(com_dradanor_orunningplus_bean_FreshPressureBeanRealmProxy.f((FreshPressureBean) realmObject, cache));
        }
        if (superclass.equals(FixWatchfaceRequestRecord.class)) {
            return (RealmModel) superclass.cast(com_dradanor_orunningplus_bean_FixWatchfaceRequestRecordRealmProxy.f((FixWatchfaceRequestRecord) realmObject, cache));
        }
        if (superclass.equals(FirmwareUpdateInfo.class)) {
            return (RealmModel) superclass.cast(com_dradanor_orunningplus_bean_FirmwareUpdateInfoRealmProxy.f((FirmwareUpdateInfo) realmObject, cache));
        }
        if (superclass.equals(ECGBean.class)) {
            return (RealmModel) superclass.cast(com_dradanor_orunningplus_bean_ECGBeanRealmProxy.f((ECGBean) realmObject, cache));
        }
        if (superclass.equals(DeviceInfo.class)) {
            return (RealmModel) superclass.cast(com_dradanor_orunningplus_bean_DeviceInfoRealmProxy.f((DeviceInfo) realmObject, cache));
        }
        if (superclass.equals(DataColorBean.class)) {
            return (RealmModel) superclass.cast(com_dradanor_orunningplus_bean_DataColorBeanRealmProxy.f((DataColorBean) realmObject, cache));
        }
        if (superclass.equals(ContactBean.class)) {
            return (RealmModel) superclass.cast(com_dradanor_orunningplus_bean_ContactBeanRealmProxy.f((ContactBean) realmObject, cache));
        }
        if (superclass.equals(BreastHistoryTimeBean.class)) {
            return (RealmModel) superclass.cast(com_dradanor_orunningplus_bean_BreastHistoryTimeBeanRealmProxy.f((BreastHistoryTimeBean) realmObject, cache));
        }
        if (superclass.equals(BreastDetectionRecordEntity.class)) {
            return (RealmModel) superclass.cast(com_dradanor_orunningplus_bean_BreastDetectionRecordEntityRealmProxy.f((BreastDetectionRecordEntity) realmObject, cache));
        }
        if (superclass.equals(BodyCompositionBean.class)) {
            return (RealmModel) superclass.cast(com_dradanor_orunningplus_bean_BodyCompositionBeanRealmProxy.f((BodyCompositionBean) realmObject, cache));
        }
        if (superclass.equals(BloodGlucoseBean.class)) {
            return (RealmModel) superclass.cast(com_dradanor_orunningplus_bean_BloodGlucoseBeanRealmProxy.f((BloodGlucoseBean) realmObject, cache));
        }
        if (superclass.equals(BPBean.class)) {
            return (RealmModel) superclass.cast(com_dradanor_orunningplus_bean_BPBeanRealmProxy.f((BPBean) realmObject, cache));
        }
        // As in a(...), BOBean is tested last with the condition inverted, so any other superclass
        // reaching this point throws.
        if (!superclass.equals(BOBean.class)) {
            throw getMissingProxyClassException(superclass);
        }
        return (RealmModel) superclass.cast(com_dradanor_orunningplus_bean_BOBeanRealmProxy.f((BOBean) realmObject, cache));
    }

    /**
     * Maps a simple class name to its model class. The match is exact and case-sensitive:
     * "StepBean" returns StepBean.class, while "stepbean" or the fully qualified name throws
     * RealmException.
     */
    @Override
    public final Class d(String className) {
        // Null and empty names both get a NullPointerException with the same message used for a
        // null class elsewhere, not the RealmException used for unknown names.
        if (className == null || className.isEmpty()) {
            throw new NullPointerException("A class extending RealmObject must be provided");
        }

        // These strings are the same ones j(...) returns, so d(j(c)) gives back c for each of the
        // 54 classes. Renaming a class on one side only would break that round trip.
        if (className.equals("WorldClockBean")) {
            return WorldClockBean.class;
        } else if (className.equals("MenstruationHistoryBean")) {
            return MenstruationHistoryBean.class;
        } else if (className.equals("ZdDialModel")) {
            return ZdDialModel.class;
        } else if (className.equals("ZdDialInfo")) {
            return ZdDialInfo.class;
        } else if (className.equals("ZdDialEntity")) {
            return ZdDialEntity.class;
        } else if (className.equals("ZdDialElementModel")) {
            return ZdDialElementModel.class;
        } else if (className.equals("ZdDialCustomEntity")) {
            return ZdDialCustomEntity.class;
        } else if (className.equals("WeightBean")) {
            return WeightBean.class;
        } else if (className.equals("UserInfo")) {
            return UserInfo.class;
        } else if (className.equals("TempBean")) {
            return TempBean.class;
        } else if (className.equals("SyncDateRecordModel")) {
            return SyncDateRecordModel.class;
        } else if (className.equals("StepBean")) {
            return StepBean.class;
        } else if (className.equals("SportSwimBean")) {
            return SportSwimBean.class;
        } else if (className.equals("SportStepBean")) {
            return SportStepBean.class;
        } else if (className.equals("SportPushUrlBean")) {
            return SportPushUrlBean.class;
        } else if (className.equals("SportPushOSDBean")) {
            return SportPushOSDBean.class;
        } else if (className.equals("SportPushImageUrlBean")) {
            return SportPushImageUrlBean.class;
        } else if (className.equals("SportPushBean")) {
            return SportPushBean.class;
        } else if (className.equals("SportKilometerBean")) {
            return SportKilometerBean.class;
        } else if (className.equals("SportHrBean")) {
            return SportHrBean.class;
        } else if (className.equals("SportBean")) {
            return SportBean.class;
        } else if (className.equals("SleepBean")) {
            return SleepBean.class;
        } else if (className.equals("RemindTextBean")) {
            return RemindTextBean.class;
        } else if (className.equals("RemindBean")) {
            return RemindBean.class;
        } else if (className.equals("PressureBean")) {
            return PressureBean.class;
        } else if (className.equals("PrefabDialBean")) {
            return PrefabDialBean.class;
        } else if (className.equals("NotificationBean")) {
            return NotificationBean.class;
        } else if (className.equals("NewWeatherDataBean")) {
            return NewWeatherDataBean.class;
        } else if (className.equals("MenstruationBean")) {
            return MenstruationBean.class;
        } else if (className.equals("LogBean")) {
            return LogBean.class;
        } else if (className.equals("LocalWeatherBean")) {
            return LocalWeatherBean.class;
        } else if (className.equals("LocalDialBean")) {
            return LocalDialBean.class;
        } else if (className.equals("IceBean")) {
            return IceBean.class;
        } else if (className.equals("HeartRateBean")) {
            return HeartRateBean.class;
        } else if (className.equals("GpsBean")) {
            return GpsBean.class;
        } else if (className.equals("GpsAutomaticPlanningRecordBean")) {
            return GpsAutomaticPlanningRecordBean.class;
        } else if (className.equals("GpsAutomaticPlanningHistorySearchFamilyBean")) {
            return GpsAutomaticPlanningHistorySearchFamilyBean.class;
        } else if (className.equals("GpsAutomaticPlanningHistorySearchCompanyBean")) {
            return GpsAutomaticPlanningHistorySearchCompanyBean.class;
        } else if (className.equals("GpsAutomaticPlanningHistorySearchBean")) {
            return GpsAutomaticPlanningHistorySearchBean.class;
        } else if (className.equals("GpsAutomaticPlanningBean")) {
            return GpsAutomaticPlanningBean.class;
        } else if (className.equals("GoogleDirveSynBean")) {
            return GoogleDirveSynBean.class;
        } else if (className.equals("FreshPressureBean")) {
            return FreshPressureBean.class;
        } else if (className.equals("FixWatchfaceRequestRecord")) {
            return FixWatchfaceRequestRecord.class;
        } else if (className.equals("FirmwareUpdateInfo")) {
            return FirmwareUpdateInfo.class;
        } else if (className.equals("ECGBean")) {
            return ECGBean.class;
        } else if (className.equals("DeviceInfo")) {
            return DeviceInfo.class;
        } else if (className.equals("DataColorBean")) {
            return DataColorBean.class;
        } else if (className.equals("ContactBean")) {
            return ContactBean.class;
        } else if (className.equals("BreastHistoryTimeBean")) {
            return BreastHistoryTimeBean.class;
        } else if (className.equals("BreastDetectionRecordEntity")) {
            return BreastDetectionRecordEntity.class;
        } else if (className.equals("BodyCompositionBean")) {
            return BodyCompositionBean.class;
        } else if (className.equals("BloodGlucoseBean")) {
            return BloodGlucoseBean.class;
        } else if (className.equals("BPBean")) {
            return BPBean.class;
        } else if (className.equals("BOBean")) {
            return BOBean.class;
        } else {
            // The message includes the name as passed. Example: d("Foo") throws RealmException
            // with "'Foo' is not part of the schema for this Realm."
            throw new RealmException(String.format("'%s' is not part of the schema for this Realm.", className));
        }
    }

    /**
     * Builds a new map on every call, pairing each model class with its proxy's static schema
     * field. Callers may change the returned map without affecting a or later calls.
     */
    @Override
    public final HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo> e() {
        // 54 is an initial capacity, not a bound; the map takes all 54 puts below and would grow
        // for more.
        HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo> map = new HashMap<>(54);
        // The field read for each proxy (k, i, e, d, l or c) must be the same one b(...) reads for
        // that class, or the two methods would report different schemas.
        map.put(WorldClockBean.class, com_dradanor_orunningplus_function_worldClock_WorldClockBeanRealmProxy.k);
        map.put(MenstruationHistoryBean.class, com_dradanor_orunningplus_function_womensHealth_history_MenstruationHistoryBeanRealmProxy.i);
        map.put(ZdDialModel.class, com_dradanor_orunningplus_bean_ZdDialModelRealmProxy.c);
        map.put(ZdDialInfo.class, com_dradanor_orunningplus_bean_ZdDialInfoRealmProxy.e);
        map.put(ZdDialEntity.class, com_dradanor_orunningplus_bean_ZdDialEntityRealmProxy.c);
        map.put(ZdDialElementModel.class, com_dradanor_orunningplus_bean_ZdDialElementModelRealmProxy.c);
        map.put(ZdDialCustomEntity.class, com_dradanor_orunningplus_bean_ZdDialCustomEntityRealmProxy.d);
        map.put(WeightBean.class, com_dradanor_orunningplus_bean_WeightBeanRealmProxy.c);
        map.put(UserInfo.class, com_dradanor_orunningplus_bean_UserInfoRealmProxy.c);
        map.put(TempBean.class, com_dradanor_orunningplus_bean_TempBeanRealmProxy.c);
        map.put(SyncDateRecordModel.class, com_dradanor_orunningplus_bean_SyncDateRecordModelRealmProxy.c);
        map.put(StepBean.class, com_dradanor_orunningplus_bean_StepBeanRealmProxy.c);
        map.put(SportSwimBean.class, com_dradanor_orunningplus_bean_SportSwimBeanRealmProxy.c);
        map.put(SportStepBean.class, com_dradanor_orunningplus_bean_SportStepBeanRealmProxy.c);
        map.put(SportPushUrlBean.class, com_dradanor_orunningplus_bean_SportPushUrlBeanRealmProxy.c);
        map.put(SportPushOSDBean.class, com_dradanor_orunningplus_bean_SportPushOSDBeanRealmProxy.c);
        map.put(SportPushImageUrlBean.class, com_dradanor_orunningplus_bean_SportPushImageUrlBeanRealmProxy.c);
        map.put(SportPushBean.class, com_dradanor_orunningplus_bean_SportPushBeanRealmProxy.c);
        map.put(SportKilometerBean.class, com_dradanor_orunningplus_bean_SportKilometerBeanRealmProxy.c);
        map.put(SportHrBean.class, com_dradanor_orunningplus_bean_SportHrBeanRealmProxy.c);
        map.put(SportBean.class, com_dradanor_orunningplus_bean_SportBeanRealmProxy.c);
        map.put(SleepBean.class, com_dradanor_orunningplus_bean_SleepBeanRealmProxy.c);
        map.put(RemindTextBean.class, com_dradanor_orunningplus_bean_RemindTextBeanRealmProxy.c);
        map.put(RemindBean.class, com_dradanor_orunningplus_bean_RemindBeanRealmProxy.c);
        map.put(PressureBean.class, com_dradanor_orunningplus_bean_PressureBeanRealmProxy.c);
        map.put(PrefabDialBean.class, com_dradanor_orunningplus_bean_PrefabDialBeanRealmProxy.c);
        map.put(NotificationBean.class, com_dradanor_orunningplus_bean_NotificationBeanRealmProxy.c);
        map.put(NewWeatherDataBean.class, com_dradanor_orunningplus_bean_NewWeatherDataBeanRealmProxy.c);
        map.put(MenstruationBean.class, com_dradanor_orunningplus_bean_MenstruationBeanRealmProxy.c);
        map.put(LogBean.class, com_dradanor_orunningplus_bean_LogBeanRealmProxy.c);
        map.put(LocalWeatherBean.class, com_dradanor_orunningplus_bean_LocalWeatherBeanRealmProxy.c);
        map.put(LocalDialBean.class, com_dradanor_orunningplus_bean_LocalDialBeanRealmProxy.c);
        map.put(IceBean.class, com_dradanor_orunningplus_bean_IceBeanRealmProxy.c);
        map.put(HeartRateBean.class, com_dradanor_orunningplus_bean_HeartRateBeanRealmProxy.c);
        map.put(GpsBean.class, com_dradanor_orunningplus_bean_GpsBeanRealmProxy.c);
        // The four GPS planning record and search entries use field d, and
        // GpsAutomaticPlanningBean, four lines down, uses l.
        map.put(GpsAutomaticPlanningRecordBean.class, com_dradanor_orunningplus_bean_GpsAutomaticPlanningRecordBeanRealmProxy.d);
        map.put(GpsAutomaticPlanningHistorySearchFamilyBean.class, com_dradanor_orunningplus_bean_GpsAutomaticPlanningHistorySearchFamilyBeanRealmProxy.d);
        map.put(GpsAutomaticPlanningHistorySearchCompanyBean.class, com_dradanor_orunningplus_bean_GpsAutomaticPlanningHistorySearchCompanyBeanRealmProxy.d);
        map.put(GpsAutomaticPlanningHistorySearchBean.class, com_dradanor_orunningplus_bean_GpsAutomaticPlanningHistorySearchBeanRealmProxy.d);
        map.put(GpsAutomaticPlanningBean.class, com_dradanor_orunningplus_bean_GpsAutomaticPlanningBeanRealmProxy.l);
        map.put(GoogleDirveSynBean.class, com_dradanor_orunningplus_bean_GoogleDirveSynBeanRealmProxy.c);
        map.put(FreshPressureBean.class, com_dradanor_orunningplus_bean_FreshPressureBeanRealmProxy.c);
        map.put(FixWatchfaceRequestRecord.class, com_dradanor_orunningplus_bean_FixWatchfaceRequestRecordRealmProxy.c);
        map.put(FirmwareUpdateInfo.class, com_dradanor_orunningplus_bean_FirmwareUpdateInfoRealmProxy.c);
        map.put(ECGBean.class, com_dradanor_orunningplus_bean_ECGBeanRealmProxy.c);
        map.put(DeviceInfo.class, com_dradanor_orunningplus_bean_DeviceInfoRealmProxy.c);
        map.put(DataColorBean.class, com_dradanor_orunningplus_bean_DataColorBeanRealmProxy.d);
        map.put(ContactBean.class, com_dradanor_orunningplus_bean_ContactBeanRealmProxy.c);
        map.put(BreastHistoryTimeBean.class, com_dradanor_orunningplus_bean_BreastHistoryTimeBeanRealmProxy.c);
        map.put(BreastDetectionRecordEntity.class, com_dradanor_orunningplus_bean_BreastDetectionRecordEntityRealmProxy.c);
        map.put(BodyCompositionBean.class, com_dradanor_orunningplus_bean_BodyCompositionBeanRealmProxy.c);
        map.put(BloodGlucoseBean.class, com_dradanor_orunningplus_bean_BloodGlucoseBeanRealmProxy.c);
        map.put(BPBean.class, com_dradanor_orunningplus_bean_BPBeanRealmProxy.c);
        // BOBean is the last entry, as in every other chain; the map holds one entry per class in
        // a.
        map.put(BOBean.class, com_dradanor_orunningplus_bean_BOBeanRealmProxy.c);
        return map;
    }

    /**
     * Returns the shared unmodifiable set a itself, not a copy, so every call gives the same
     * instance, and no caller can change it.
     */
    @Override
    public final Set<Class<? extends RealmModel>> g() {
        return a;
    }

    /**
     * Inverse of d(...): returns the simple class name for a model class. Unlike k(...), an
     * unlisted class throws here, and because equals is exact, a proxy subclass counts as
     * unlisted.
     */
    @Override
    public final String j(Class clazz) {
        // The names returned are simple class names without the package, while o(...) uses fully
        // qualified names.
        if (clazz.equals(WorldClockBean.class)) {
            return "WorldClockBean";
        } else if (clazz.equals(MenstruationHistoryBean.class)) {
            return "MenstruationHistoryBean";
        } else if (clazz.equals(ZdDialModel.class)) {
            return "ZdDialModel";
        } else if (clazz.equals(ZdDialInfo.class)) {
            return "ZdDialInfo";
        } else if (clazz.equals(ZdDialEntity.class)) {
            return "ZdDialEntity";
        } else if (clazz.equals(ZdDialElementModel.class)) {
            return "ZdDialElementModel";
        } else if (clazz.equals(ZdDialCustomEntity.class)) {
            return "ZdDialCustomEntity";
        } else if (clazz.equals(WeightBean.class)) {
            return "WeightBean";
        } else if (clazz.equals(UserInfo.class)) {
            return "UserInfo";
        } else if (clazz.equals(TempBean.class)) {
            return "TempBean";
        } else if (clazz.equals(SyncDateRecordModel.class)) {
            return "SyncDateRecordModel";
        } else if (clazz.equals(StepBean.class)) {
            return "StepBean";
        } else if (clazz.equals(SportSwimBean.class)) {
            return "SportSwimBean";
        } else if (clazz.equals(SportStepBean.class)) {
            return "SportStepBean";
        } else if (clazz.equals(SportPushUrlBean.class)) {
            return "SportPushUrlBean";
        } else if (clazz.equals(SportPushOSDBean.class)) {
            return "SportPushOSDBean";
        } else if (clazz.equals(SportPushImageUrlBean.class)) {
            return "SportPushImageUrlBean";
        } else if (clazz.equals(SportPushBean.class)) {
            return "SportPushBean";
        } else if (clazz.equals(SportKilometerBean.class)) {
            return "SportKilometerBean";
        } else if (clazz.equals(SportHrBean.class)) {
            return "SportHrBean";
        } else if (clazz.equals(SportBean.class)) {
            return "SportBean";
        } else if (clazz.equals(SleepBean.class)) {
            return "SleepBean";
        } else if (clazz.equals(RemindTextBean.class)) {
            return "RemindTextBean";
        } else if (clazz.equals(RemindBean.class)) {
            return "RemindBean";
        } else if (clazz.equals(PressureBean.class)) {
            return "PressureBean";
        } else if (clazz.equals(PrefabDialBean.class)) {
            return "PrefabDialBean";
        } else if (clazz.equals(NotificationBean.class)) {
            return "NotificationBean";
        } else if (clazz.equals(NewWeatherDataBean.class)) {
            return "NewWeatherDataBean";
        } else if (clazz.equals(MenstruationBean.class)) {
            return "MenstruationBean";
        } else if (clazz.equals(LogBean.class)) {
            return "LogBean";
        } else if (clazz.equals(LocalWeatherBean.class)) {
            return "LocalWeatherBean";
        } else if (clazz.equals(LocalDialBean.class)) {
            return "LocalDialBean";
        } else if (clazz.equals(IceBean.class)) {
            return "IceBean";
        } else if (clazz.equals(HeartRateBean.class)) {
            return "HeartRateBean";
        } else if (clazz.equals(GpsBean.class)) {
            return "GpsBean";
        } else if (clazz.equals(GpsAutomaticPlanningRecordBean.class)) {
            return "GpsAutomaticPlanningRecordBean";
        } else if (clazz.equals(GpsAutomaticPlanningHistorySearchFamilyBean.class)) {
            return "GpsAutomaticPlanningHistorySearchFamilyBean";
        } else if (clazz.equals(GpsAutomaticPlanningHistorySearchCompanyBean.class)) {
            return "GpsAutomaticPlanningHistorySearchCompanyBean";
        } else if (clazz.equals(GpsAutomaticPlanningHistorySearchBean.class)) {
            return "GpsAutomaticPlanningHistorySearchBean";
        } else if (clazz.equals(GpsAutomaticPlanningBean.class)) {
            return "GpsAutomaticPlanningBean";
        } else if (clazz.equals(GoogleDirveSynBean.class)) {
            return "GoogleDirveSynBean";
        } else if (clazz.equals(FreshPressureBean.class)) {
            return "FreshPressureBean";
        } else if (clazz.equals(FixWatchfaceRequestRecord.class)) {
            return "FixWatchfaceRequestRecord";
        } else if (clazz.equals(FirmwareUpdateInfo.class)) {
            return "FirmwareUpdateInfo";
        } else if (clazz.equals(ECGBean.class)) {
            return "ECGBean";
        } else if (clazz.equals(DeviceInfo.class)) {
            return "DeviceInfo";
        } else if (clazz.equals(DataColorBean.class)) {
            return "DataColorBean";
        } else if (clazz.equals(ContactBean.class)) {
            return "ContactBean";
        } else if (clazz.equals(BreastHistoryTimeBean.class)) {
            return "BreastHistoryTimeBean";
        } else if (clazz.equals(BreastDetectionRecordEntity.class)) {
            return "BreastDetectionRecordEntity";
        } else if (clazz.equals(BodyCompositionBean.class)) {
            return "BodyCompositionBean";
        } else if (clazz.equals(BloodGlucoseBean.class)) {
            return "BloodGlucoseBean";
        } else if (clazz.equals(BPBean.class)) {
            return "BPBean";
        } else if (clazz.equals(BOBean.class)) {
            return "BOBean";
        } else {
            // Reached for any class not among the 54, including proxy subclasses and null-free
            // unknown classes. A null clazz fails earlier, at the first equals call.
            throw getMissingProxyClassException(clazz);
        }
    }

    // True for the model classes that declare a primary key; all others report false.
    @Override
    public final boolean k(Class clazz) {
        // isAssignableFrom accepts subclasses, so a proxy of a listed class also gets true, and an
        // unlisted class gets false rather than an exception. The 22 classes here are exactly the
        // ones a(...) passes update to, inline or through the proxy's e(...).
        return WorldClockBean.class.isAssignableFrom(clazz) || ZdDialModel.class.isAssignableFrom(clazz)
                || ZdDialInfo.class.isAssignableFrom(clazz) || ZdDialEntity.class.isAssignableFrom(clazz)
                || ZdDialCustomEntity.class.isAssignableFrom(clazz) || WeightBean.class.isAssignableFrom(clazz)
                || SyncDateRecordModel.class.isAssignableFrom(clazz) || SportPushUrlBean.class.isAssignableFrom(clazz)
                || SportPushOSDBean.class.isAssignableFrom(clazz) || SportPushImageUrlBean.class.isAssignableFrom(clazz)
                || SportBean.class.isAssignableFrom(clazz) || PressureBean.class.isAssignableFrom(clazz)
                || PrefabDialBean.class.isAssignableFrom(clazz) || NewWeatherDataBean.class.isAssignableFrom(clazz)
                || LocalWeatherBean.class.isAssignableFrom(clazz) || IceBean.class.isAssignableFrom(clazz)
                || GoogleDirveSynBean.class.isAssignableFrom(clazz) || FreshPressureBean.class.isAssignableFrom(clazz)
                || FirmwareUpdateInfo.class.isAssignableFrom(clazz) || DeviceInfo.class.isAssignableFrom(clazz)
                || BreastHistoryTimeBean.class.isAssignableFrom(clazz)
                || BreastDetectionRecordEntity.class.isAssignableFrom(clazz);
    }

    /**
     * Returns false for each of the 54 listed classes. Only an unlisted class changes the outcome,
     * and then the method throws instead of returning.
     */
    @Override
    public final boolean l(Class clazz) {
        if (clazz.equals(WorldClockBean.class)) {
            return false;
        } else if (clazz.equals(MenstruationHistoryBean.class)) {
            return false;
        } else if (clazz.equals(ZdDialModel.class)) {
            return false;
        } else if (clazz.equals(ZdDialInfo.class)) {
            return false;
        } else if (clazz.equals(ZdDialEntity.class)) {
            return false;
        } else if (clazz.equals(ZdDialElementModel.class)) {
            return false;
        } else if (clazz.equals(ZdDialCustomEntity.class)) {
            return false;
        } else if (clazz.equals(WeightBean.class)) {
            return false;
        } else if (clazz.equals(UserInfo.class)) {
            return false;
        } else if (clazz.equals(TempBean.class)) {
            return false;
        } else if (clazz.equals(SyncDateRecordModel.class)) {
            return false;
        } else if (clazz.equals(StepBean.class)) {
            return false;
        } else if (clazz.equals(SportSwimBean.class)) {
            return false;
        } else if (clazz.equals(SportStepBean.class)) {
            return false;
        } else if (clazz.equals(SportPushUrlBean.class)) {
            return false;
        } else if (clazz.equals(SportPushOSDBean.class)) {
            return false;
        } else if (clazz.equals(SportPushImageUrlBean.class)) {
            return false;
        } else if (clazz.equals(SportPushBean.class)) {
            return false;
        } else if (clazz.equals(SportKilometerBean.class)) {
            return false;
        } else if (clazz.equals(SportHrBean.class)) {
            return false;
        } else if (clazz.equals(SportBean.class)) {
            return false;
        } else if (clazz.equals(SleepBean.class)) {
            return false;
        } else if (clazz.equals(RemindTextBean.class)) {
            return false;
        } else if (clazz.equals(RemindBean.class)) {
            return false;
        } else if (clazz.equals(PressureBean.class)) {
            return false;
        } else if (clazz.equals(PrefabDialBean.class)) {
            return false;
        } else if (clazz.equals(NotificationBean.class)) {
            return false;
        } else if (clazz.equals(NewWeatherDataBean.class)) {
            return false;
        } else if (clazz.equals(MenstruationBean.class)) {
            return false;
        } else if (clazz.equals(LogBean.class)) {
            return false;
        } else if (clazz.equals(LocalWeatherBean.class)) {
            return false;
        } else if (clazz.equals(LocalDialBean.class)) {
            return false;
        } else if (clazz.equals(IceBean.class)) {
            return false;
        } else if (clazz.equals(HeartRateBean.class)) {
            return false;
        } else if (clazz.equals(GpsBean.class)) {
            return false;
        } else if (clazz.equals(GpsAutomaticPlanningRecordBean.class)) {
            return false;
        } else if (clazz.equals(GpsAutomaticPlanningHistorySearchFamilyBean.class)) {
            return false;
        } else if (clazz.equals(GpsAutomaticPlanningHistorySearchCompanyBean.class)) {
            return false;
        } else if (clazz.equals(GpsAutomaticPlanningHistorySearchBean.class)) {
            return false;
        } else if (clazz.equals(GpsAutomaticPlanningBean.class)) {
            return false;
        } else if (clazz.equals(GoogleDirveSynBean.class)) {
            return false;
        } else if (clazz.equals(FreshPressureBean.class)) {
            return false;
        } else if (clazz.equals(FixWatchfaceRequestRecord.class)) {
            return false;
        } else if (clazz.equals(FirmwareUpdateInfo.class)) {
            return false;
        } else if (clazz.equals(ECGBean.class)) {
            return false;
        } else if (clazz.equals(DeviceInfo.class)) {
            return false;
        } else if (clazz.equals(DataColorBean.class)) {
            return false;
        } else if (clazz.equals(ContactBean.class)) {
            return false;
        } else if (clazz.equals(BreastHistoryTimeBean.class)) {
            return false;
        } else if (clazz.equals(BreastDetectionRecordEntity.class)) {
            return false;
        } else if (clazz.equals(BodyCompositionBean.class)) {
            return false;
        } else if (clazz.equals(BloodGlucoseBean.class)) {
            return false;
        } else if (clazz.equals(BPBean.class)) {
            return false;
        } else if (clazz.equals(BOBean.class)) {
            return false;
        } else {
            // As in j(...), the test is exact equals, so a proxy subclass ends here rather than
            // returning false.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates the proxy object for clazz. objectContext.b(...) receives the realm, row, column
     * info, acceptDefaultValue and excludeFields before the proxy constructor runs, and a() runs
     * in the finally however the method exits.
     */
    @SuppressWarnings("cast")
    @Override
    public final RealmModel m(Class clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List excludeFields) {
        // The value is taken from the ThreadLocal once, before the try, so b(...) and a() act on
        // the same object even if the thread-local value is replaced during the call.
        d objectContext = (d) BaseRealm.h.get();
        try {
            // b(...) runs before the null check below, so even a null clazz reaches b(...) first.
            // The finally still calls a() after the NullPointerException is thrown.
            objectContext.b((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            if (clazz == null) {
                throw new NullPointerException("A class extending RealmObject must be provided");
            }

            // Each branch calls the proxy's no-argument constructor. row and columnInfo reach the
            // method only through objectContext.b(...) above, so the constructor must run inside
            // this try.
            if (clazz.equals(WorldClockBean.class)) {
                return (RealmModel) clazz.cast(new com_dradanor_orunningplus_function_worldClock_WorldClockBeanRealmProxy());
            } else if (clazz.equals(MenstruationHistoryBean.class)) {
                return (RealmModel) clazz.cast(new com_dradanor_orunningplus_function_womensHealth_history_MenstruationHistoryBeanRealmProxy());
            } else if (clazz.equals(ZdDialModel.class)) {
                return (RealmModel) clazz.cast(new com_dradanor_orunningplus_bean_ZdDialModelRealmProxy());
            } else if (clazz.equals(ZdDialInfo.class)) {
                return (RealmModel) clazz.cast(new com_dradanor_orunningplus_bean_ZdDialInfoRealmProxy());
            } else if (clazz.equals(ZdDialEntity.class)) {
                return (RealmModel) clazz.cast(new com_dradanor_orunningplus_bean_ZdDialEntityRealmProxy());
            } else if (clazz.equals(ZdDialElementModel.class)) {
                return (RealmModel) clazz.cast(new com_dradanor_orunningplus_bean_ZdDialElementModelRealmProxy());
            } else if (clazz.equals(ZdDialCustomEntity.class)) {
                return (RealmModel) clazz.cast(new com_dradanor_orunningplus_bean_ZdDialCustomEntityRealmProxy());
            } else if (clazz.equals(WeightBean.class)) {
                return (RealmModel) clazz.cast(new com_dradanor_orunningplus_bean_WeightBeanRealmProxy());
            } else if (clazz.equals(UserInfo.class)) {
                return (RealmModel) clazz.cast(new com_dradanor_orunningplus_bean_UserInfoRealmProxy());
            } else if (clazz.equals(TempBean.class)) {
                return (RealmModel) clazz.cast(new com_dradanor_orunningplus_bean_TempBeanRealmProxy());
            } else if (clazz.equals(SyncDateRecordModel.class)) {
                return (RealmModel) clazz.cast(new com_dradanor_orunningplus_bean_SyncDateRecordModelRealmProxy());
            } else if (clazz.equals(StepBean.class)) {
                return (RealmModel) clazz.cast(new com_dradanor_orunningplus_bean_StepBeanRealmProxy());
            } else if (clazz.equals(SportSwimBean.class)) {
                return (RealmModel) clazz.cast(new com_dradanor_orunningplus_bean_SportSwimBeanRealmProxy());
            } else if (clazz.equals(SportStepBean.class)) {
                return (RealmModel) clazz.cast(new com_dradanor_orunningplus_bean_SportStepBeanRealmProxy());
            } else if (clazz.equals(SportPushUrlBean.class)) {
                return (RealmModel) clazz.cast(new com_dradanor_orunningplus_bean_SportPushUrlBeanRealmProxy());
            } else if (clazz.equals(SportPushOSDBean.class)) {
                return (RealmModel) clazz.cast(new com_dradanor_orunningplus_bean_SportPushOSDBeanRealmProxy());
            } else if (clazz.equals(SportPushImageUrlBean.class)) {
                return (RealmModel) clazz.cast(new com_dradanor_orunningplus_bean_SportPushImageUrlBeanRealmProxy());
            } else if (clazz.equals(SportPushBean.class)) {
                return (RealmModel) clazz.cast(new com_dradanor_orunningplus_bean_SportPushBeanRealmProxy());
            } else if (clazz.equals(SportKilometerBean.class)) {
                return (RealmModel) clazz.cast(new com_dradanor_orunningplus_bean_SportKilometerBeanRealmProxy());
            } else if (clazz.equals(SportHrBean.class)) {
                return (RealmModel) clazz.cast(new com_dradanor_orunningplus_bean_SportHrBeanRealmProxy());
            } else if (clazz.equals(SportBean.class)) {
                return (RealmModel) clazz.cast(new com_dradanor_orunningplus_bean_SportBeanRealmProxy());
            } else if (clazz.equals(SleepBean.class)) {
                return (RealmModel) clazz.cast(new com_dradanor_orunningplus_bean_SleepBeanRealmProxy());
            } else if (clazz.equals(RemindTextBean.class)) {
                return (RealmModel) clazz.cast(new com_dradanor_orunningplus_bean_RemindTextBeanRealmProxy());
            } else if (clazz.equals(RemindBean.class)) {
                return (RealmModel) clazz.cast(new com_dradanor_orunningplus_bean_RemindBeanRealmProxy());
            } else if (clazz.equals(PressureBean.class)) {
                return (RealmModel) clazz.cast(new com_dradanor_orunningplus_bean_PressureBeanRealmProxy());
            } else if (clazz.equals(PrefabDialBean.class)) {
                return (RealmModel) clazz.cast(new com_dradanor_orunningplus_bean_PrefabDialBeanRealmProxy());
            } else if (clazz.equals(NotificationBean.class)) {
                return (RealmModel) clazz.cast(new com_dradanor_orunningplus_bean_NotificationBeanRealmProxy());
            } else if (clazz.equals(NewWeatherDataBean.class)) {
                return (RealmModel) clazz.cast(new com_dradanor_orunningplus_bean_NewWeatherDataBeanRealmProxy());
            } else if (clazz.equals(MenstruationBean.class)) {
                return (RealmModel) clazz.cast(new com_dradanor_orunningplus_bean_MenstruationBeanRealmProxy());
            } else if (clazz.equals(LogBean.class)) {
                return (RealmModel) clazz.cast(new com_dradanor_orunningplus_bean_LogBeanRealmProxy());
            } else if (clazz.equals(LocalWeatherBean.class)) {
                return (RealmModel) clazz.cast(new com_dradanor_orunningplus_bean_LocalWeatherBeanRealmProxy());
            } else if (clazz.equals(LocalDialBean.class)) {
                return (RealmModel) clazz.cast(new com_dradanor_orunningplus_bean_LocalDialBeanRealmProxy());
            } else if (clazz.equals(IceBean.class)) {
                return (RealmModel) clazz.cast(new com_dradanor_orunningplus_bean_IceBeanRealmProxy());
            } else if (clazz.equals(HeartRateBean.class)) {
                return (RealmModel) clazz.cast(new com_dradanor_orunningplus_bean_HeartRateBeanRealmProxy());
            } else if (clazz.equals(GpsBean.class)) {
                return (RealmModel) clazz.cast(new com_dradanor_orunningplus_bean_GpsBeanRealmProxy());
            } else if (clazz.equals(GpsAutomaticPlanningRecordBean.class)) {
                return (RealmModel) clazz.cast(new com_dradanor_orunningplus_bean_GpsAutomaticPlanningRecordBeanRealmProxy());
            } else if (clazz.equals(GpsAutomaticPlanningHistorySearchFamilyBean.class)) {
                return (RealmModel) clazz.cast(new com_dradanor_orunningplus_bean_GpsAutomaticPlanningHistorySearchFamilyBeanRealmProxy());
            } else if (clazz.equals(GpsAutomaticPlanningHistorySearchCompanyBean.class)) {
                return (RealmModel) clazz.cast(new com_dradanor_orunningplus_bean_GpsAutomaticPlanningHistorySearchCompanyBeanRealmProxy());
            } else if (clazz.equals(GpsAutomaticPlanningHistorySearchBean.class)) {
                return (RealmModel) clazz.cast(new com_dradanor_orunningplus_bean_GpsAutomaticPlanningHistorySearchBeanRealmProxy());
            } else if (clazz.equals(GpsAutomaticPlanningBean.class)) {
                return (RealmModel) clazz.cast(new com_dradanor_orunningplus_bean_GpsAutomaticPlanningBeanRealmProxy());
            } else if (clazz.equals(GoogleDirveSynBean.class)) {
                return (RealmModel) clazz.cast(new com_dradanor_orunningplus_bean_GoogleDirveSynBeanRealmProxy());
            } else if (clazz.equals(FreshPressureBean.class)) {
                return (RealmModel) clazz.cast(new com_dradanor_orunningplus_bean_FreshPressureBeanRealmProxy());
            } else if (clazz.equals(FixWatchfaceRequestRecord.class)) {
                return (RealmModel) clazz.cast(new com_dradanor_orunningplus_bean_FixWatchfaceRequestRecordRealmProxy());
            } else if (clazz.equals(FirmwareUpdateInfo.class)) {
                return (RealmModel) clazz.cast(new com_dradanor_orunningplus_bean_FirmwareUpdateInfoRealmProxy());
            } else if (clazz.equals(ECGBean.class)) {
                return (RealmModel) clazz.cast(new com_dradanor_orunningplus_bean_ECGBeanRealmProxy());
            } else if (clazz.equals(DeviceInfo.class)) {
                return (RealmModel) clazz.cast(new com_dradanor_orunningplus_bean_DeviceInfoRealmProxy());
            } else if (clazz.equals(DataColorBean.class)) {
                return (RealmModel) clazz.cast(new com_dradanor_orunningplus_bean_DataColorBeanRealmProxy());
            } else if (clazz.equals(ContactBean.class)) {
                return (RealmModel) clazz.cast(new com_dradanor_orunningplus_bean_ContactBeanRealmProxy());
            } else if (clazz.equals(BreastHistoryTimeBean.class)) {
                return (RealmModel) clazz.cast(new com_dradanor_orunningplus_bean_BreastHistoryTimeBeanRealmProxy());
            } else if (clazz.equals(BreastDetectionRecordEntity.class)) {
                return (RealmModel) clazz.cast(new com_dradanor_orunningplus_bean_BreastDetectionRecordEntityRealmProxy());
            } else if (clazz.equals(BodyCompositionBean.class)) {
                return (RealmModel) clazz.cast(new com_dradanor_orunningplus_bean_BodyCompositionBeanRealmProxy());
            } else if (clazz.equals(BloodGlucoseBean.class)) {
                return (RealmModel) clazz.cast(new com_dradanor_orunningplus_bean_BloodGlucoseBeanRealmProxy());
            } else if (clazz.equals(BPBean.class)) {
                return (RealmModel) clazz.cast(new com_dradanor_orunningplus_bean_BPBeanRealmProxy());
            } else if (clazz.equals(BOBean.class)) {
                return (RealmModel) clazz.cast(new com_dradanor_orunningplus_bean_BOBeanRealmProxy());
            } else {
                // An unlisted class throws after b(...) has already run, and the finally still
                // balances it with a().
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Runs on every exit, whether normal return or exception, so each b(...) call in this
            // method is matched by exactly one a().
            objectContext.a();
        }
    }

    /**
     * Takes no class argument and returns the same constant for the whole schema.
     */
    @Override
    public final boolean n() {
        return true;
    }

    /**
     * Every branch throws. For a listed class, it throws what h(...) returns for that class's
     * fully qualified name; for any other class, it throws the exception from
     * getMissingProxyClassException. The method never returns normally and does not read realm,
     * object, cache or flags.
     */
    @Override
    public final void o(Realm realm, RealmModel object, RealmModel newObject, HashMap cache, Set flags) {
        // The class is taken from newObject's direct superclass, so newObject is expected to be a
        // proxy. The names passed to h(...) below are package-qualified, unlike the simple names
        // used by d(...) and j(...).
        Class clazz = newObject.getClass().getSuperclass();
        if (clazz.equals(WorldClockBean.class)) {
            throw h("com.dradanor.orunningplus.function.worldClock.WorldClockBean");
        } else if (clazz.equals(MenstruationHistoryBean.class)) {
            // MenstruationHistoryBean lives in a different package from most classes, and its name
            // here carries that package.
            throw h("com.dradanor.orunningplus.function.womensHealth.history.MenstruationHistoryBean");
        } else if (clazz.equals(ZdDialModel.class)) {
            throw h("com.dradanor.orunningplus.bean.ZdDialModel");
        } else if (clazz.equals(ZdDialInfo.class)) {
            throw h("com.dradanor.orunningplus.bean.ZdDialInfo");
        } else if (clazz.equals(ZdDialEntity.class)) {
            throw h("com.dradanor.orunningplus.bean.ZdDialEntity");
        } else if (clazz.equals(ZdDialElementModel.class)) {
            throw h("com.dradanor.orunningplus.bean.ZdDialElementModel");
        } else if (clazz.equals(ZdDialCustomEntity.class)) {
            throw h("com.dradanor.orunningplus.bean.ZdDialCustomEntity");
        } else if (clazz.equals(WeightBean.class)) {
            throw h("com.dradanor.orunningplus.bean.WeightBean");
        } else if (clazz.equals(UserInfo.class)) {
            throw h("com.dradanor.orunningplus.bean.UserInfo");
        } else if (clazz.equals(TempBean.class)) {
            throw h("com.dradanor.orunningplus.bean.TempBean");
        } else if (clazz.equals(SyncDateRecordModel.class)) {
            throw h("com.dradanor.orunningplus.bean.SyncDateRecordModel");
        } else if (clazz.equals(StepBean.class)) {
            throw h("com.dradanor.orunningplus.bean.StepBean");
        } else if (clazz.equals(SportSwimBean.class)) {
            throw h("com.dradanor.orunningplus.bean.SportSwimBean");
        } else if (clazz.equals(SportStepBean.class)) {
            throw h("com.dradanor.orunningplus.bean.SportStepBean");
        } else if (clazz.equals(SportPushUrlBean.class)) {
            throw h("com.dradanor.orunningplus.bean.SportPushUrlBean");
        } else if (clazz.equals(SportPushOSDBean.class)) {
            throw h("com.dradanor.orunningplus.bean.SportPushOSDBean");
        } else if (clazz.equals(SportPushImageUrlBean.class)) {
            throw h("com.dradanor.orunningplus.bean.SportPushImageUrlBean");
        } else if (clazz.equals(SportPushBean.class)) {
            throw h("com.dradanor.orunningplus.bean.SportPushBean");
        } else if (clazz.equals(SportKilometerBean.class)) {
            throw h("com.dradanor.orunningplus.bean.SportKilometerBean");
        } else if (clazz.equals(SportHrBean.class)) {
            throw h("com.dradanor.orunningplus.bean.SportHrBean");
        } else if (clazz.equals(SportBean.class)) {
            throw h("com.dradanor.orunningplus.bean.SportBean");
        } else if (clazz.equals(SleepBean.class)) {
            throw h("com.dradanor.orunningplus.bean.SleepBean");
        } else if (clazz.equals(RemindTextBean.class)) {
            throw h("com.dradanor.orunningplus.bean.RemindTextBean");
        } else if (clazz.equals(RemindBean.class)) {
            // RemindBean gets its fully qualified name like its neighbours; no class in this chain
            // is treated differently from the rest.
            throw h("com.dradanor.orunningplus.bean.RemindBean");
        } else if (clazz.equals(PressureBean.class)) {
            throw h("com.dradanor.orunningplus.bean.PressureBean");
        } else if (clazz.equals(PrefabDialBean.class)) {
            throw h("com.dradanor.orunningplus.bean.PrefabDialBean");
        } else if (clazz.equals(NotificationBean.class)) {
            throw h("com.dradanor.orunningplus.bean.NotificationBean");
        } else if (clazz.equals(NewWeatherDataBean.class)) {
            throw h("com.dradanor.orunningplus.bean.NewWeatherDataBean");
        } else if (clazz.equals(MenstruationBean.class)) {
            throw h("com.dradanor.orunningplus.bean.MenstruationBean");
        } else if (clazz.equals(LogBean.class)) {
            throw h("com.dradanor.orunningplus.bean.LogBean");
        } else if (clazz.equals(LocalWeatherBean.class)) {
            throw h("com.dradanor.orunningplus.bean.LocalWeatherBean");
        } else if (clazz.equals(LocalDialBean.class)) {
            throw h("com.dradanor.orunningplus.bean.LocalDialBean");
        } else if (clazz.equals(IceBean.class)) {
            throw h("com.dradanor.orunningplus.bean.IceBean");
        } else if (clazz.equals(HeartRateBean.class)) {
            throw h("com.dradanor.orunningplus.bean.HeartRateBean");
        } else if (clazz.equals(GpsBean.class)) {
            throw h("com.dradanor.orunningplus.bean.GpsBean");
        } else if (clazz.equals(GpsAutomaticPlanningRecordBean.class)) {
            throw h("com.dradanor.orunningplus.bean.GpsAutomaticPlanningRecordBean");
        } else if (clazz.equals(GpsAutomaticPlanningHistorySearchFamilyBean.class)) {
            throw h("com.dradanor.orunningplus.bean.GpsAutomaticPlanningHistorySearchFamilyBean");
        } else if (clazz.equals(GpsAutomaticPlanningHistorySearchCompanyBean.class)) {
            throw h("com.dradanor.orunningplus.bean.GpsAutomaticPlanningHistorySearchCompanyBean");
        } else if (clazz.equals(GpsAutomaticPlanningHistorySearchBean.class)) {
            throw h("com.dradanor.orunningplus.bean.GpsAutomaticPlanningHistorySearchBean");
        } else if (clazz.equals(GpsAutomaticPlanningBean.class)) {
            throw h("com.dradanor.orunningplus.bean.GpsAutomaticPlanningBean");
        } else if (clazz.equals(GoogleDirveSynBean.class)) {
            throw h("com.dradanor.orunningplus.bean.GoogleDirveSynBean");
        } else if (clazz.equals(FreshPressureBean.class)) {
            throw h("com.dradanor.orunningplus.bean.FreshPressureBean");
        } else if (clazz.equals(FixWatchfaceRequestRecord.class)) {
            throw h("com.dradanor.orunningplus.bean.FixWatchfaceRequestRecord");
        } else if (clazz.equals(FirmwareUpdateInfo.class)) {
            throw h("com.dradanor.orunningplus.bean.FirmwareUpdateInfo");
        } else if (clazz.equals(ECGBean.class)) {
            throw h("com.dradanor.orunningplus.bean.ECGBean");
        } else if (clazz.equals(DeviceInfo.class)) {
            throw h("com.dradanor.orunningplus.bean.DeviceInfo");
        } else if (clazz.equals(DataColorBean.class)) {
            throw h("com.dradanor.orunningplus.bean.DataColorBean");
        } else if (clazz.equals(ContactBean.class)) {
            throw h("com.dradanor.orunningplus.bean.ContactBean");
        } else if (clazz.equals(BreastHistoryTimeBean.class)) {
            throw h("com.dradanor.orunningplus.bean.BreastHistoryTimeBean");
        } else if (clazz.equals(BreastDetectionRecordEntity.class)) {
            throw h("com.dradanor.orunningplus.bean.BreastDetectionRecordEntity");
        } else if (clazz.equals(BodyCompositionBean.class)) {
            throw h("com.dradanor.orunningplus.bean.BodyCompositionBean");
        } else if (clazz.equals(BloodGlucoseBean.class)) {
            throw h("com.dradanor.orunningplus.bean.BloodGlucoseBean");
        } else if (clazz.equals(BPBean.class)) {
            throw h("com.dradanor.orunningplus.bean.BPBean");
        } else if (clazz.equals(BOBean.class)) {
            throw h("com.dradanor.orunningplus.bean.BOBean");
        } else {
            // Reached when newObject's direct superclass is not one of the 54 classes, for example
            // when newObject is an unmanaged bean rather than a proxy.
            throw getMissingProxyClassException(clazz);
        }
    }
}
