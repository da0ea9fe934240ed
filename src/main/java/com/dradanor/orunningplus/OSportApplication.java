/*
 * Process-wide Application object whose onCreate stores this instance and its context in many
 * static fields, then sets up, in order: maps, the BleService binding, an encrypted Realm store,
 * night mode, default notification rows, several watch Bluetooth SDKs, Firebase remote config,
 * analytics and messaging, and finally a default crash handler. Other code reads the shared state
 * through these statics and the getters. The context getters return null until onCreate has run.
 * The Health Connect manager is built lazily on the first call to getHealthConnectManager, and
 * every getter that returns it shares that one object.
 */
package com.dradanor.orunningplus;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.provider.Settings;
import android.util.Log;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDex;

import com.google.android.gms.internal.measurement.e6_2;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapsSdkInitializedCallback;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.sessions.v0_2;
import com.google.firebase.sessions.y0_2;
import com.htsmart.wristband2.WristbandApplication;
import com.kct.bluetooth.KCTBluetoothManager;
import com.manridy.sdk_mrd2019.Manridy;
import com.dradanor.orunningplus.bean.CommonServerParameter;
import com.dradanor.orunningplus.bean.NotificationBean;
import com.dradanor.orunningplus.function.googleFit.HealthConnectManager;
import com.dradanor.orunningplus.service.BleService;
import com.dradanor.orunningplus.service.NotificationReceiverService;
import com.dradanor.orunningplus.utils.SpUtils;
import com.polidea.rxandroidble2.RxBleClient;
import com.veepoo.protocol.VPOperateManager;
import com.vicpin.krealmextensions.RealmExtensionsKt;
import com.zhapp.ble.ControlBleTools;
import com.zhapp.ble.utils.SaveLog;

import app.sleep.DaoMaster;
import app.sleep.DaoSession;
import app.sleep.u_2;
import app.sleep.v_2;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.properties.Delegates;
import kotlin.properties.ReadWriteProperty;
import kotlin.text.Charsets;

/**
 * Implements the maps callback so that this object can be passed to MapsInitializer.initialize in
 * onCreate.
 */
public final class OSportApplication extends Application implements OnMapsSdkInitializedCallback {
    public static Context appContext;
    public static RxBleClient rxBleClient;
    public static boolean runtimeFlag;
    public static v_2 primaryState;
    public static u_2 secondaryState;
    public static Location lastLocation;
    public static final AppCompanion Companion = new AppCompanion();
    public static final CommonServerParameter commonServerParameter = new CommonServerParameter();
    /**
     * Built once from LazyInitializers.SERVICE, on the first getValue call, under the lock chosen
     * in the static block.
     */
    public static final Lazy serviceLazy;
    /**
     * Read once in onCreate to fill firebaseAnalytics.
     */
    public static final Lazy analyticsLazy;
    /**
     * Kotlin not-null delegate: reading it before onCreate sets it throws IllegalStateException.
     */
    public static final ReadWriteProperty<Object, Object> instanceDelegate;
    // Other names under which callers read the application, its context and shared state.
    public static final AppCompanion INSTANCE = Companion;
    public static final AppServices companion = AppServices.INSTANCE;
    public static final AppServices appServices = companion;
    public static final AppServices appService = companion;
    /**
     * serverParameter and deviceConfig hold the same object as commonServerParameter, so a change
     * made through any one of them shows through all three.
     */
    public static final CommonServerParameter serverParameter = commonServerParameter;
    public static final CommonServerParameter deviceConfig = commonServerParameter;
    public static OSportApplication instance;
    public static OSportApplication instances;
    public static OSportApplication application;
    public static OSportApplication mApp;
    public static Context context;
    public static Context CONTEXT;
    public static Context applicationContext;
    /**
     * Stays null if building the analytics instance in onCreate throws, because that Throwable is
     * caught and only logged.
     */
    public static FirebaseAnalytics firebaseAnalytics;
    public static DaoMaster daoMaster;
    public static DaoSession daoSession;
    public static boolean isReconnecting;
    public static boolean isTimeVisible;
    public static boolean sdkReady;
    public BleService bleService;
    /**
     * Default Kotlin lazy, so it is synchronized; HealthConnectManagerInit gets this application
     * to build the manager.
     */
    public final Lazy healthConnectManagerLazy = LazyKt.lazy(new HealthConnectManagerInit(this));
    /**
     * Handed to bindService in onCreate. Connect and disconnect events for BleService arrive
     * through this object.
     */
    public final app.service.ServiceConnectionImpl serviceConnection = new app.service.ServiceConnectionImpl(this, 2);

