/*
 * Serves as an RxJava SingleObserver and Predicate, with an int kind choosing what each method
 * does. For kind 0, onSuccess takes a WristbandConfig and handles each present drink-water,
 * healthy, do-not-disturb and sedentary section the same way. It passes a query keyed by a_2.f()
 * to RealmExtensionsKt.b, then builds a RemindBean with type 2, 8, 3 or 0 and passes it to
 * RealmExtensionsKt.q. It also writes the EXT_NOT_DISTURB and IS_WRIST flags through SpUtils.
 * Other kinds relay subscribe, error and success to a CompletableObserver. As a Predicate, kind 0
 * negates a BooleanSupplier, kind 1 tests class membership and any other kind defers to q0_2.u.
 */
package com.dradanor.orunningplus.manager;

import com.htsmart.wristband2.bean.WristbandConfig;
import com.htsmart.wristband2.bean.WristbandVersion;
import com.htsmart.wristband2.bean.config.DrinkWaterConfig;
import com.htsmart.wristband2.bean.config.HealthyConfig;
import com.htsmart.wristband2.bean.config.NotDisturbConfig;
import com.htsmart.wristband2.bean.config.SedentaryConfig;
import com.dradanor.orunningplus.bean.RemindBean;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.SpUtils;
import com.vicpin.krealmextensions.RealmExtensionsKt;
import kotlin.Lazy;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BooleanSupplier;
import io.reactivex.functions.Predicate;
import io.reactivex.SingleObserver;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 stores the reminder settings read from the watch; any other kind forwards
 * the result to the wrapped observer.
 */
public final class WristbandConfigObserver implements SingleObserver, Predicate {
    /**
     * The observer methods only tell 0 apart from everything else, while test also treats 1
     * specially. An instance with kind 1 therefore acts as a class-membership predicate but as a
     * CompletableObserver relay.
     */
    public final int kind;

    /**
     * What this must be depends on kind and method: a FitCloudWatchManager for kind 0 in
     * onSuccess, a BooleanSupplier for kind 0 in test, a Class for kind 1 in test, and an
     * io.reactivex.CompletableObserver for the other observer branches. A mismatched pairing fails with
     * ClassCastException when that branch runs.
     */
    public final Object delegate;

