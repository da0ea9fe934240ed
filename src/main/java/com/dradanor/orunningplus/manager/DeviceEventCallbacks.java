/*
 * Handles the watch connection's callbacks for a CrpBleWatchManager: connection state changes,
 * phone-control commands, and replies to the language, contact, quick-view and firmware queries.
 * On a successful connect, onConnectionStateChange sends those queries and passes fresh instances
 * of this class as their callbacks, so each reply comes back into another method here. It also
 * registers the manager's listener fields on the connection. All shared state sits on the manager:
 * bleConnection, connectionState, upgrading, contactConfig and versionNumber. The manager's
 * upgrading flag suppresses the post-connect setup and the failure report on disconnect.
 */
package com.dradanor.orunningplus.manager;

import app.AppGlobals;
import com.crrepa.ble.conn.CRPBleConnection;
import com.crrepa.ble.conn.bean.CRPContactConfigInfo;
import com.crrepa.ble.conn.bean.CRPPeriodTimeInfo;
import com.crrepa.ble.conn.callback.CRPContactConfigCallback;
import com.crrepa.ble.conn.callback.CRPDeviceFirmwareVersionCallback;
import com.crrepa.ble.conn.callback.CRPDeviceLanguageCallback;
import com.crrepa.ble.conn.callback.CRPDeviceQuickViewCallback;
import com.crrepa.ble.conn.listener.CRPBleConnectionStateListener;
import com.crrepa.ble.conn.listener.CRPPhoneOperationListener;
import com.crrepa.ble.conn.type.CRPEcgMeasureType;
import com.google.firebase.sessions.v0_2;
import com.google.firebase.sessions.y0_2;
import com.dradanor.orunningplus.bean.DeviceInfo;
import com.dradanor.orunningplus.utils.MusicController;
import com.dradanor.orunningplus.utils.SpUtils;
import com.dradanor.orunningplus.utils.SportUtils;
import events.EventPoster;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;

import java.util.Date;
import java.util.List;

public final class DeviceEventCallbacks implements CRPBleConnectionStateListener, CRPPhoneOperationListener, CRPDeviceLanguageCallback, CRPContactConfigCallback, CRPDeviceQuickViewCallback, CRPDeviceFirmwareVersionCallback {

    /**
     * Every callback null-checks this first, so an instance built with a null manager throws
     * NullPointerException on any event.
     */
    public final CrpBleWatchManager manager;

    public DeviceEventCallbacks(CrpBleWatchManager bluetoothManager2) {
        this.manager = bluetoothManager2;
    }

    @Override // com.crrepa.ble.conn.callback.CRPDeviceLanguageCallback
    public final void onDeviceLanguage(int i, int[] iArr) {
        CrpBleWatchManager bluetoothManager2 = this.manager;
        Intrinsics.checkNotNullParameter(bluetoothManager2, "this$0");
        String language = AppGlobals.currentLocale().getLanguage();
        // Any locale whose language is "us" is treated as English before the language and country
        // are combined below.
        if (language.equals("us")) {
            language = "en";
        }
        String locale = EventPoster.concat(language, "_", AppGlobals.currentLocale().getCountry());
        // Map the phone locale to the device's language code; English and unmatched locales give 0
        int languageCode = StringsKt.contains(locale, "TW", false) ? 9 : StringsKt.contains(locale, "HK", false) ? 9 : StringsKt.contains(locale, "zh", false) ? 1 : !StringsKt.contains(locale, "en", false) ? StringsKt.contains(locale, "ja", false) ? 2 : StringsKt.contains(locale, "ko", false) ? 3 : StringsKt.contains(locale, "de", false) ? 4 : StringsKt.contains(locale, "fr", false) ? 5 : StringsKt.contains(locale, "es", false) ? 6 : StringsKt.contains(locale, "ar", false) ? 7 : StringsKt.contains(locale, "ru", false) ? 8 : StringsKt.contains(locale, "pl", false) ? 14 : StringsKt.contains(locale, "uk", false) ? 10 : (StringsKt.contains(locale, "it", false) || StringsKt.contains(locale, "iw", false)) ? 11 : StringsKt.contains(locale, "nl", false) ? 13 : StringsKt.contains(locale, "hu", false) ? 19 : (StringsKt.contains(locale, "sv", false) || StringsKt.contains(locale, "th", false)) ? 15 : StringsKt.contains(locale, "fi", false) ? 16 : StringsKt.contains(locale, "da", false) ? 17 : StringsKt.contains(locale, "no", false) ? 18 : (StringsKt.contains(locale, "cs", false) || StringsKt.contains(locale, "cz", false)) ? 20 : StringsKt.contains(locale, "bg", false) ? 21 : StringsKt.contains(locale, "ro", false) ? 22 : StringsKt.contains(locale, "sk", false) ? 23 : StringsKt.contains(locale, "lv", false) ? 24 : 0 : 0;
        // i is the device's current language code; the code is written back only when it differs,
        // so a matching device gets no command.
        if (i != languageCode) {
            CRPBleConnection cRPBleConnection = bluetoothManager2.bleConnection;
            if (cRPBleConnection != null) {
                cRPBleConnection.sendDeviceLanguage((byte) languageCode);
            }
        }
    }