    static {
        // SYNCHRONIZED makes two threads that read either lazy for the first time at once still
        // build only one value.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        serviceLazy = LazyKt.lazy(mode, LazyInitializers.SERVICE);
        analyticsLazy = LazyKt.lazy(mode, LazyInitializers.ANALYTICS);
        instanceDelegate = Delegates.INSTANCE.notNull();
    }

    /**
     * The first call runs HealthConnectManagerInit; every later call returns that same manager.
     */
    public final HealthConnectManager getHealthConnectManager() {
        return (HealthConnectManager) healthConnectManagerLazy.getValue();
    }

    /** What the phone supports, as the settings rows read it: Health Connect 1 available, 2 to install or update, 3 unsupported. */
    public static final class PhoneSupport {
        public final int supportHealthConnect;

        PhoneSupport(int supportHealthConnect) {
            this.supportHealthConnect = supportHealthConnect;
        }
    }

    /**
     * Reads sdkStatus on each call, so each PhoneSupport is a fresh snapshot. A call can also
     * build the manager if it does not exist yet.
     */
    public final PhoneSupport getDeviceInfo() {
        return new PhoneSupport(getHealthConnectManager().sdkStatus);
    }

    /**
     * getGoogleFit and getManager are further names for the same lazily built manager.
     */
    public final HealthConnectManager getGoogleFit() {
        return getHealthConnectManager();
    }

    public final HealthConnectManager getManager() {
        return getHealthConnectManager();
    }

    /**
     * getHealthConnectProvider, getInstance and getApp all return Companion.getInstance().
     */
    public static OSportApplication getHealthConnectProvider() {
        return getInstance();
    }

    public static OSportApplication getInstance() {
        return Companion.getInstance();
    }

    public static OSportApplication getApp() {
        return Companion.getInstance();
    }

