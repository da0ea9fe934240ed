/*
 * Drives a wristband through the WristbandManager SDK for the app's AgpsSyncController calls. It
 * turns app beans and stored preferences into SDK config objects and sends them as RxJava
 * Completables observed on the Android main thread, mostly each with its own completion action and
 * error consumer. Connection state lives in connectionState and connectionSubscription: bindBle
 * connects only when the state is neither stateIdle nor stateConnected and then re-subscribes to
 * connection changes, while disConnectBle and the firmware paths set stateDisconnected and drop
 * that subscription. File transfers use a DfuManager that the constructor builds, onDestroy clears
 * and startFirmwareUpdate rebuilds on demand. todayQuery guards a full data sync with
 * syncDisposable so a new sync starts only when none is pending, and several setting callbacks
 * funnel into shared helpers that re-read stored state rather than their own arguments.
 */
package com.dradanor.orunningplus.manager;

import android.content.Context;

import com.htsmart.wristband2.WristbandManager;
import com.htsmart.wristband2.bean.DialBinInfo;
import com.htsmart.wristband2.bean.WristbandAlarm;
import com.htsmart.wristband2.bean.WristbandConfig;
import com.htsmart.wristband2.bean.WristbandNotification;
import com.htsmart.wristband2.bean.config.DrinkWaterConfig;
import com.htsmart.wristband2.bean.config.FunctionConfig;
import com.htsmart.wristband2.bean.config.HealthyConfig;
import com.htsmart.wristband2.bean.config.SedentaryConfig;
import com.htsmart.wristband2.bean.config.TurnWristLightingConfig;
import com.htsmart.wristband2.bean.config.WomenHealthyConfig;
import com.htsmart.wristband2.bean.weather.WeatherForecast;
import com.htsmart.wristband2.bean.weather.WeatherToday;
import com.htsmart.wristband2.dfu.DfuManager;
import com.dradanor.orunningplus.AppServices;
import com.dradanor.orunningplus.base.AgpsSyncController;
import com.dradanor.orunningplus.bean.BluetoothDeviceInfo;
import com.dradanor.orunningplus.bean.LocalWeatherBean;
import com.dradanor.orunningplus.bean.MenstruationBean;
import com.dradanor.orunningplus.bean.NotificationDate;
import com.dradanor.orunningplus.bean.RemindBean;
import com.dradanor.orunningplus.bean.UserInfo;
import com.dradanor.orunningplus.fitCloud.FitCloudDownloader;
import com.dradanor.orunningplus.function.camera.ConfigSentAction;
import com.dradanor.orunningplus.function.ecg.ReportMapper;
import com.dradanor.orunningplus.utils.SpUtils;
import com.vicpin.krealmextensions.RealmExtensionsKt;