    @Override // com.crrepa.ble.conn.listener.CRPBleConnectionStateListener
    public final void onConnectionStateChange(int i) {
        CrpBleWatchManager bluetoothManager2 = this.manager;
        Intrinsics.checkNotNullParameter(bluetoothManager2, "this$0");
        // The incoming state maps to connectionState as follows: 0 gives 3, 1 gives 1 and 2 gives
        // 2; any other value leaves connectionState unchanged.
        if (i == 0) {
            bluetoothManager2.connectionState = 3;
            v0_2.i("setConnectionStateListener: 断开连接");
            // While upgrading is set, the disconnect is not reported as CONNECTION_FAILED, but the
            // connection below is still closed.
            if (bluetoothManager2.upgrading) {
                v0_2.g("魔样设备OTA 不处理断链设备");
            } else {
                com.google.firebase.sessions.settings.b.j().e("CONNECTION_FAILED");
            }
            CRPBleConnection cRPBleConnection = bluetoothManager2.bleConnection;
            if (cRPBleConnection != null) {
                cRPBleConnection.close();
            }
        } else if (i != 1) {
            if (i != 2) {
                androidx.recyclerview.widget.a_2.p("未知连接状态 ", i);
            } else {
                v0_2.i("setConnectionStateListener: 连接成功");
                bluetoothManager2.connectionState = 2;
                // connectionState is already 2 at this point. None of the following setup runs
                // while upgrading is set.
                if (!bluetoothManager2.upgrading) {
                    com.google.firebase.sessions.settings.b.j().e("CONNECTION_SUCCESS");
                    bluetoothManager2.queryPower();
                    CRPBleConnection cRPBleConnection2 = bluetoothManager2.bleConnection;
                    if (cRPBleConnection2 != null) {
                        cRPBleConnection2.syncTime();
                    }
                    CRPBleConnection cRPBleConnection3 = bluetoothManager2.bleConnection;
                    if (cRPBleConnection3 != null) {
                        // The reply arrives in onDeviceLanguage above, which may send a corrected
                        // language back to the device.
                        cRPBleConnection3.queryDeviceLanguage(new DeviceEventCallbacks(bluetoothManager2));
                    }
                    // These fixed values are written to SpUtils on every connect that is not
                    // during an upgrade, before any query reply has arrived.
                    SpUtils.put(Boolean.TRUE, "device_support_hr");
                    SpUtils.put(15317L, "oplayer_device_function_long");
                    CRPBleConnection cRPBleConnection4 = bluetoothManager2.bleConnection;
                    if (cRPBleConnection4 != null) {
                        // The reply goes to onDeviceFirmwareVersion, which stores the version and
                        // updates the saved DeviceInfo.
                        cRPBleConnection4.queryFrimwareVersion(new DeviceEventCallbacks(bluetoothManager2));
                    }
                    CrpCallbackHandler crpCallback = new CrpCallbackHandler(bluetoothManager2);
                    CRPBleConnection cRPBleConnection5 = bluetoothManager2.bleConnection;
                    // Unlike the null-guarded calls around it, this throws NullPointerException if
                    // bleConnection is null, which stops the rest of the setup.
                    Intrinsics.checkNotNull(cRPBleConnection5);
                    cRPBleConnection5.queryAllAlarm(crpCallback);
                    // Read once and handed to the sedentary, do-not-disturb and timed heart-rate
                    // query callbacks below.
                    String address = androidx.recyclerview.widget.a_2.f();
                    CRPBleConnection cRPBleConnection6 = bluetoothManager2.bleConnection;
                    if (cRPBleConnection6 != null) {
                        cRPBleConnection6.querySedentaryReminder(new androidx.constraintlayout.core.state.a_2(address));
                    }
                    CRPBleConnection cRPBleConnection7 = bluetoothManager2.bleConnection;
                    if (cRPBleConnection7 != null) {
                        cRPBleConnection7.querySedentaryReminderPeriod(new androidx.camera.core.t_2(18));
                    }
                    CRPBleConnection cRPBleConnection8 = bluetoothManager2.bleConnection;
                    if (cRPBleConnection8 != null) {
                        cRPBleConnection8.queryDrinkWaterReminderPeriod();
                    }
                    CRPBleConnection cRPBleConnection9 = bluetoothManager2.bleConnection;
                    if (cRPBleConnection9 != null) {
                        cRPBleConnection9.queryDoNotDistrubTime(new androidx.constraintlayout.core.state.a_2(address));
                    }
                    CRPBleConnection cRPBleConnection10 = bluetoothManager2.bleConnection;
                    if (cRPBleConnection10 != null) {
                        cRPBleConnection10.queryTimingMeasureHeartRate(new androidx.constraintlayout.core.state.a_2(address));
                    }
                    // From here on, each of the manager's listener fields is registered with the
                    // setter of the same position. Every registration is skipped on its own if
                    // bleConnection is null.
                    CRPBleConnection cRPBleConnection11 = bluetoothManager2.bleConnection;
                    if (cRPBleConnection11 != null) {
                        cRPBleConnection11.setSleepChangeListener(bluetoothManager2.sleepChangeListener);
                    }
                    CRPBleConnection cRPBleConnection12 = bluetoothManager2.bleConnection;
                    if (cRPBleConnection12 != null) {
                        cRPBleConnection12.setStepChangeListener(bluetoothManager2.stateHolder);
                    }
                    CRPBleConnection cRPBleConnection13 = bluetoothManager2.bleConnection;
                    if (cRPBleConnection13 != null) {
                        cRPBleConnection13.setHeartRateChangeListener(bluetoothManager2.queryListener);
                    }
                    CRPBleConnection cRPBleConnection14 = bluetoothManager2.bleConnection;
                    if (cRPBleConnection14 != null) {
                        cRPBleConnection14.setBloodPressureChangeListener(bluetoothManager2.fileHelper);
                    }
                    CRPBleConnection cRPBleConnection15 = bluetoothManager2.bleConnection;
                    if (cRPBleConnection15 != null) {
                        cRPBleConnection15.setBloodOxygenChangeListener(bluetoothManager2.dataStore);
                    }
                    CRPBleConnection cRPBleConnection16 = bluetoothManager2.bleConnection;
                    if (cRPBleConnection16 != null) {
                        cRPBleConnection16.setWorldClockListener(bluetoothManager2.fileHelperTwo);
                    }
                    CRPBleConnection cRPBleConnection17 = bluetoothManager2.bleConnection;
                    if (cRPBleConnection17 != null) {
                        cRPBleConnection17.setStressListener(bluetoothManager2.cacheStore);
                    }
                    CRPBleConnection cRPBleConnection18 = bluetoothManager2.bleConnection;
                    if (cRPBleConnection18 != null) {
                        cRPBleConnection18.setFindPhoneListener(bluetoothManager2.bondCallback);
                    }
                    CRPBleConnection cRPBleConnection19 = bluetoothManager2.bleConnection;
                    if (cRPBleConnection19 != null) {
                        // The ECG listener is registered with the TYHX measure type.
                        cRPBleConnection19.setECGChangeListener(bluetoothManager2.pairingHelper, CRPEcgMeasureType.TYHX);
                    }
                    CRPBleConnection cRPBleConnection20 = bluetoothManager2.bleConnection;
                    if (cRPBleConnection20 != null) {
                        cRPBleConnection20.setStepsCategoryListener(bluetoothManager2.delayedTask);
                    }
                    CRPBleConnection cRPBleConnection21 = bluetoothManager2.bleConnection;
                    if (cRPBleConnection21 != null) {
                        cRPBleConnection21.setCameraOperationListener(bluetoothManager2.watchFaceListener);
                    }
                    CRPBleConnection cRPBleConnection22 = bluetoothManager2.bleConnection;
                    if (cRPBleConnection22 != null) {
                        cRPBleConnection22.setPhoneOperationListener(bluetoothManager2.languageListener);
                    }
                    CRPBleConnection cRPBleConnection23 = bluetoothManager2.bleConnection;
                    if (cRPBleConnection23 != null) {
                        cRPBleConnection23.setDeviceBatteryListener(bluetoothManager2.storageListener);
                    }
                    CRPBleConnection cRPBleConnection24 = bluetoothManager2.bleConnection;
                    if (cRPBleConnection24 != null) {
                        cRPBleConnection24.setWeatherChangeListener(bluetoothManager2.stepHelper);
                    }
                    CRPBleConnection cRPBleConnection25 = bluetoothManager2.bleConnection;
                    if (cRPBleConnection25 != null) {
                        cRPBleConnection25.setDrinkWaterListener(bluetoothManager2.stateCallback);
                    }
                    CRPBleConnection cRPBleConnection26 = bluetoothManager2.bleConnection;
                    if (cRPBleConnection26 != null) {
                        cRPBleConnection26.setTrainingListener(bluetoothManager2.dialListener);
                    }
                    CRPBleConnection cRPBleConnection27 = bluetoothManager2.bleConnection;
                    if (cRPBleConnection27 != null) {
                        cRPBleConnection27.queryQuickViewTime(new androidx.camera.core.t_2(19));
                    }
                    CRPBleConnection cRPBleConnection28 = bluetoothManager2.bleConnection;
                    if (cRPBleConnection28 != null) {
                        // The reply lands in onQuickView, which stores the flag and then sends a
                        // full-day quick-view window.
                        cRPBleConnection28.queryQuickView(new DeviceEventCallbacks(bluetoothManager2));
                    }
                    // Today's data is queried with the current date only after all listeners are
                    // registered.
                    bluetoothManager2.todayQuery(new Date());
                    CRPBleConnection cRPBleConnection29 = bluetoothManager2.bleConnection;
                    Intrinsics.checkNotNull(cRPBleConnection29);
                    // This is a second unguarded call, which throws if bleConnection is null. Its
                    // reply goes to onContactConfig.
                    cRPBleConnection29.checkSupportQuickContact(new DeviceEventCallbacks(bluetoothManager2));
                }
            }
        } else {
            // State 1 marks the link as connecting; the status string is passed on exactly as
            // spelled.
            bluetoothManager2.connectionState = 1;
            com.google.firebase.sessions.settings.b.j().e("CONNECTIONNTING");
        }
    }