    /**
     * Argument order is delegate first, then kind; both are stored unchecked.
     */
    public WristbandConfigObserver(Object delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * For kind 0 the error is handed to v0_2.i and swallowed. Nothing is written, and the reminder
     * rows and flags from earlier reads stay as they were.
     */
    @Override
    public void onError(Throwable e) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(e, "e");
                String lineSeparator = LogConfig.LINE_SEPARATOR;
                com.google.firebase.sessions.v0_2.i("配置信息读取错误  " + e);
                return;
            default:
                ((io.reactivex.CompletableObserver) this.delegate).onError(e);
                return;
        }
    }

    /**
     * Kind 0 keeps no reference to the Disposable, so this observer cannot cancel the read itself.
     * Other kinds pass it on so the downstream observer can dispose.
     */
    @Override
    public void onSubscribe(Disposable d) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(d, "d");
                return;
            default:
                ((io.reactivex.CompletableObserver) this.delegate).onSubscribe(d);
                return;
        }
    }

    @Override
    public void onSuccess(Object t) {
        int kind = this.kind;
        Object delegate = this.delegate;
        switch (kind) {
            case 0:
                // The cast comes before the null check. A null value passes the cast and is then
                // rejected, while a value of another type fails with ClassCastException.
                WristbandConfig config = (WristbandConfig) t;
                Intrinsics.checkNotNullParameter(config, "t");
                WristbandVersion wristbandVersion = config.getWristbandVersion();
                DrinkWaterConfig drinkWaterConfig = config.getDrinkWaterConfig();
                ((FitCloudWatchManager) delegate).getClass();
                Lazy appLogger = UserDataManager.lazyInstance;
                // a_2.f() is called again before each section. Its result keys the query and also
                // becomes the new bean's bleMac, so both target the same string within a section.
                String drinkWaterMac = androidx.recyclerview.widget.a_2.f();
                // A missing section skips both calls, so rows from an earlier read for that type
                // are left in place.
                if (drinkWaterConfig != null) {
                    RealmExtensionsKt.b(new RemindBean(), new BleMacTypeQuery(drinkWaterMac));
                    String lineSeparator = LogConfig.LINE_SEPARATOR;
                    com.google.firebase.sessions.v0_2.g("保存喝水提醒  it.start " + drinkWaterConfig.getStart() + "   it.end  " + drinkWaterConfig.getEnd() + "  ");
                    // Start and end are split as minute counts, so 510 gives hour 8 and minute 30.
                    // Java division truncates toward zero, so -30 would give hour 0 and minute
                    // -30.
                    int startHour = drinkWaterConfig.getStart() / 60;
                    int startMinute = drinkWaterConfig.getStart() % 60;
                    int endHour = drinkWaterConfig.getEnd() / 60;
                    int endMinute = drinkWaterConfig.getEnd() % 60;
                    RemindBean remindBean = new RemindBean();
                    remindBean.setBleMac(drinkWaterMac);
                    remindBean.setRemind(true);
                    // Type codes differ per section: 2 here, 8 healthy, 3 do-not-disturb, 0
                    // sedentary.
                    remindBean.setType(2);
                    remindBean.setOpen(drinkWaterConfig.isEnable());
                    remindBean.setRepeat(null);
                    remindBean.setStartHour(Integer.valueOf(startHour));
                    remindBean.setStartMinute(Integer.valueOf(startMinute));
                    remindBean.setEndHour(Integer.valueOf(endHour));
                    remindBean.setEndMinute(Integer.valueOf(endMinute));
                    // The interval is copied as reported, with no unit conversion.
                    remindBean.setInterval(Integer.valueOf(drinkWaterConfig.getInterval()));
                    remindBean.setThreshold(null);
                    RealmExtensionsKt.q(remindBean);
                }
                HealthyConfig healthyConfig = config.getHealthyConfig();
                String healthyMac = androidx.recyclerview.widget.a_2.f();
                if (healthyConfig != null) {
                    RealmExtensionsKt.b(new RemindBean(), new BleMacType1DeleteQuery(healthyMac));
                    String lineSeparator = LogConfig.LINE_SEPARATOR;
                    int start = healthyConfig.getStart();
                    int end = healthyConfig.getEnd();
                    int interval = healthyConfig.getInterval();
                    com.google.firebase.sessions.v0_2.g(androidx.constraintlayout.core.parser.a_2.o("保存健康提醒  it.start ", start, "   it.end  ", end, "   it.interval  ").append(interval).toString());
                    int startHour = healthyConfig.getStart() / 60;
                    int startMinute = healthyConfig.getStart() % 60;
                    int endHour = healthyConfig.getEnd() / 60;
                    int endMinute = healthyConfig.getEnd() % 60;
                    int remindInterval = healthyConfig.getInterval();
                    RemindBean remindBean = new RemindBean();
                    remindBean.setBleMac(healthyMac);
                    remindBean.setRemind(true);
                    // Unlike the drink-water section, the interval is read once into
                    // remindInterval before the bean is built.
                    remindBean.setType(8);
                    remindBean.setOpen(healthyConfig.isEnable());
                    remindBean.setRepeat(null);
                    remindBean.setStartHour(Integer.valueOf(startHour));
                    remindBean.setStartMinute(Integer.valueOf(startMinute));
                    remindBean.setEndHour(Integer.valueOf(endHour));
                    remindBean.setEndMinute(Integer.valueOf(endMinute));
                    remindBean.setInterval(Integer.valueOf(remindInterval));
                    remindBean.setThreshold(null);
                    RealmExtensionsKt.q(remindBean);
                }
                String lineSeparator = LogConfig.LINE_SEPARATOR;
                com.google.firebase.sessions.v0_2.g("勿扰模式  isExtNotDisturb " + (wristbandVersion != null ? Boolean.valueOf(wristbandVersion.isExtNotDisturb()) : null) + " ");
                // If the version is missing or lacks the extended do-not-disturb flag,
                // EXT_NOT_DISTURB is set false and no do-not-disturb row is touched.
                if (wristbandVersion == null || !wristbandVersion.isExtNotDisturb()) {
                    SpUtils.put(Boolean.FALSE, "EXT_NOT_DISTURB");
                } else {
                    NotDisturbConfig notDisturbConfig = config.getNotDisturbConfig();
                    String notDisturbMac = androidx.recyclerview.widget.a_2.f();
                    if (notDisturbConfig != null) {
                        RealmExtensionsKt.b(new RemindBean(), new BleAddressType3DeleteQuery(notDisturbMac));
                        com.google.firebase.sessions.v0_2.g("保存勿扰  it.start " + notDisturbConfig.getStart() + "   it.end  " + notDisturbConfig.getEnd() + "  ");
                        com.google.firebase.sessions.v0_2.g("保存勿扰  it.isEnablePeriodTime " + notDisturbConfig.isEnablePeriodTime() + "   it.isEnableAllDay  " + notDisturbConfig.isEnableAllDay());
                        int startHour = notDisturbConfig.getStart() / 60;
                        int startMinute = notDisturbConfig.getStart() % 60;
                        int endHour = notDisturbConfig.getEnd() / 60;
                        int endMinute = notDisturbConfig.getEnd() % 60;
                        RemindBean remindBean = new RemindBean();
                        remindBean.setBleMac(notDisturbMac);
                        remindBean.setRemind(true);
                        remindBean.setType(3);
                        // The open state comes from the all-day flag; isEnablePeriodTime is only
                        // logged and does not affect the stored row.
                        remindBean.setOpen(notDisturbConfig.isEnableAllDay());
                        remindBean.setRepeat(null);
                        remindBean.setStartHour(Integer.valueOf(startHour));
                        remindBean.setStartMinute(Integer.valueOf(startMinute));
                        remindBean.setEndHour(Integer.valueOf(endHour));
                        remindBean.setEndMinute(Integer.valueOf(endMinute));
                        // Do-not-disturb rows carry no interval, unlike the other three types.
                        remindBean.setInterval(null);
                        remindBean.setThreshold(null);
                        RealmExtensionsKt.q(remindBean);
                    }
                    // The getter is called again here. The flag is true only when a config is
                    // returned, and false when the version supports the feature but no config is
                    // present.
                    if (config.getNotDisturbConfig() != null) {
                        SpUtils.put(Boolean.TRUE, "EXT_NOT_DISTURB");
                    } else {
                        SpUtils.put(Boolean.FALSE, "EXT_NOT_DISTURB");
                    }
                }
                SedentaryConfig sedentaryConfig = config.getSedentaryConfig();
                String sedentaryMac = androidx.recyclerview.widget.a_2.f();
                if (sedentaryConfig != null) {
                    RealmExtensionsKt.b(new RemindBean(), new DeleteAddressType0Query(sedentaryMac));
                    int start = sedentaryConfig.getStart();
                    int end = sedentaryConfig.getEnd();
                    int interval = sedentaryConfig.getInterval();
                    com.google.firebase.sessions.v0_2.g(androidx.constraintlayout.core.parser.a_2.o("保存久坐提醒  it.start ", start, "   it.end  ", end, "  it.interval ").append(interval).toString());
                    int startHour = sedentaryConfig.getStart() / 60;
                    int startMinute = sedentaryConfig.getStart() % 60;
                    int endHour = sedentaryConfig.getEnd() / 60;
                    int endMinute = sedentaryConfig.getEnd() % 60;
                    int remindInterval = sedentaryConfig.getInterval();
                    RemindBean remindBean = new RemindBean();
                    remindBean.setBleMac(sedentaryMac);
                    remindBean.setRemind(true);
                    remindBean.setType(0);
                    remindBean.setOpen(sedentaryConfig.isEnable());
                    remindBean.setRepeat(null);
                    remindBean.setStartHour(Integer.valueOf(startHour));
                    remindBean.setStartMinute(Integer.valueOf(startMinute));
                    remindBean.setEndHour(Integer.valueOf(endHour));
                    remindBean.setEndMinute(Integer.valueOf(endMinute));
                    Lazy watchManagerLogger = FitCloudWatchManager.lazyLogger;
                    // Whether the interval is stored depends on the config returned by y0_2.u(),
                    // not on the config being handled. If that returns null, setInterval is never
                    // called and the bean keeps its constructor value.
                    WristbandConfig wristbandConfig = com.google.firebase.sessions.y0_2.u().getWristbandConfig();
                    if (wristbandConfig != null) {
                        // only watches that support a sedentary interval get one stored
                        if (wristbandConfig.getWristbandVersion().isExtSedentaryConfigInterval()) {
                            remindBean.setInterval(Integer.valueOf(remindInterval));
                        } else {
                            remindBean.setInterval(null);
                        }
                    }
                    remindBean.setThreshold(null);
                    RealmExtensionsKt.q(remindBean);
                }
                // IS_WRIST is written last, after every reminder section, and is reached only if
                // the earlier steps did not throw.
                SpUtils.put(Boolean.valueOf(config.getTurnWristLightingConfig().isEnable()), "IS_WRIST");
                return;
            default:
                ((io.reactivex.CompletableObserver) delegate).onComplete();
                return;
        }
    }

    /**
     * Each kind reads the delegate as a different type, so the value argument matters only for
     * kind 1 and the default branch.
     */
    @Override
    public boolean test(Object value) throws Exception {
        int kind = this.kind;
        Object delegate = this.delegate;
        switch (kind) {
            case 0:
                // The tested value is ignored, so a supplier returning true makes every item fail
                // and false makes every item pass.
                return !((BooleanSupplier) delegate).getAsBoolean();
            case 1:
                // Class.isInstance returns false for null, so null items are rejected in this
                // kind.
                return ((Class) delegate).isInstance(value);
            default:
                return com.google.android.gms.internal.measurement.q0_2.u(value, delegate);
        }
    }
}