    /**
     * Both context getters return appContext, which is null before onCreate.
     */
    public static Context getContext() {
        return appContext;
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static CommonServerParameter getCommonServerParameter() {
        return commonServerParameter;
    }

    @Override
    public final void attachBaseContext(Context context) {
        // MultiDex.install needs the attached base context, so it runs after
        // super.attachBaseContext.
        super.attachBaseContext(contextutil.ContextHelper.wrap(context));
        MultiDex.install(this);
    }

    @Override
    public final void onMapsSdkInitialized(MapsInitializer.Renderer renderer) {
        // Only logs which renderer the maps SDK picked; any other value logs nothing.
        switch (renderer) {
            case LATEST:
                Log.d("MapsDemo", "The latest version of the renderer is used.");
                break;
            case LEGACY:
                Log.d("MapsDemo", "The legacy version of the renderer is used.");
                break;
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Fills the not-null delegate before anything else in onCreate runs.
        instanceDelegate.setValue(Companion, AppCompanion.$$delegatedProperties[0], this);
        appContext = this;
        context = this;
        CONTEXT = this;
        applicationContext = this;
        instance = this;
        instances = this;
        application = this;
        mApp = this;
        try {
            getApplicationInfo();
        } catch (Exception ignored) {}
        // Requests the LATEST renderer. The SDK reports the renderer it actually chose through
        // onMapsSdkInitialized on this object.
        MapsInitializer.initialize(getApplicationContext(), MapsInitializer.Renderer.LATEST, this);
        // BIND_AUTO_CREATE starts BleService if it is not running; the binding finishes
        // asynchronously through serviceConnection.
        bindService(new Intent(this, BleService.class), serviceConnection, Context.BIND_AUTO_CREATE);
        // Realm.init must run before any configuration is built or set as default.
        Realm.init(this);
        // Realm's builder accepts only a 64-byte key, so this string must encode to exactly 64
        // UTF-8 bytes or encryptionKey throws.
        byte[] encryptionKey = v0_2.c0().getBytes(Charsets.UTF_8);
        RealmConfiguration.Builder realmBuilder = new RealmConfiguration.Builder();
        realmBuilder.name("oplayer.realm");
        realmBuilder.encryptionKey(encryptionKey);
        // An existing oplayer.realm file with a lower schema version is upgraded by the migration
        // set below when it is opened.
        realmBuilder.schemaVersion(32L);
        realmBuilder.l = true;
        realmBuilder.migration(new migration.AppRealmMigration());
        // Becomes the configuration that Realm.getDefaultInstance() opens.
        Realm.setDefaultConfiguration(realmBuilder.build());
        // IS_NIGHT defaults to false, so the app stays in day mode until the preference is stored
        // as true.
        if (SpUtils.getBoolean("IS_NIGHT", false)) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
        try {
            v0_2.g("App \u521d\u59cb\u5316\u6d88\u606f\u901a\u77e5\u914d\u7f6e\uff01\uff01");
            // Rows are written when the table is empty or add_notification is still true; that
            // flag reads as true when it was never saved. On a fresh install both hold, so one row
            // is added for each shared package.
            if (RealmExtensionsKt.queryAll(new NotificationBean()).isEmpty()
                    || SpUtils.getBoolean("add_notification", true)) {
                for (String packageName : (ArrayList<String>) app.config.ShareConstants.sharePackages) {
                    v0_2.g("initNotifiCation  " + packageName);
                    // Every package starts enabled except the APP_PACKAGE_OTHEER entry.
                    boolean enabled = !"APP_PACKAGE_OTHEER".equals(packageName);
                    RealmExtensionsKt.q(new NotificationBean(packageName, Boolean.valueOf(enabled)));
                }
                // Clearing the flag stops later starts from rewriting the rows, unless the table
                // is found empty again.
                SpUtils.put(Boolean.FALSE, "add_notification");
            }
        } catch (Exception e) {
            // If an exception hits before the flag is cleared, the flag stays true and the rows
            // are tried again on the next start.
            v0_2.g(e);
        }
        KCTBluetoothManager.getInstance().init(this);
        app.bluetooth.FundoBluetoothManager fundoManager = app.bluetooth.FundoBluetoothManager.getInstance();
        // The MRD watch's link and its command queue are built only once per process. Initialize
        // is still called on every start, and a failure is only logged.
        if (fundoManager.bleConnection == null) {
            fundoManager.bleConnection = new app.bluetooth.BleConnection(this);
            Log.d("[FundoBluetoothManager]", "init Acme Bluetooth ");
            fundoManager.bleDevice = new queue.AToDQueue(fundoManager.bleConnection);
        }
        if (!fundoManager.bleConnection.initialize()) {
            Log.e("[FundoBluetoothManager]", "Local Bluetooth adapter initialize fail.");
        }
        // Follows the same pattern for the second SDK manager: the link is built once, and
        // initialize runs on every start with any failure only logged.
        fundosdk.FundoBluetoothManager sdkManager = fundosdk.FundoBluetoothManager.getInstance();
        if (sdkManager.bluetooth == null) {
            sdkManager.bluetooth = new fundosdk.LocalBluetooth(this);
            Log.d("[FundoBluetoothManager]", "init Acme Bluetooth ");
            sdkManager.link = new btlink.BluetoothLink(sdkManager.bluetooth);
        }
        if (!sdkManager.bluetooth.initialize()) {
            Log.e("[FundoBluetoothManager]", "Local Bluetooth adapter initialize fail.");
        }
        WristbandApplication.init(this);
        WristbandApplication.setDebugEnable(false);
        ble.BleConnectionState bleClient = y0_2.i0();
        // Gives the shared BleGattManager to the connection state and sets this application as its
        // context.
        ble.BleGattManager bleManager = (ble.BleGattManager) ble.BleGattManager.lock.getValue();
        bleClient.bleManager = bleManager;
        BluetoothAdapter.getDefaultAdapter();
        bleManager.context = this;
        VPOperateManager.getInstance().init(this);
        try {
            // Throwable is caught, so an Error from this SDK's init is logged and startup goes on.
            Manridy.init(this);
        } catch (Throwable e) {
            e6_2.e(e);
        }
        ControlBleTools.getInstance().init(this);
        boolean debuggable;
        try {
            ApplicationInfo applicationInfo = getApplicationInfo();
            // FLAG_DEBUGGABLE is set on debuggable builds, and only those turn on SaveLog. If the
            // flags cannot be read, the app is treated as not debuggable.
            debuggable = (applicationInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {
            debuggable = false;
        }
        if (debuggable) {
            SaveLog.init(this);
        }
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
        FirebaseRemoteConfig remoteConfig = AppCompanion.getRemoteConfig();
        String requestTime = remoteConfig.getString("remote_config_request_time");
        long fetchInterval;
        // Empty means no value was found, which gives 43200 s. A value of "6" gives 6 × 60 × 60 =
        // 21600 s. A value that is not a whole number makes Long.parseLong throw
        // NumberFormatException, which nothing here catches.
        if (requestTime.length() == 0) {
            fetchInterval = 43200L;
        } else {
            // configured value is in hours, the settings take seconds
            long hours = Long.parseLong(requestTime);
            long factor = 60;
            fetchInterval = hours * factor * factor;
        }
        RemoteConfigSettingsInit settingsInit = new RemoteConfigSettingsInit(fetchInterval);
        FirebaseRemoteConfigSettings.Builder settingsBuilder = new FirebaseRemoteConfigSettings.Builder();
        settingsInit.invoke(settingsBuilder);
        // Settings and in-app defaults are handed over before fetchAndActivate. Keys with no
        // fetched value read from R.xml.remote_config_default.
        remoteConfig.setConfigSettingsAsync(settingsBuilder.build());
        remoteConfig.setDefaultsAsync(R.xml.remote_config_default);
        remoteConfig.fetchAndActivate().addOnCompleteListener(new androidx.camera.core.t_2(1));
        // Also listens for real-time config updates after the first fetch.
        remoteConfig.addOnConfigUpdateListener(new la.n_2(remoteConfig, 1));
        FirebaseInstallations.getInstance().getId().addOnCompleteListener(new androidx.camera.core.t_2(2));
        try {
            // The first read of the lazy builds the instance here; any failure is logged and
            // leaves firebaseAnalytics unchanged.
            firebaseAnalytics = (FirebaseAnalytics) analyticsLazy.getValue();
            // The version number is sent as the string "24070601".
            firebaseAnalytics.setUserProperty("appver", String.valueOf(24070601));
        } catch (Throwable e) {
            e6_2.e(e);
        }
        String listeners = Settings.Secure.getString(getContentResolver(), "enabled_notification_listeners");
        // The secure setting lists the enabled listener components. The contains check is
        // case-sensitive, because ignoreCase is false.
        if (listeners != null && kotlin.text.StringsKt.contains(listeners, app.config.AppConstants.PACKAGE_NAME, false)) {
            // disable and re-enable the listener so the system binds it again
            ComponentName name = new ComponentName(this, NotificationReceiverService.class);
            PackageManager packageManager = getPackageManager();
            // DONT_KILL_APP keeps this process alive while the component is toggled off and back
            // on.
            packageManager.setComponentEnabledSetting(name, PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP);
            packageManager.setComponentEnabledSetting(name, PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                    PackageManager.DONT_KILL_APP);
            Log.i("TAG", "setComponentEnabledSetting");
        }
        // Asks for the messaging token asynchronously; the result goes to the t_2 listener.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new androidx.camera.core.t_2(0));
        // The new handler is given whatever default handler was installed before this line.
        // Setting it last means no SDK started above can replace it during onCreate.
        Thread.setDefaultUncaughtExceptionHandler(
                new AppUncaughtExceptionHandler(Thread.getDefaultUncaughtExceptionHandler()));
    }
}