    @Override // com.crrepa.ble.conn.listener.CRPPhoneOperationListener
    public final void onOperationChange(int i) {
        CrpBleWatchManager bluetoothManager2 = this.manager;
        Intrinsics.checkNotNullParameter(bluetoothManager2, "this$0");
        androidx.recyclerview.widget.a_2.p("PhoneOperation ", i);
        // Only the low byte counts, so 262 is handled the same as 6. Codes outside 0 to 7 fall
        // through every branch and are ignored.
        byte b = (byte) i;
        // For code 6, 126 is passed to the player and play state 1 is reported back to the watch;
        // code 7 passes 127 and reports state 0.
        if (b == 6) {
            MusicController musicController = y0_2.z();
            y0_2.a(musicController.player, 126);
            musicController.logMusicState();
            v0_2.g("音乐控制 isMusicActive1");
            CRPBleConnection cRPBleConnection = bluetoothManager2.bleConnection;
            if (cRPBleConnection != null) {
                cRPBleConnection.setMusicPlayerState((byte) 1);
            }
        } else if (b == 7) {
            y0_2.a(y0_2.z().player, 127);
            CRPBleConnection cRPBleConnection2 = bluetoothManager2.bleConnection;
            if (cRPBleConnection2 != null) {
                cRPBleConnection2.setMusicPlayerState((byte) 0);
            }
        } else if (b == 0) {
            y0_2.z().togglePlayPause();
        } else if (b == 1) {
            y0_2.z().skipToPrevious();
        } else if (b == 2) {
            y0_2.z().skipToNext();
        } else if (b == 4) {
            y0_2.z().volumeUp();
        } else if (b == 5) {
            y0_2.z().volumeDown();
        } else if (b == 3) {
            // Code 3 ends a call instead of controlling music.
            SportUtils.endCall();
        }
    }