import io.reactivex.Completable;
import io.reactivex.internal.observers.CallbackCompletableObserver;
import kotlin.text.StringsKt;
import kotlinx.coroutines.GlobalScope;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import actions.IndexedAction;
import background.BackgroundSchedulers;
import app.config.AppConstants;
import app.config.ShareConstants;
import io.reactivex.disposables.Disposable;
import org.greenrobot.eventbus.EventBus;
import bluetooth.event.MessageEvent;
import app.util2.AppUtils;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import app.device.callback.DeviceEventListener;
import locale.AppGlobals;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class FitCloudWatchManager implements AgpsSyncController {
    public static final Lazy lazyTag;
    public static final Lazy lazyLogger;
    /** The SDK's WristbandManager holder under the name the helpers read it by. */
    public static final Lazy lazyWristbandManager;
    /**
     * Observer of the sync started by todayQuery; while it is non-null and not yet disposed,
     * todayQuery does not start another sync.
     */
    public CallbackCompletableObserver syncDisposable;
    public int pendingState;
    public DialBinInfo dialBinInfo;
    /**
     * Compared against stateIdle, stateConnected and stateDisconnected; it starts at the int
     * default 0, which matches none of them, so the first bindBle call connects.
     */
    public int connectionState;
    /**
     * Subscription to the SDK's connection-state stream; bindBle replaces it, and the disconnect
     * and firmware paths dispose it and set it to null.
     */
    public Disposable connectionSubscription;
    public boolean isDialFlag;
    /**
     * While true, disConnectBle and the non-dial branches of startFirmwareUpdate skip posting
     * CONNECTION_FAILED; updateFirmware and reConnDfuDevice set it before starting a transfer.
     */
    public boolean isFirmwareUpdate;
    /**
     * Set as the first step of every startFirmwareUpdate call to the isDial argument.
     */
    public boolean isDialUpdate;
    public boolean isRetrying;
    public final WristbandManager wristbandManager = com.google.firebase.sessions.y0_2.u();
    public final FitCloudDownloader bleHelper = new FitCloudDownloader();
    /**
     * bindBle treats stateIdle and stateConnected as reasons not to connect again; any other value
     * of connectionState leads to a connect call.
     */
    public final int stateIdle = 1;
    public final int stateConnected = 2;
    public final int stateDisconnected = 3;
    public String pendingFilePath = "";
    public String pendingDialName = "";
    /**
     * Created once with this manager and registered on each DfuManager this class builds, so a
     * rebuilt DfuManager reports to the same callback object.
     */
    public final FirmwareUpdateCallback dfuCallback = new FirmwareUpdateCallback(this);
    /**
     * Built in the constructor, set to null by onDestroy and rebuilt by startFirmwareUpdate when
     * it is found null.
     */
    public DfuManager dfuManager;

    static {
        // SYNCHRONIZED makes each Lazy run its factory only once, even when several threads ask
        // for the value at the same moment.
        LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.SYNCHRONIZED;
        lazyTag = AppUtils.createLazy(lazyMode, ManagerFactory.k4Factory);
        lazyLogger = AppUtils.createLazy(lazyMode, ManagerFactory.wristbandManagerFactory);
        // Aliases lazyTag, so both fields hand out the same object produced by k4Factory.
        lazyWristbandManager = lazyTag;
    }

    /** The shared manager that lazyLogger holds. */
    public static FitCloudWatchManager getInstance() {
        // The value made by wristbandManagerFactory must be a FitCloudWatchManager, otherwise this
        // cast throws ClassCastException.
        return (FitCloudWatchManager) lazyLogger.getValue();
    }

    /**
     * The platform code that the connect step stored from the band's project number; null until
     * the band's config has told it, which callers turn into text as the other managers do.
     */
    @androidx.annotation.Nullable
    public String getPlatformCode() {
        return com.google.firebase.sessions.v0_2.p().a().getPlatformCode();
    }

    public FitCloudWatchManager() {
        // The callback is set before init(), the same order startFirmwareUpdate follows when it
        // rebuilds the manager after onDestroy.
        Context context = AppServices.getAppContext();
        DfuManager dfuManager = new DfuManager(context);
        this.dfuManager = dfuManager;
        dfuManager.setDfuCallback(this.dfuCallback);
        DfuManager dfuManager2 = this.dfuManager;
        if (dfuManager2 != null) {
            dfuManager2.init();
        }
    }

    @Override // com.dradanor.orunningplus.base.AgpsSyncController
    public void SendWeather2Device(String address, double currentTemp, double maxTemp, double minTemp, int weatherState, List<LocalWeatherBean> weekWeatherList) {
        // Nothing is sent when the band has not reported a config yet or its version says weather
        // is not enabled.
        WristbandConfig wristbandConfig = this.wristbandManager.getWristbandConfig();
        if (wristbandConfig == null || !wristbandConfig.getWristbandVersion().isWeatherEnabled()) {
            return;
        }
        List<WeatherForecast> forecasts = new ArrayList<>();
        // Null entries are skipped; the list itself must be non-null or the loop throws
        // NullPointerException.
        for (LocalWeatherBean localWeatherBean : weekWeatherList) {
            if (localWeatherBean != null) {
                int weatherCode = localWeatherBean.getWeatherCode();
                WeatherForecast weatherForecast = new WeatherForecast();
                // App weather codes map 0 to 0, 1 to 2, 2 to 7, 3 to 10 and anything else to 1;
                // the same table is applied to weatherState for today below.
                weatherForecast.setWeatherCode(weatherCode == 1 ? 2 : weatherCode == 0 ? 0 : weatherCode == 2 ? 7 : weatherCode != 3 ? 1 : 10);
                // The int casts truncate toward zero, so 21.9 becomes 21 and -3.7 becomes -3; the
                // same holds for today's temperatures.
                weatherForecast.setLowTemperature((int) localWeatherBean.getMinTemp());
                weatherForecast.setHighTemperature((int) localWeatherBean.getMaxTemp());
                forecasts.add(weatherForecast);
            }
        }
        if (forecasts.size() > 7) {
            forecasts = forecasts.subList(0, 6);
        }
        WeatherToday weatherToday = new WeatherToday();
        weatherToday.setCurrentTemperature((int) currentTemp);
        weatherToday.setWeatherCode(weatherState == 1 ? 2 : weatherState == 0 ? 0 : weatherState == 2 ? 7 : weatherState != 3 ? 1 : 10);
        weatherToday.setLowTemperature((int) minTemp);
        weatherToday.setHighTemperature((int) maxTemp);
        long currentTimeMillis = System.currentTimeMillis();
        // This check only affects what is reported; the forecasts are still passed to setWeather
        // either way.
        if (!wristbandConfig.getWristbandVersion().isExtWeatherForecast()) {
            com.google.firebase.sessions.v0_2.g("忽略weatherForecasts参数");
        }
        // onErrorComplete turns a failed send into completion, so a weather error reaches no
        // handler at all.
        this.wristbandManager.setWeather(address, currentTimeMillis, weatherToday, forecasts).onErrorComplete().subscribe();
    }

    public final void applyFunctionConfig() {
        // Does nothing unless the SDK reports a connection and a config exists; the flags are
        // rebuilt from stored preferences every time, which is why the unit, temperature and
        // time-format callbacks all route here and ignore their own arguments.
        com.google.firebase.sessions.v0_2.g("初始化配置");
        WristbandManager wristbandManager = this.wristbandManager;
        if (wristbandManager.isConnected()) {
            WristbandConfig wristbandConfig = com.google.firebase.sessions.y0_2.u().getWristbandConfig();
            if (wristbandConfig != null) {
                FunctionConfig functionConfig = wristbandConfig.getFunctionConfig();
                // A stored CURR_UNIT or CURR_UNIT_TEMP of 0 leaves the flag off; any other value
                // turns it on.
                boolean isImperial = SpUtils.getInt("CURR_UNIT", 0) != 0;
                boolean isFahrenheit = SpUtils.getInt("CURR_UNIT_TEMP", 0) != 0;
                boolean is24Hour = !SpUtils.getBoolean("IS_12HOURFORMAT", false);
                // Flags 0 and 1 are always enabled; flag 2 ends up equal to IS_12HOURFORMAT
                // through the double negation of is24Hour, flag 3 follows the imperial unit and
                // flag 4 Fahrenheit.
                functionConfig.setFlagEnable(0, true);
                functionConfig.setFlagEnable(1, true);
                functionConfig.setFlagEnable(2, !is24Hour);
                functionConfig.setFlagEnable(3, isImperial);
                functionConfig.setFlagEnable(4, isFahrenheit);
                Completable observed = wristbandManager.setFunctionConfig(functionConfig).observeOn(AndroidSchedulers.mainThread());
                // The completion action receives the same imperial and 24-hour values that were
                // written into the flags.
                FunctionConfigSentAction onComplete = new FunctionConfigSentAction(isImperial, is24Hour);
                BleTaskLambda bleTaskLambda = BleTaskLambda.ThrowableLog;
                observed.subscribe(new CallbackCompletableObserver(new IndexedConsumer(4, bleTaskLambda), onComplete));
            }
        }
    }

    public final void applyHealthyConfig(RemindBean remindBean) {
        // Shared by heart-rate and temperature reminders, which both write into the one
        // HealthyConfig, so whichever call comes last decides the times, interval and enable flag
        // on the band.
        WristbandConfig wristbandConfig = com.google.firebase.sessions.y0_2.u().getWristbandConfig();
        if (wristbandConfig != null) {
            HealthyConfig healthyConfig = wristbandConfig.getHealthyConfig();
            Integer startMinute = remindBean.getStartMinute();
            Integer endMinute = remindBean.getEndMinute();
            Integer startHour = remindBean.getStartHour();
            Integer endHour = remindBean.getEndHour();
            Integer interval = remindBean.getInterval();
            // Start and end are minutes since midnight, each written only when both hour and
            // minute are non-null; an hour of 0 is replaced by 1, so 0:30 becomes 1*60+30 = 90
            // rather than 30, while 8:15 gives 495.
            if (startHour != null && startMinute != null) {
                if (startHour.intValue() == 0) {
                    startHour = 1;
                }
                healthyConfig.setStart((startHour.intValue() * 60) + startMinute.intValue());
            }
            if (endHour != null && endMinute != null) {
                if (endHour.intValue() == 0) {
                    endHour = 1;
                }
                healthyConfig.setEnd((endHour.intValue() * 60) + endMinute.intValue());
            }
            // An interval of 0 is sent as 30; a null interval leaves whatever value the config
            // already held.
            if (interval != null) {
                if (interval.intValue() == 0) {
                    interval = 30;
                }
                healthyConfig.setInterval(interval.intValue());
            }
            healthyConfig.setEnable(remindBean.getOpen());
            // Success runs IndexedAction 25 and failure the heartRateAutoCheckFailure consumer,
            // for temperature reminders as well, since they arrive through the same method.
            Completable observed = this.wristbandManager.setHealthyConfig(healthyConfig).observeOn(AndroidSchedulers.mainThread());
            IndexedAction onComplete = new IndexedAction(25);
            ActionDispatcher actionDispatcher = ActionDispatcher.heartRateAutoCheckFailure;
            observed.subscribe(new CallbackCompletableObserver(new IndexedConsumer(9, actionDispatcher), onComplete));
        }
    }

    @Override // com.dradanor.orunningplus.base.AgpsSyncController
    public void bindBle(final BluetoothDeviceInfo bleDevice) {
        // The connect call is made only when connectionState is neither stateIdle nor
        // stateConnected, for example the initial 0 or stateDisconnected after disConnectBle;
        // otherwise this method only renews the state subscription.
        int state = this.connectionState;
        androidx.recyclerview.widget.a_2.t(" FitCloud isDisconnectDevice ", state != this.stateIdle && state != this.stateConnected);
        int state2 = this.connectionState;
        if (state2 != this.stateIdle && state2 != this.stateConnected) {
            UserInfo userInfo = com.google.firebase.sessions.v0_2.p().b();
            boolean isNewBind = !com.google.firebase.sessions.v0_2.p().a().isBind();
            Integer gender = userInfo.getGender();
            // Gender 0 gives true; a null gender or any other value gives false.
            boolean isMale = gender != null && gender.intValue() == 0;
            float height = userInfo.getHeight();
            float weight = userInfo.getWeight();
            androidx.recyclerview.widget.a_2.t(" FitCloud 连接设备, isBind = ", isNewBind);
            // The device info must carry a scan result; height and weight are taken from the user
            // info as it stands at this moment.
            this.wristbandManager.connect(bleDevice.getScanResult().getBleDevice(), "1", isNewBind, isMale, 18, height, weight);
        }
        // The previous subscription is disposed before the new one is made, so only one
        // connection-state handler stays attached to this manager.
        Disposable disposable = this.connectionSubscription;
        if (disposable != null) {
            disposable.dispose();
            this.connectionSubscription = null;
        }
        // State changes go to ConnectionStateHandler, which holds this manager; errors in the
        // stream go to the ObserverStateError consumer.
        this.connectionSubscription = this.wristbandManager.observerConnectionState().subscribe(new IndexedConsumer(14, new ConnectionStateHandler(this)), new IndexedConsumer(15, BleTaskLambda.ObserverStateError));
    }

    public final void syncAlarms() {
        // The whole queried list is sent through setAlarmList on each call, so saveReminds and
        // delReminds both work by re-reading storage and sending the full list again.
        List<RemindBean> reminds = RealmExtensionsKt.j(new RemindBean(), ActionDispatcher.alarmRemindOffQuery);
        ArrayList<WristbandAlarm> alarms = new ArrayList<>();
        for (RemindBean remindBean : reminds) {
            WristbandAlarm wristbandAlarm = new WristbandAlarm();
            wristbandAlarm.setEnable(remindBean.getOpen());
            Number startHour = remindBean.getStartHour();
            if (startHour != null) {
                wristbandAlarm.setHour(startHour.intValue());
            }
            Number startMinute = remindBean.getStartMinute();
            if (startMinute != null) {
                wristbandAlarm.setMinute(startMinute.intValue());
            }
            // A null repeat string means the alarm repeats on all seven positions.
            char[] charArray = "1111111".toCharArray();
            String repeat = remindBean.getRepeat();
            if (repeat != null) {
                // move the first day to the end of the week
                String rest = repeat.substring(1);
                // An empty repeat string would make substring(1) throw
                // StringIndexOutOfBoundsException.
                String firstDay = repeat.substring(0, 1);
                // Example: "1000001" becomes "000001" + "1" = "0000011".
                charArray = rest.concat(firstDay).toCharArray();
            }
            // The mask starts at 0 and each index is visited once, so every '1' ends with its bit
            // set; for "0000011" only indices 5 and 6 are enabled.
            int repeatMask = 0;
            for (int i = 0; i < charArray.length; i++) {
                if ("1".equals(String.valueOf(charArray[i]))) {
                    if (WristbandAlarm.isRepeatEnableIndex(repeatMask, i)) {
                        repeatMask = WristbandAlarm.setRepeatEnableIndex(repeatMask, i, false);
                    } else {
                        repeatMask = WristbandAlarm.setRepeatEnableIndex(repeatMask, i, true);
                    }
                }
            }
            wristbandAlarm.setRepeat(repeatMask);
            com.google.firebase.sessions.v0_2.g(" it.repeat  " + remindBean.getRepeat());
            com.google.firebase.sessions.v0_2.g("rePeatArr  " + charArray);
            com.google.firebase.sessions.v0_2.g("mRepeat  " + repeatMask);
            com.google.firebase.sessions.v0_2.g("snedremind  " + wristbandAlarm);
            alarms.add(wristbandAlarm);
        }
        Completable observed = this.wristbandManager.setAlarmList(alarms).observeOn(AndroidSchedulers.mainThread());
        IndexedAction onComplete = new IndexedAction(20);
        ActionDispatcher actionDispatcher = ActionDispatcher.alarmAddError;
        observed.subscribe(new CallbackCompletableObserver(new IndexedConsumer(27, actionDispatcher), onComplete));
    }

    @Override // com.dradanor.orunningplus.base.AgpsSyncController
    public void chageLanguage() {
        syncLanguage();
    }

    public final void syncLanguage() {
        // A language of "us" is rewritten to "en" before being joined with the country, so zh with
        // TW gives "zh_TW".
        String language = AppGlobals.getLocale().getLanguage();
        if (language.equals("us")) {
            language = "en";
        }
        String string = language + "_" + AppGlobals.getLocale().getCountry();
        // Matching is a case-sensitive substring test on the whole string and the first hit wins,
        // so order matters: "zh_TW" gives 2 because TW and HK are tested before zh, "zh_CN" gives
        // 1 and "de_AT" gives 4. A string that matches nothing falls back to 3, the same value as
        // en.
        byte b = (StringsKt.contains(string, "TW", false) || StringsKt.contains(string, "HK", false)) ? (byte) 2 : StringsKt.contains(string, "zh", false) ? (byte) 1 : StringsKt.contains(string, "en", false) ? (byte) 3 : StringsKt.contains(string, "ja", false) ? (byte) 9 : StringsKt.contains(string, "ko", false) ? (byte) 22 : StringsKt.contains(string, "de", false) ? (byte) 4 : StringsKt.contains(string, "fr", false) ? (byte) 8 : StringsKt.contains(string, "es", false) ? (byte) 6 : StringsKt.contains(string, "ar", false) ? (byte) 10 : StringsKt.contains(string, "ru", false) ? (byte) 5 : StringsKt.contains(string, "pl", false) ? (byte) 25 : StringsKt.contains(string, "uk", false) ? (byte) 40 : StringsKt.contains(string, "it", false) ? (byte) 12 : StringsKt.contains(string, "iw", false) ? (byte) 18 : StringsKt.contains(string, "nl", false) ? (byte) 11 : StringsKt.contains(string, "hu", false) ? (byte) 20 : StringsKt.contains(string, "sv", false) ? (byte) 28 : StringsKt.contains(string, "th", false) ? (byte) 29 : StringsKt.contains(string, "fi", false) ? (byte) 42 : StringsKt.contains(string, "da", false) ? (byte) 16 : StringsKt.contains(string, "no", false) ? (byte) 36 : (StringsKt.contains(string, "cs", false) || StringsKt.contains(string, "cz", false)) ? (byte) 15 : StringsKt.contains(string, "bg", false) ? (byte) 39 : StringsKt.contains(string, "ro", false) ? (byte) 26 : StringsKt.contains(string, "sk", false) ? (byte) 37 : StringsKt.contains(string, "lv", false) ? (byte) 34 : StringsKt.contains(string, "pt", false) ? (byte) 7 : StringsKt.contains(string, "tr", false) ? (byte) 30 : (byte) 3;
        // The chosen byte goes both to the band and to the completion action; errors go to the
        // syncLanguageError consumer.
        LanguageSyncTask languageSetter = new LanguageSyncTask(b);
        Completable setLanguage = this.wristbandManager.setLanguage(b);
        IndexedConsumer onError = new IndexedConsumer(5, ActionDispatcher.syncLanguageError);
        setLanguage.subscribe(new CallbackCompletableObserver(onError, languageSetter));
    }

    @Override // com.dradanor.orunningplus.base.AgpsSyncController
    public void delReminds(RemindBean remindBean) {
        // The removed reminder is not read; the alarm list is rebuilt from whatever the query in
        // syncAlarms still returns.
        syncAlarms();
    }

    @Override // com.dradanor.orunningplus.base.AgpsSyncController
    public void disConnectBle() {
        // Marking the state disconnected first is what lets the next bindBle call connect again.
        this.connectionState = this.stateDisconnected;
        try {
            // Success goes to DisconnectSuccessHandler and failure to ConnectFailureHandler on the
            // main thread; an exception thrown while building the chain is caught so the
            // subscription cleanup below still runs.
            this.wristbandManager.userUnBind(false).observeOn(AndroidSchedulers.mainThread()).subscribe(new IndexedConsumer(0, new DisconnectSuccessHandler(this)), new IndexedConsumer(1, new ConnectFailureHandler(this)));
        } catch (Exception e) {
            com.google.firebase.sessions.v0_2.j(e, "fitcloud disConnectBle ");
        }
        Disposable disposable = this.connectionSubscription;
        if (disposable != null) {
            disposable.dispose();
            this.connectionSubscription = null;
        }
        // While isFirmwareUpdate is true, this disconnect posts no CONNECTION_FAILED event.
        if (!this.isFirmwareUpdate) {
            com.google.firebase.sessions.settings.b.j().e("CONNECTION_FAILED");
        }
    }

    /** A sport push file goes to the watch over the DFU manager the way a dial file does. */
    public final void upgradeSportData(String filePath) {
        // Passing true sends the path to upgradeDial unchanged, so no suffix check or disconnect
        // applies.
        startFirmwareUpdate(filePath, true);
    }

    public final void startFirmwareUpdate(String filePath, boolean isDial) {
        this.isDialUpdate = isDial;
        // Rebuilds the DfuManager when onDestroy has cleared it, registering the same callback
        // before init.
        if (this.dfuManager == null) {
            Context context = AppServices.getAppContext();
            DfuManager dfuManager = new DfuManager(context);
            this.dfuManager = dfuManager;
            dfuManager.setDfuCallback(this.dfuCallback);
            DfuManager dfuManager2 = this.dfuManager;
            if (dfuManager2 != null) {
                dfuManager2.init();
            }
        }
        com.google.firebase.sessions.v0_2.g("updateFirmwareOrDial isDial  " + isDial + "+" + filePath);
        // Dial files go straight to upgradeDial with 0 as the second argument and leave the
        // connection and its subscription untouched.
        if (isDial) {
            DfuManager dfuManager3 = this.dfuManager;
            if (dfuManager3 != null) {
                dfuManager3.upgradeDial(filePath, (byte) 0);
                return;
            }
            return;
        }
        // Non-dial paths must be at least four characters long or substring throws
        // StringIndexOutOfBoundsException; the suffix test is case-sensitive, so "FW.BIN" skips
        // this branch and falls through to the generic one at the end.
        String suffix = filePath.substring(filePath.length() - 4);
        if (".bin".equals(suffix)) {
            GlobalScope scope = GlobalScope.INSTANCE;
            WristbandManager wristbandManager = this.wristbandManager;
            int state = this.stateDisconnected;
            // The band connection is closed and the state subscription dropped before the
            // transfer, the same steps disConnectBle takes except that close() is used instead of
            // userUnBind.
            this.connectionState = state;
            try {
                wristbandManager.close();
            } catch (Exception e) {
                com.google.firebase.sessions.v0_2.j(e, "fitcloud disConnectBle ");
            }
            Disposable disposable = this.connectionSubscription;
            if (disposable != null) {
                disposable.dispose();
                this.connectionSubscription = null;
            }
            if (!this.isFirmwareUpdate) {
                com.google.firebase.sessions.settings.b.j().e("CONNECTION_FAILED");
            }
            // A folder named by the current time in milliseconds is created under
            // AppConstants.filesDir when it does not exist yet.
            File filesDir = AppConstants.filesDir;
            long currentTimeMillis = System.currentTimeMillis();
            String dirPath = filesDir + "/" + currentTimeMillis;
            File file = new File(dirPath);
            if (!file.exists()) {
                file.mkdirs();
                androidx.recyclerview.widget.a_2.r("文件夹不存在 创建   ", dirPath);
            }
            // BinFirmwareUpgradeTask is built with the file path and this manager and handed on
            // together with GlobalScope.
            com.google.android.gms.internal.measurement.m0_2.n(scope, null, new BinFirmwareUpgradeTask(filePath, this, null), 3);
            return;
        }
        String suffix2 = filePath.substring(filePath.length() - 4);
        // A .zip path ends the call here: no event is posted and the connection stays open.
        if (".zip".equals(suffix2)) {
            return;
        }
        // Any other suffix first posts FIRMWARE_UPDATE_END with false on the EventBus, then closes
        // the connection and creates a time-named folder the same way the .bin branch does.
        EventBus.getDefault().post(new MessageEvent((Object) "FIRMWARE_UPDATE_END", (Object) Boolean.FALSE));
        GlobalScope scope2 = GlobalScope.INSTANCE;
        WristbandManager wristbandManager2 = this.wristbandManager;
        int state2 = this.stateDisconnected;
        this.connectionState = state2;
        try {
            wristbandManager2.close();
        } catch (Exception e2) {
            com.google.firebase.sessions.v0_2.j(e2, "fitcloud disConnectBle ");
        }
        Disposable disposable2 = this.connectionSubscription;
        if (disposable2 != null) {
            disposable2.dispose();
            this.connectionSubscription = null;
        }
        if (!this.isFirmwareUpdate) {
            com.google.firebase.sessions.settings.b.j().e("CONNECTION_FAILED");
        }
        File filesDir2 = AppConstants.filesDir;
        long currentTimeMillis2 = System.currentTimeMillis();
        String dirPath2 = filesDir2 + "/" + currentTimeMillis2;
        File file2 = new File(dirPath2);
        if (!file2.exists()) {
            file2.mkdirs();
            androidx.recyclerview.widget.a_2.r("文件夹不存在 创建   ", dirPath2);
        }
        // Unlike the .bin branch, FirmwareFileUpgradeTask is also given the path of the new
        // folder.
        com.google.android.gms.internal.measurement.m0_2.n(scope2, null, new FirmwareFileUpgradeTask(filePath, dirPath2, this, null), 3);
    }

    @Override // com.dradanor.orunningplus.base.AgpsSyncController
    public void editDialActivity(boolean isAdd, boolean isOpen) {
        // isAdd is not read; only isOpen reaches the band, as the enable flag of the turn-wrist
        // lighting config, whose start and end are set to fixed values.
        WristbandConfig wristbandConfig = com.google.firebase.sessions.y0_2.u().getWristbandConfig();
        if (wristbandConfig != null) {
            TurnWristLightingConfig turnWristLightingConfig = wristbandConfig.getTurnWristLightingConfig();
            turnWristLightingConfig.setStart(0);
            turnWristLightingConfig.setEnd(1357);
            turnWristLightingConfig.setEnable(isOpen);
            Completable observed = this.wristbandManager.setTurnWristLightingConfig(turnWristLightingConfig).observeOn(AndroidSchedulers.mainThread());
            RaiseScreenSendAction onComplete = new RaiseScreenSendAction(isOpen);
            BleTaskLambda bleTaskLambda = BleTaskLambda.WristbandLightError;
            observed.subscribe(new CallbackCompletableObserver(new IndexedConsumer(2, bleTaskLambda), onComplete));
        }
    }

    @Override // com.dradanor.orunningplus.base.AgpsSyncController
    public void findDevice() {
        WristbandManager wristbandManager = this.wristbandManager;
        // No connection check is made first; a failure goes to the FindWristbandError consumer.
        Completable observed = wristbandManager.findWristband().observeOn(AndroidSchedulers.mainThread());
        IndexedAction onComplete = new IndexedAction(24);
        BleTaskLambda bleTaskLambda = BleTaskLambda.FindWristbandError;
        observed.subscribe(new CallbackCompletableObserver(new IndexedConsumer(8, bleTaskLambda), onComplete));
    }

    @Override // com.dradanor.orunningplus.base.AgpsSyncController
    public boolean isCameraActivityTop() {
        return com.google.android.gms.internal.measurement.q0_2.O();
    }

    @Override // com.dradanor.orunningplus.base.AgpsSyncController
    public boolean isConnected() {
        // Reads the SDK's own connection flag rather than connectionState.
        return this.wristbandManager.isConnected();
    }

    @Override // com.dradanor.orunningplus.base.AgpsSyncController
    public void isOpenCamera(boolean openCamera) {
        WristbandManager wristbandManager = this.wristbandManager;
        Completable observed = wristbandManager.setCameraStatus(openCamera).observeOn(AndroidSchedulers.mainThread());
        IndexedAction onComplete = new IndexedAction(22);
        BleTaskLambda bleTaskLambda = BleTaskLambda.CameraOpenError;
        observed.subscribe(new CallbackCompletableObserver(new IndexedConsumer(6, bleTaskLambda), onComplete));
    }

    @Override // com.dradanor.orunningplus.base.AgpsSyncController
    public void onBTOff() {
        WristbandManager wristbandManager = this.wristbandManager;
        // Closes the link only if the SDK reports it connected; connectionState and
        // connectionSubscription are left as they are.
        if (wristbandManager.isConnected()) {
            wristbandManager.close();
        }
    }

    @Override // com.dradanor.orunningplus.base.AgpsSyncController
    public void onDestroy() {
        com.google.firebase.sessions.v0_2.g("服务被销毁");
        // Only the DfuManager reference is dropped; the next startFirmwareUpdate builds a new one,
        // while the connection and its subscription stay as they were.
        this.dfuManager = null;
    }

    @Override // com.dradanor.orunningplus.base.AgpsSyncController
    public void onMetricUnitChange(boolean isMetric) {
        // isMetric is ignored because applyFunctionConfig reads CURR_UNIT from preferences, so the
        // preference must be saved before this is called.
        applyFunctionConfig();
    }

    @Override // com.dradanor.orunningplus.base.AgpsSyncController
    public void onTempChange(boolean isCelsius) {
        // isCelsius is ignored; CURR_UNIT_TEMP must already hold the new setting.
        applyFunctionConfig();
    }

    @Override // com.dradanor.orunningplus.base.AgpsSyncController
    public void phoneIDLE() {
        com.google.firebase.sessions.v0_2.g("通話結束");
        // Sends a type 3 notification with an empty name; its completion action gets the
        // notification with 0, where sendNotification passes 1.
        WristbandNotification wristbandNotification = new WristbandNotification();
        wristbandNotification.setType((byte) 3);
        wristbandNotification.setName("");
        Completable observed = this.wristbandManager.sendWristbandNotification(wristbandNotification).observeOn(AndroidSchedulers.mainThread());
        NotificationSendTask onComplete = new NotificationSendTask(wristbandNotification, 0);
        BleTaskLambda bleTaskLambda = BleTaskLambda.NotificationSendError;
        observed.subscribe(new CallbackCompletableObserver(new IndexedConsumer(26, bleTaskLambda), onComplete));
    }

    @Override // com.dradanor.orunningplus.base.AgpsSyncController
    public void queryPower() {
        com.google.firebase.sessions.v0_2.g("queryPower ");
        // The battery request is subscribed on the background scheduler and its result delivered
        // to a new DeviceEventListener on the main thread.
        this.wristbandManager.requestBattery().subscribeOn(BackgroundSchedulers.DEFAULT).observeOn(AndroidSchedulers.mainThread()).subscribe(new DeviceEventListener());
    }

    @Override // com.dradanor.orunningplus.base.AgpsSyncController
    public void reConnDfuDevice(String filePath) {
        // The flag is set first so the disconnect steps inside startFirmwareUpdate post no
        // CONNECTION_FAILED.
        this.isFirmwareUpdate = true;
        startFirmwareUpdate(filePath, false);
    }

    @Override // com.dradanor.orunningplus.base.AgpsSyncController
    public void registerListener() {
    }

    @Override // com.dradanor.orunningplus.base.AgpsSyncController
    public void resetWatch() {
        // The reset is only sent while the SDK reports a connection.
        if (isConnected()) {
            Completable observed = this.wristbandManager.resetWristband().observeOn(AndroidSchedulers.mainThread());
            IndexedAction onComplete = new IndexedAction(26);
            BleTaskLambda bleTaskLambda = BleTaskLambda.ResetWristbandError;
            observed.subscribe(new CallbackCompletableObserver(new IndexedConsumer(10, bleTaskLambda), onComplete));
            return;
        }
        com.google.firebase.sessions.v0_2.g("设备未连接");
    }

    @Override // com.dradanor.orunningplus.base.AgpsSyncController
    public void saveDisturbRemidns(final RemindBean not) {
        com.google.firebase.sessions.v0_2.g("勿扰模式信息  " + not + "  ");
        com.google.firebase.sessions.y0_2.u().getWristbandConfig();
        // The band's config is requested fresh, and NotDisturbConfigUpdater, holding the reminder
        // and this manager, receives it when it arrives.
        com.google.firebase.sessions.y0_2.u().requestWristbandConfig().subscribe(new IndexedConsumer(13, new NotDisturbConfigUpdater(not, this)));
    }

    @Override // com.dradanor.orunningplus.base.AgpsSyncController
    public void saveDrinkRemidns(RemindBean drinkReminder) {
        WristbandConfig wristbandConfig = com.google.firebase.sessions.y0_2.u().getWristbandConfig();
        if (wristbandConfig != null) {
            DrinkWaterConfig drinkWaterConfig = wristbandConfig.getDrinkWaterConfig();
            Integer startMinute = drinkReminder.getStartMinute();
            Integer endMinute = drinkReminder.getEndMinute();
            Integer startHour = drinkReminder.getStartHour();
            Integer endHour = drinkReminder.getEndHour();
            Number interval = drinkReminder.getInterval();
            // Hours of 0 become 1 before the null checks, so 0:45 to 22:00 is sent as 105 to 1320
            // minutes; unlike applyHealthyConfig there is no default for an interval of 0.
            if (startHour != null && startHour.intValue() == 0) {
                startHour = 1;
            }
            if (endHour != null && endHour.intValue() == 0) {
                endHour = 1;
            }
            if (startHour != null && startMinute != null) {
                drinkWaterConfig.setStart((startHour.intValue() * 60) + startMinute.intValue());
            }
            if (endHour != null && endMinute != null) {
                drinkWaterConfig.setEnd((endHour.intValue() * 60) + endMinute.intValue());
            }
            if (interval != null) {
                drinkWaterConfig.setInterval(interval.intValue());
            }
            drinkWaterConfig.setEnable(drinkReminder.getOpen());
            int start = drinkWaterConfig.getStart();
            int end = drinkWaterConfig.getEnd();
            int interval2 = drinkWaterConfig.getInterval();
            boolean isEnable = drinkWaterConfig.isEnable();
            StringBuilder message = androidx.constraintlayout.core.parser.a_2.o(" 发送喝水提醒 ", start, ",", end, " ,");
            message.append(interval2);
            message.append(" ,");
            message.append(isEnable);
            message.append(" ");
            com.google.firebase.sessions.v0_2.g(message.toString());
            Completable observed = this.wristbandManager.setDrinkWaterConfig(drinkWaterConfig).observeOn(AndroidSchedulers.mainThread());
            IndexedAction onComplete = new IndexedAction(23);
            BleTaskLambda bleTaskLambda = BleTaskLambda.DrinkReminderError;
            observed.subscribe(new CallbackCompletableObserver(new IndexedConsumer(7, bleTaskLambda), onComplete));
        }
    }

    @Override // com.dradanor.orunningplus.base.AgpsSyncController
    public void saveHRRemidns(RemindBean hRRemindBean) {
        applyHealthyConfig(hRRemindBean);
    }

    @Override // com.dradanor.orunningplus.base.AgpsSyncController
    public void saveMenstruation(MenstruationBean menstruation) {
        // A config is sent only when shouldSend ends true: a d.e() of 1 needs the
        // first_womens_health_setting flag and d.q(), a d.e() of 2 needs first_pregnancy_setting
        // and d.q(), and any other value sends nothing.
        WomenHealthyConfig womenHealthyConfig = new WomenHealthyConfig();
        Date lastTimeMenstruation = com.google.firebase.sessions.v0_2.p().c().getLastTimeMenstruation();
        int period = com.google.firebase.sessions.v0_2.p().c().getPeriod();
        int periodMenstruation = com.google.firebase.sessions.v0_2.p().c().getPeriodMenstruation();
        int remindDays = SpUtils.getInt("REMINDTIMEDAY", 0);
        int selectedMode = Integer.parseInt(com.bumptech.glide.d.d());
        int endHour = com.google.firebase.sessions.v0_2.p().c().getEndHour();
        // The parsed selection maps 0 to 1, 2 to 3 and any other value to 0; the string from d.d()
        // must be a decimal integer or parseInt throws NumberFormatException.
        int mode = selectedMode != 0 ? selectedMode != 2 ? 0 : 3 : 1;
        boolean shouldSend = false;
        if (com.bumptech.glide.d.e() == 1) {
            if (SpUtils.getBoolean("first_womens_health_setting", false) && com.bumptech.glide.d.q()) {
                shouldSend = true;
            }
        } else if (com.bumptech.glide.d.e() == 2) {
            // In the pregnancy case the pregnancy last-period date replaces the normal one only
            // when non-null, while the end hour and advance days always switch to the pregnancy
            // values.
            if (com.google.firebase.sessions.v0_2.p().c().getPregnancyLastTimeMenstruation() != null) {
                lastTimeMenstruation = com.google.firebase.sessions.v0_2.p().c().getPregnancyLastTimeMenstruation();
            }
            endHour = com.google.firebase.sessions.v0_2.p().c().getPregnancyEndHour();
            remindDays = SpUtils.getInt("PREGNANCY_REMIND_TIME_DAY", 0);
            if (SpUtils.getBoolean("first_pregnancy_setting", false) && com.bumptech.glide.d.q()) {
                shouldSend = true;
            }
        }
        if (shouldSend) {
            womenHealthyConfig.setMenstruationCycle(periodMenstruation);
            womenHealthyConfig.setMenstruationAdvance(remindDays);
            // period fills both the duration and the end day, and periodMenstruation fills the
            // cycle.
            womenHealthyConfig.setMenstruationDuration(period);
            womenHealthyConfig.setMenstruationEndDay(period);
            womenHealthyConfig.setMenstruationLatest(lastTimeMenstruation);
            womenHealthyConfig.setMode(mode);
            womenHealthyConfig.setPregnancyRemindType(0);
            womenHealthyConfig.setRemindTime(endHour);
            com.google.firebase.sessions.v0_2.g("和唐月经发送成功=" + womenHealthyConfig + " ");
            WristbandManager wristbandManager = this.wristbandManager;
            Completable observed = wristbandManager.setWomenHealthyConfig(womenHealthyConfig).observeOn(AndroidSchedulers.mainThread());
            ConfigSentAction onComplete = new ConfigSentAction(womenHealthyConfig, 3);
            BleTaskLambda bleTaskLambda = BleTaskLambda.MenstruationSendError;
            observed.subscribe(new CallbackCompletableObserver(new IndexedConsumer(28, bleTaskLambda), onComplete));
        }
    }

    @Override // com.dradanor.orunningplus.base.AgpsSyncController
    public void saveReminds(List<RemindBean> reminds) {
        // The list goes to q0_2.m before syncAlarms, which builds what it sends from its own query
        // rather than from this argument.
        com.google.android.gms.internal.measurement.q0_2.m(reminds);
        syncAlarms();
    }

    @Override // com.dradanor.orunningplus.base.AgpsSyncController
    public void saveSedentaryRemidns(RemindBean longSitRemindBean) {
        WristbandConfig wristbandConfig = com.google.firebase.sessions.y0_2.u().getWristbandConfig();
        if (wristbandConfig != null) {
            SedentaryConfig sedentaryConfig = wristbandConfig.getSedentaryConfig();
            // Only whole hours are used and minutes are ignored, so 9 to 18 becomes 540 to 1080;
            // do-not-disturb is always switched off and the reminder always enabled, whatever the
            // bean's open flag says.
            Number startHour = longSitRemindBean.getStartHour();
            if (startHour != null) {
                sedentaryConfig.setStart(startHour.intValue() * 60);
            }
            Number endHour = longSitRemindBean.getEndHour();
            if (endHour != null) {
                sedentaryConfig.setEnd(endHour.intValue() * 60);
            }
            Number interval = longSitRemindBean.getInterval();
            if (interval != null) {
                sedentaryConfig.setInterval(interval.intValue());
            }
            sedentaryConfig.setNotDisturbEnable(false);
            sedentaryConfig.setEnable(true);
            int start = sedentaryConfig.getStart();
            int end = sedentaryConfig.getEnd();
            boolean isNotDisturbEnable = sedentaryConfig.isNotDisturbEnable();
            boolean isEnable = sedentaryConfig.isEnable();
            StringBuilder message = androidx.constraintlayout.core.parser.a_2.o(" 发送久坐提醒 ", start, ",", end, " ,");
            message.append(isNotDisturbEnable);
            message.append(" ,");
            message.append(isEnable);
            message.append(" ");
            com.google.firebase.sessions.v0_2.g(message.toString());
            Completable observed = this.wristbandManager.setSedentaryConfig(sedentaryConfig).observeOn(AndroidSchedulers.mainThread());
            IndexedAction onComplete = new IndexedAction(28);
            BleTaskLambda bleTaskLambda = BleTaskLambda.LongSitReminderError;
            observed.subscribe(new CallbackCompletableObserver(new IndexedConsumer(12, bleTaskLambda), onComplete));
        }
    }

    @Override // com.dradanor.orunningplus.base.AgpsSyncController
    public void saveTempRemidns(RemindBean temperRemindBean) {
        applyHealthyConfig(temperRemindBean);
    }

    @Override // com.dradanor.orunningplus.base.AgpsSyncController
    public void saveUserInfo(UserInfo userinfo) {
        int stepGoal = userinfo.getStepGoal();
        // Distance and calorie goals are truncated to int, so 5.8 becomes 5.
        int distanceGoal = (int) userinfo.getDistanceGoal();
        int caloriesGoal = (int) userinfo.getCaloriesGoal();
        WristbandManager wristbandManager = this.wristbandManager;
        Completable observed = wristbandManager.setExerciseTarget(stepGoal, distanceGoal, caloriesGoal).observeOn(AndroidSchedulers.mainThread());
        IndexedAction onComplete = new IndexedAction(21);
        ActionDispatcher actionDispatcher = ActionDispatcher.sportTargetSendFailure;
        observed.subscribe(new CallbackCompletableObserver(new IndexedConsumer(29, actionDispatcher), onComplete));
    }

    @Override // com.dradanor.orunningplus.base.AgpsSyncController
    public void sendNotification(NotificationDate date) {
        com.google.firebase.sessions.v0_2.g("fit Cloud  准备发送通知消息  " + date + " ");
        WristbandNotification wristbandNotification = new WristbandNotification();
        // Content is "title:text" for most packages; the own-package alias replaces it with the
        // text alone, so title "A" and text "B" give "A:B" or just "B".
        wristbandNotification.setContent(date.getContentTitle() + ":" + date.getContentText());
        wristbandNotification.setName(date.getContentTitle());
        String pkg = date.getPkg();
        // Packages not matched below keep -1, which the byte cast at setType sends as -1.
        int type2 = -1;
        if (Objects.equals(pkg, "com.tencent.mobileqq")) {
            type2 = 5;
        } else if (Objects.equals(pkg, "com.tencent.mm")) {
            type2 = 6;
        } else if (Objects.equals(pkg, "com.whatsapp")) {
            type2 = 12;
        } else if (Objects.equals(pkg, "com.facebook.orca")) {
            type2 = 14;
        } else if (Objects.equals(pkg, "com.twitter.android")) {
            type2 = 8;
        } else if (Objects.equals(pkg, "com.linkedin.android")) {
            type2 = 9;
        } else if (Objects.equals(pkg, "com.instagram.android")) {
            type2 = 10;
        } else if (Objects.equals(pkg, "com.facebook.katana")) {
            type2 = 7;
        } else if (Objects.equals(pkg, ShareConstants.ownPackageAlias)) {
            wristbandNotification.setContent(String.valueOf(date.getContentText()));
            type2 = 4;
        } else if (Objects.equals(pkg, ShareConstants.ownPackage)) {
            wristbandNotification.setName(date.getContentTitle());
            type2 = 1;
        } else if (Objects.equals(pkg, "jp.naver.line.android")) {
            type2 = 13;
        } else if (Objects.equals(pkg, "com.viber.voip")) {
            type2 = 19;
        } else if (Objects.equals(pkg, "com.skype.raider")) {
            type2 = 16;
        } else if (!Objects.equals(pkg, "com.microsoft.office.outlook") && Objects.equals(pkg, "org.telegram.messenger.web")) {
            type2 = 18;
        }
        // com.android.incallui notifications are dropped here, after the type mapping but before
        // anything is sent.
        if (Objects.equals(date.getPkg(), "com.android.incallui")) {
            com.google.firebase.sessions.v0_2.g("来电的垃圾消息");
            return;
        }
        wristbandNotification.setType((byte) type2);
        String content = wristbandNotification.getContent();
        String name = wristbandNotification.getName();
        byte type3 = wristbandNotification.getType();
        androidx.recyclerview.widget.a_2.u(androidx.constraintlayout.core.parser.a_2.r("发送通知 ", content, " ", name, "  "), type3);
        Completable observed = this.wristbandManager.sendWristbandNotification(wristbandNotification).observeOn(AndroidSchedulers.mainThread());
        NotificationSendTask onComplete = new NotificationSendTask(wristbandNotification, 1);
        ActionDispatcher actionDispatcher = ActionDispatcher.notificationSendError;
        observed.subscribe(new CallbackCompletableObserver(new IndexedConsumer(3, actionDispatcher), onComplete));
    }

    @Override // com.dradanor.orunningplus.base.AgpsSyncController
    public void switchTimeType(boolean is24) {
        applyFunctionConfig();
    }

    @Override // com.dradanor.orunningplus.base.AgpsSyncController
    public void syncAgps() {
    }

    @Override // com.dradanor.orunningplus.base.AgpsSyncController
    public void syncWorldClock(List list) {
    }

    @Override // com.dradanor.orunningplus.base.AgpsSyncController
    public void todayQuery(Date date) {
        com.google.firebase.sessions.v0_2.g("fitcloud todayQuery");
        CallbackCompletableObserver currentSync = this.syncDisposable;
        // A sync starts only when none was started or the last observer is disposed, which happens
        // once it terminates; queryPower below runs in every case.
        if (currentSync == null || currentSync.isDisposed()) {
            Calendar calendar = Calendar.getInstance();
            // Calendar fields 11 and 12 are HOUR_OF_DAY and MINUTE, so 09:15 gives 9*60+15 = 555,
            // inside the window, and 12:01 gives 721, just outside it.
            int minutes = (calendar.get(11) * 60) + calendar.get(12);
            // between 04:00 and 12:00 the band is taken out of sleep monitoring
            boolean isMorning = minutes >= 240 && minutes <= 720;
            WristbandManager wristbandManager = this.wristbandManager;
            if (isMorning) {
                // Errors from leaving sleep monitoring are swallowed by onErrorComplete.
                wristbandManager.exitSleepMonitor().onErrorComplete().subscribe();
            }
            WristbandConfig wristbandConfig = com.google.firebase.sessions.y0_2.u().getWristbandConfig();
            // Dial bin info is requested only when the band's config is known, and
            // SwitchingObserverWrapper receives that config along with this manager.
            if (wristbandConfig != null) {
                wristbandManager.requestDialBinInfo().subscribeOn(BackgroundSchedulers.DEFAULT).observeOn(AndroidSchedulers.mainThread()).subscribe(new SwitchingObserverWrapper(0, this, wristbandConfig));
            }
            // The latest-health request and the full sync run side by side; neither waits for the
            // other.
            wristbandManager.requestLatestHealthy().observeOn(AndroidSchedulers.mainThread()).subscribe(new IndexedConsumer(23, ActionDispatcher.healthyDataSync), new IndexedConsumer(24, ActionDispatcher.unknownErrorLog));
            // syncData is observed on the background scheduler with errors delayed, and each
            // emitted item becomes a Completable through ReportMapper wrapping SyncDataRawHandler.
            Completable syncCompletable = wristbandManager.syncData().observeOn(BackgroundSchedulers.DEFAULT, true).flatMapCompletable(new ReportMapper(1, new SyncDataRawHandler(this)));
            IndexedAction onTerminate = new IndexedAction(18);
            // The terminate action runs on both success and error, before the observer's own
            // callbacks.
            Completable peeked = syncCompletable.doOnTerminate(onTerminate);
            IndexedAction onComplete = new IndexedAction(19);
            ActionDispatcher actionDispatcher = ActionDispatcher.syncDataFailure;
            CallbackCompletableObserver syncObserver = new CallbackCompletableObserver(new IndexedConsumer(25, actionDispatcher), onComplete);
            peeked.subscribe(syncObserver);
            // Stored after subscribing so the next todayQuery sees it; a sync that already
            // finished is disposed by then and does not block the next one.
            this.syncDisposable = syncObserver;
        }
        queryPower();
    }

    @Override // com.dradanor.orunningplus.base.AgpsSyncController
    public void unregisterListener() {
    }

    @Override // com.dradanor.orunningplus.base.AgpsSyncController
    public void updateFirmware(String filePath) {
        com.google.firebase.sessions.v0_2.g("-- updateFirmware");
        // Same effect as reConnDfuDevice: the flag is set before the transfer starts.
        this.isFirmwareUpdate = true;
        startFirmwareUpdate(filePath, false);
    }
}