    @Override // com.crrepa.ble.conn.callback.CRPContactConfigCallback
    public final void onContactConfig(CRPContactConfigInfo it) {
        CrpBleWatchManager bluetoothManager2 = this.manager;
        Intrinsics.checkNotNullParameter(bluetoothManager2, "this$0");
        // The full config is kept on the manager, while the count and support flag are also saved
        // to SpUtils. The event is posted only when contacts are supported.
        bluetoothManager2.contactConfig = it;
        SpUtils.put(it.getCount(), "device_support_contact_number");
        SpUtils.put(it.isSupported(), "device_support_contact");
        v0_2.g("showConnectsTip isSupported " + it.isSupported() + '+' + it);
        if (it.isSupported()) {
            EventPoster.post("contacts_device_support", EventBus.getDefault());
        }
    }

    @Override // com.crrepa.ble.conn.callback.CRPDeviceQuickViewCallback
    public final void onQuickView(boolean enabled) {
        CrpBleWatchManager bluetoothManager2 = this.manager;
        Intrinsics.checkNotNullParameter(bluetoothManager2, "this$0");
        androidx.recyclerview.widget.a_2.t("抬手亮屏 ", enabled);
        // The window below is sent whatever enabled is: it always runs from 00:00 to 23:59.
        SpUtils.put(enabled, "IS_WRIST");
        CRPPeriodTimeInfo cRPPeriodTimeInfo = new CRPPeriodTimeInfo();
        cRPPeriodTimeInfo.setStartHour(0);
        cRPPeriodTimeInfo.setStartMinute(0);
        cRPPeriodTimeInfo.setEndHour(23);
        cRPPeriodTimeInfo.setEndMinute(59);
        CRPBleConnection cRPBleConnection = bluetoothManager2.bleConnection;
        if (cRPBleConnection != null) {
            cRPBleConnection.sendQuickViewTime(cRPPeriodTimeInfo);
        }
    }

    @Override // com.crrepa.ble.conn.callback.CRPDeviceFirmwareVersionCallback
    public final void onDeviceFirmwareVersion(String str) {
        CrpBleWatchManager bluetoothManager2 = this.manager;
        Intrinsics.checkNotNullParameter(bluetoothManager2, "this$0");
        v0_2.g("syncFirmData  " + str + " ");
        // This throws if the version string is null, before versionNumber or DeviceInfo is
        // touched.
        Intrinsics.checkNotNullExpressionValue(str, "it");
        bluetoothManager2.versionNumber = str;
        // With limit 0 the string is split on every dash. For example, "X-ABC-1.2.3" gives
        // platform code "ABC" and version "1.2.3". A string with fewer than three parts makes get
        // throw IndexOutOfBoundsException before DeviceInfo is saved.
        List parts = StringsKt.split(str, new String[]{"-"}, false, 0);
        DeviceInfo info = v0_2.p().a();
        info.setPlatformCode((String) parts.get(1));
        info.setVersion((String) parts.get(2));
        v0_2.p().d(info);
    }
}
