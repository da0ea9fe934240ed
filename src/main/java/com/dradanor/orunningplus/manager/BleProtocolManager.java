/*
 * Turns app actions into 16-byte command packets for a BLE watch and turns the watch's reply
 * packets back into stored settings, health and sport data. Outgoing methods put a command byte in
 * slot 0, the payload after it and a low-byte sum in slot 15, then pass the packet to sendBytes.
 * sendBytes drops the packet unless connectState is 100 and otherwise sends it through a timer
 * task 100 ms later. Notifications, time sync and the data-sync run in todayQuery schedule their
 * own timer tasks. parseResponse dispatches on the reply's first byte, and sport history arrives
 * in two parts that share the sleep* fields, so part 0 must be parsed before part 1.
 */
package com.dradanor.orunningplus.manager;

import android.bluetooth.BluetoothGatt;
import android.os.Handler;
import android.os.Looper;

import ble.BleConnectionState;
import ble.BleGattManager;
import com.google.android.gms.internal.measurement.q0_2;
import com.google.firebase.sessions.v0_2;
import com.google.firebase.sessions.y0_2;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.base.AgpsSyncController;
import com.dradanor.orunningplus.bean.BluetoothDeviceInfo;
import com.dradanor.orunningplus.bean.DeviceInfo;
import com.dradanor.orunningplus.bean.LocalWeatherBean;
import com.dradanor.orunningplus.bean.MenstruationBean;
import com.dradanor.orunningplus.bean.NotificationDate;
import com.dradanor.orunningplus.bean.RemindBean;
import com.dradanor.orunningplus.bean.SleepBean;
import com.dradanor.orunningplus.bean.UserInfo;
import com.dradanor.orunningplus.function.strava.StravaHelper;
import com.dradanor.orunningplus.utils.BleEventHandler;
import com.dradanor.orunningplus.utils.SpUtils;
import com.vicpin.krealmextensions.RealmExtensionsKt;
import command.WeatherCommand;
import common.MiscUtils;
import constants.EventTypes;
import app.config.ShareConstants;
import control.ManagerHandle;
import enums.EnumUtils;
import org.greenrobot.eventbus.EventBus;
import locale.AppGlobals;
import com.google.firebase.sessions.settings.DateFormatter;
import helper.TextEncoder;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import bluetooth.event.MessageEvent;
import model.AlarmSetting;
import model.HeartRateSample;
import model.SedentaryPeriod;
import model.SleepRecordItem;
import model.SleepTimeRange;
import model.UserInfoRecord;
import parser.ResponseFormatter;
import scheduler.DelayedExecutor;
import support.EventHelper;
import tools.ByteUtils;
import tools.SystemLog;
import device.model.Weather;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Ble 协议解析类
 */
public final class BleProtocolManager implements AgpsSyncController {
    /**
     * Holder created on first access under a synchronized lazy, so concurrent first reads get one
     * instance from ManagerFactory.protocolManagerFactory.
     */
    public static final Lazy lazyFirstSetting = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, ManagerFactory.protocolManagerFactory);
    /**
     * Second synchronized lazy holder, filled from ManagerFactory.bleClientFactory on first
     * access.
     */
    public static final Lazy lazySecondSetting = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, ManagerFactory.bleClientFactory);
    /** The manager's own holder under the name the pointer screens read it by. */
    public static final Lazy lazyInstance = lazyFirstSetting;
    /**
     * Executor used by disConnectBle to run a follow-up callback 2000 ms after the GATT is closed.
     */
    public final DelayedExecutor delayedHandler = new DelayedExecutor(8);
    /**
     * Connection-state callback bound to this manager; it takes effect only once registerListener
     * installs it as deviceManager.
     */
    public final ConnectStateHandler listener = new ConnectStateHandler(this);


    /**
     * Lock-free queue shared across threads; disConnectBle empties it so nothing queued for the
     * old link is kept.
     */
    public final ConcurrentLinkedQueue pendingCommands = new ConcurrentLinkedQueue<>();
    /**
     * Shared between the two parts of a sport-history reply (command 43): part 0 stores the sport
     * start here and part 1 reads it. Until part 0 arrives it holds the construction time.
     */
    public Date sleepDate = new Date();
    /**
     * Sport type mapped by part 0 of command 43 (for example raw 3 becomes 18) and read back by
     * part 1; 0 until then.
     */
    public int sleepType;
    /**
     * 16-bit value from bytes 9–10 of sport part 0, handed to part 1 as the third argument of
     * saveSportWithDetails.
     */
    public long sleepTime;
    /**
     * 24-bit value from bytes 11–13 of sport part 0 divided by 100, so 5000 becomes 50.0.
     */
    public float sleepScore;
    /**
     * Byte 14 of sport part 0, passed on by part 1; it keeps the sign of the byte.
     */
    public int sleepQuality;
    /**
     * Only 100 counts as connected in isConnected; 102 is the value at start and after onBTOff, so
     * every send is dropped until something sets 100.
     */
    public int connectState = 102;

    public BleProtocolManager() {
        // The InitTask instance is created and not kept, so the constructor keeps no reference to
        // it.
        new InitTask(0);
    }

    /**
     * Builds a 16 byte packet: command byte, payload, checksum in the last byte.
     */
    public static byte[] buildPacket(byte command, byte[] values) {
        // Payload must fit slots 1–14: 15 bytes would be overwritten in its last byte by the
        // checksum, and more than 15 makes arraycopy throw IndexOutOfBoundsException.
        Intrinsics.checkNotNullParameter(values, "values");
        byte[] packet = new byte[16];
        for (int i = 0; i < 16; i++) {
            packet[i] = 0;
        }
        packet[0] = command;
        System.arraycopy(values, 0, packet, 1, values.length);
        byte[] copy = Arrays.copyOf(packet, 16);
        Intrinsics.checkNotNullExpressionValue(copy, "copyOf(...)");
        java.util.List<Byte> byteList = ArraysKt.asList(copy);
        // Checksum is the sum of all 16 signed bytes while slot 15 is still 0, kept to the low 8
        // bits. Example: command 11 with payload {0,0,0,0x27,0x10} sums to 11+39+16 = 66, so slot
        // 15 is 66.
        packet[15] = (byte) (CollectionsKt.sumOfByte(byteList.subList(0, 16)) & 0xff);
        return packet;
    }

    @Override
    public final void saveUserInfo(UserInfo userInfo) {
        // Sends three packets: profile (command 2), stride (90) and step goal (11); each sendBytes
        // call gets its own Timer, so no packet waits on another.
        Intrinsics.checkNotNullParameter(userInfo, "userinfo");
        Integer gender = userInfo.getGender();
        // Gender byte is 1 only when getGender is exactly 1; null or any other value gives 0.
        boolean isMale = gender != null && gender.intValue() == 1;
        byte genderByte = (byte) (isMale ? 1 : 0);

        Date birthday = userInfo.getBirthday();
        int age;
        // With no birthday the age byte is 0 instead of failing.
        if (birthday == null) {
            age = 0;
        } else {
            Calendar now = Calendar.getInstance();
            if (now.before(birthday)) {
                throw new IllegalArgumentException("The birthDay is before Now.It's unbelievable!");
            }
            // Calendar fields 1, 2 and 5 are YEAR, MONTH (0-based) and DAY_OF_MONTH; the same
            // Calendar is reused by setTime, so the current values must be read first.
            int nowYear = now.get(1);
            int nowMonth = now.get(2);
            int nowDay = now.get(5);
            now.setTime(birthday);
            int birthYear = now.get(1);
            int birthMonth = now.get(2);
            int birthDay = now.get(5);
            age = nowYear - birthYear;
            // Takes one year off when this year's birthday has not come yet: a month before the
            // birth month, or the same month with an earlier day. Example: year difference 34, now
            // month 2 day 10, birth month 4 day 1, gives age 33.
            if (nowMonth <= birthMonth && (nowMonth != birthMonth || nowDay < birthDay)) {
                age--;
            }
        }

        // Narrowing to byte keeps only the low 8 bits, so a height of 180 is sent as 0xB4 (signed
        // -76) and the device receives 180 unsigned; values above 255 lose their high bits.
        byte ageByte = (byte) age;
        int height = (int) userInfo.getHeight();
        byte heightByte = (byte) height;
        int weight = (int) userInfo.getWeight();
        byte weightByte = (byte) weight;
        Locale locale = AppGlobals.getLocale();
        Intrinsics.checkNotNullExpressionValue(locale, "getAppLanguage()");
        String language = locale.getLanguage();
        String country = locale.getCountry();
        SystemLog.log("getSystemLanguage: locale = " + locale);
        byte languageByte;
        // Language code from the app locale: "de" and "ru" map to 4, "it" to 6, "zh" to 0 for
        // country "CN" and to 1 otherwise, and any other or null language to 2.
        if (language != null) {
            switch (language) {
                case "de":
                    languageByte = 4;
                    break;
                case "it":
                    languageByte = 6;
                    break;
                case "ru":
                    languageByte = 4;
                    break;
                case "zh":
                    languageByte = (byte) (Intrinsics.areEqual(country, "CN") ? 0 : 1);
                    break;
                default:
                    languageByte = 2;
            }
        } else {
            languageByte = 2;
        }
        byte[] byteArray = buildPacket((byte) 2, new byte[]{genderByte, ageByte, heightByte, weightByte, languageByte});
        v0_2.g("\u53d1\u9001\u7528\u6237\u4fe1\u606f " + ByteUtils.toDisplayString(byteArray));
        sendBytes(byteArray);

        int stride = (int) userInfo.getWalkingStride();
        // Stride is sent big-endian in four bytes after truncation to int; a stride of 70 gives
        // {0,0,0,70}.
        byte[] byteStride = buildPacket((byte) 90, new byte[]{(byte) (stride >> 24), (byte) (stride >> 16), (byte) (stride >> 8), (byte) (stride & 0xFF)});
        sendBytes(byteStride);
        v0_2.g("\u53d1\u9001\u6b65\u8ddd  " + ByteUtils.toDisplayString(byteStride));

        int stepGoal = userInfo.getStepGoal();
        // Step goal gets a leading 0 byte and then four big-endian bytes, so 10000 (0x2710) is
        // sent as {0,0,0,0x00,0x27,0x10} after the command.
        byte[] byteSteps = buildPacket((byte) 11, new byte[]{0, (byte) (stepGoal >> 24), (byte) (stepGoal >> 16), (byte) (stepGoal >> 8), (byte) (stepGoal & 0xFF)});
        v0_2.g("\u53d1\u9001\u76ee\u6807\u6b65\u6570  " + ByteUtils.toDisplayString(byteSteps));
        sendBytes(byteSteps);
    }

    @Override
    public final void bindBle(BluetoothDeviceInfo bluetoothLeDevice) {
        v0_2.g(" PointerManager \u8fde\u63a5\u8bbe\u5907    " + bluetoothLeDevice + " ");
        // The MAC address comes from the scan result; a null chain here throws before anything is
        // scheduled.
        String mac = bluetoothLeDevice.getScanResult().getBleDevice().getMacAddress();
        Intrinsics.checkNotNullExpressionValue(mac, "bluetoothLeDevice.scanResult.bleDevice.macAddress");
        // Connecting is deferred by 1000 ms on the main looper through BleAddressTask, so bindBle
        // returns at once.
        new Handler(Looper.getMainLooper()).postDelayed(new BleAddressTask(mac, 0), 1000L);

    }

    @Override
    public final void unregisterListener() {
    }

    public final void sendBytes(byte[] bytes) {
        Intrinsics.checkNotNullParameter(bytes, "value");
        // Packets are dropped silently while not connected, so callers get no error and nothing is
        // queued for later.
        if (!isConnected()) {
            return;
        }
        // Each call starts a new Timer and sends through SendInstructionTask 100 ms later; the
        // caller's array is passed on as is.
        new Timer().schedule(new SendInstructionTask(bytes, 2), 100L);
    }


    @Override
    public final void onDestroy() {
    }

    @Override
    public final void syncWorldClock(List list) {
        Intrinsics.checkNotNullParameter(list, "list");
    }

    @Override
    public final void onBTOff() {
        v0_2.g("\u8f93\u51faisConnected=" + isConnected());
        // Only tears down when connected; otherwise connectState and the GATT are left as they
        // are.
        if (isConnected()) {
            BleGattManager bleManager = y0_2.i0().bleManager;
            if (bleManager == null) {
                // Throws UninitializedPropertyAccessException when bleManager is null, so a
                // connected state without a manager ends in an exception.
                Intrinsics.throwUninitializedPropertyAccessException("bleManager");
                throw null;
            }
            BluetoothGatt bluetoothGatt = bleManager.gatt;
            if (bluetoothGatt != null) {
                // disconnect comes before close so the link is dropped before the GATT client is
                // released; the reference is cleared afterwards so later code sees no GATT.
                bluetoothGatt.disconnect();
                bluetoothGatt.close();
            }
            bleManager.gatt = null;
            // Resetting to 102 makes isConnected false, so later sendBytes calls drop their
            // packets.
            this.connectState = 102;
        }
    }

    @Override
    public final void delReminds(RemindBean remindBean) {
        // The RemindBean argument is not read; the alarm is resent from the last stored reminder
        // instead.
        syncReminders();

    }


    @Override
    public final void onMetricUnitChange(boolean z) {
    }

    @Override
    public final void resetWatch() {
        // Command 4 with a single 0 payload byte; the checksum is 4 because only the command byte
        // is nonzero.
        byte[] payload = {(byte) 0};
        byte[] packet = new byte[16];
        for (int i = 0; i < 16; i++) {
            packet[i] = 0;
        }
        packet[0] = 4;
        System.arraycopy(payload, 0, packet, 1, 1);
        byte[] copy = Arrays.copyOf(packet, 16);
        Intrinsics.checkNotNullExpressionValue(copy, "copyOf(this, size)");
        java.util.List<Byte> byteList = ArraysKt.asList(copy);
        packet[15] = (byte) (CollectionsKt.sumOfByte(byteList.subList(0, 16)) & 0xff);
        sendBytes(packet);
    }

    @Override
    public final void isOpenCamera(boolean z) {
        // Payload is inverted: false sends 1 and true sends 0, under command 76.
        byte[] payload = {(byte) (!z ? 1 : 0)};
        byte[] packet = new byte[16];
        for (int i = 0; i < 16; i++) {
            packet[i] = 0;
        }
        packet[0] = 76;
        System.arraycopy(payload, 0, packet, 1, 1);
        byte[] copy = Arrays.copyOf(packet, 16);
        Intrinsics.checkNotNullExpressionValue(copy, "copyOf(this, size)");
        java.util.List<Byte> byteList = ArraysKt.asList(copy);
        packet[15] = (byte) (CollectionsKt.sumOfByte(byteList.subList(0, 16)) & 0xff);
        sendBytes(packet);
    }

    @Override
    public final void queryPower() {
        v0_2.g("S\u8f93\u51fa\u67e5\u8be2\u8bbe\u5907\u7535\u91cf");
        byte[] payload = new byte[0];
        byte[] packet = new byte[16];
        for (int i = 0; i < 16; i++) {
            packet[i] = 0;
        }
        // Command 19 with no payload; its checksum is also 19. The battery reply is handled by
        // parseResponse under the same command.
        packet[0] = 19;
        System.arraycopy(payload, 0, packet, 1, payload.length);
        byte[] copy = Arrays.copyOf(packet, 16);
        Intrinsics.checkNotNullExpressionValue(copy, "copyOf(this, size)");
        java.util.List<Byte> byteList = ArraysKt.asList(copy);
        packet[15] = (byte) (CollectionsKt.sumOfByte(byteList.subList(0, 16)) & 0xff);
        sendBytes(packet);
    }

    @Override
    public final void findDevice() {
        v0_2.g("\u67e5\u627e\u8bbe\u5907");
        byte[] payload = new byte[0];
        byte[] packet = new byte[16];
        for (int i = 0; i < 16; i++) {
            packet[i] = 0;
        }
        // Command 40 with empty payload, checksum 40.
        packet[0] = 40;
        System.arraycopy(payload, 0, packet, 1, payload.length);
        byte[] copy = Arrays.copyOf(packet, 16);
        Intrinsics.checkNotNullExpressionValue(copy, "copyOf(this, size)");
        java.util.List<Byte> byteList = ArraysKt.asList(copy);
        packet[15] = (byte) (CollectionsKt.sumOfByte(byteList.subList(0, 16)) & 0xff);
        sendBytes(packet);
    }

    @Override
    public final void editDialActivity(boolean z, boolean z2) {
        // Payload comes from z2 alone: 1 when true, 0 when false, under command 14.
        byte[] payload = {z2 ? (byte) 1 : (byte) 0};
        byte[] packet = new byte[16];
        for (int i = 0; i < 16; i++) {
            packet[i] = 0;
        }
        packet[0] = 14;
        System.arraycopy(payload, 0, packet, 1, 1);
        byte[] copy = Arrays.copyOf(packet, 16);
        Intrinsics.checkNotNullExpressionValue(copy, "copyOf(this, size)");
        java.util.List<Byte> byteList = ArraysKt.asList(copy);
        packet[15] = (byte) (CollectionsKt.sumOfByte(byteList.subList(0, 16)) & 0xff);
        sendBytes(packet);
    }

    @Override
    public final void updateFirmware(String filePath) {
        Intrinsics.checkNotNullParameter(filePath, "filePath");
    }

    @Override
    public final void reConnDfuDevice(String filePath) {
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        v0_2.p().a().getBleAddress();
    }

    @Override
    public final void disConnectBle() {
        v0_2.g("disConnectBle");
        // The pairing flag is stored as false before the link is torn down, so it is cleared even
        // if the teardown below throws.
        SpUtils.put(Boolean.FALSE, "oplayer_device_pair");
        v0_2.g("\u89e3\u9664\u7ed1\u5b9a unbindBytesZD " + androidx.recyclerview.widget.a_2.f());

        BleGattManager bleManager = y0_2.i0().bleManager;
        // Same lateinit check as onBTOff: a null bleManager throws here, after the preference is
        // already written.
        if (bleManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bleManager");
            throw null;
        }
        BluetoothGatt bluetoothGatt = bleManager.gatt;
        if (bluetoothGatt != null) {
            bluetoothGatt.disconnect();
            bluetoothGatt.close();
        }
        bleManager.gatt = null;
        // Commands still pending for the old link are discarded so they are not sent after a
        // reconnect.
        pendingCommands.clear();
        // CallbackDispatcher(this, 27) runs 2000 ms later on delayedHandler; the string
        // "CONNECTION_FAILED" is then passed to b.j().e right away.
        this.delayedHandler.postDelayed(2000L, new androidx.camera.core.impl.CallbackDispatcher(this, 27));
        com.google.firebase.sessions.settings.b.j().e("CONNECTION_FAILED");
    }

    @Override
    public final void SendWeather2Device(String cityName, double currTemp, double maxTemp, double minTemp, int weatherType, List listLocalWeatherBean) {
        HashMap<String, Integer> hashMap = new HashMap<>();
        int temp = (int) minTemp;
        // When min and max truncate to the same whole number the low value is lowered by one so
        // low stays below high: 20.4 and 20.9 both become 20, so low is 19.
        if (temp == ((int) maxTemp)) {
            temp--;
        }
        hashMap.put("lowTemp", temp);
        hashMap.put("highTemp", (int) maxTemp);
        hashMap.put("code", weatherType);
        hashMap.put("temp", (int) currTemp);
        // The first Weather entry holds the current values; one entry per non-null forecast bean
        // follows in list order.
        WeatherCommand setDeviceWeather = new WeatherCommand(10, 0);
        setDeviceWeather.date = new Date();
        setDeviceWeather.city = cityName;
        ArrayList<Weather> arrayList = new ArrayList<>();
        Weather setCWeather = new Weather();
        setCWeather.maxTemp = (int) maxTemp;
        setCWeather.minTemp = temp;
        setCWeather.temp = (int) currTemp;
        setCWeather.weatherType = weatherType;
        arrayList.add(setCWeather);
        Iterator it = listLocalWeatherBean.iterator();
        while (it.hasNext()) {
            LocalWeatherBean next = (LocalWeatherBean) it.next();
            // Null forecast entries are skipped, so the weathers list can be shorter than the
            // input list plus one.
            if (next != null) {
                Weather setLWeather = new Weather();
                setLWeather.maxTemp = (int) next.getMaxTemp();
                setLWeather.minTemp = (int) next.getMinTemp();
                setLWeather.temp = (int) next.getCurrTemp();
                setLWeather.weatherType = next.getWeatherCode();
                arrayList.add(setLWeather);
            }
        }

        setDeviceWeather.weathers = arrayList;
    }

    @Override
    public final void syncAgps() {
    }

    @Override
    public final void saveReminds(List list) {
        // The list is passed to q0_2.m before syncReminders reads the stored reminders back.
        q0_2.m(list);
        syncReminders();
    }

    public final void syncTime() {
        v0_2.g("\u8f93\u51fasyncTime");
        // Six slots: year offset, month, day, hour, minute, second.
        byte[] byteArray = new byte[6];
        for (int i = 0; i < 6; i++) {
            byteArray[i] = 0;
        }

        Calendar instance = Calendar.getInstance();
        // Each field is sent as its decimal digits read as hex: minute 45 becomes "45" and then
        // 0x45, hour 23 becomes 0x23. The year goes in as an offset from 2000, so offset 25 is
        // sent as 0x25.
        byteArray[0] = (byte) Integer.valueOf(String.valueOf((byte) (instance.get(1) - 2000)), 16).intValue();
        // Month adds 1 because Calendar months are 0-based; fields 11, 12 and 13 are HOUR_OF_DAY,
        // MINUTE and SECOND.
        byteArray[1] = (byte) Integer.valueOf(String.valueOf(Calendar.getInstance().get(2) + 1), 16).intValue();
        byteArray[2] = (byte) Integer.valueOf(String.valueOf(Calendar.getInstance().get(5)), 16).intValue();
        byteArray[3] = (byte) Integer.valueOf(String.valueOf(Calendar.getInstance().get(11)), 16).intValue();
        byteArray[4] = (byte) Integer.valueOf(String.valueOf(instance.get(12)), 16).intValue();
        byteArray[5] = (byte) Integer.valueOf(String.valueOf(instance.get(13)), 16).intValue();

        // The raw six bytes, without command byte or checksum, go to DelayedSendTask with mode 1
        // after 600 ms on a new Timer.
        new Timer().schedule(new DelayedSendTask(this, byteArray, 1), 600L);
    }

    public final void syncReminders() {

        RemindBean timingReminder = new RemindBean();
        // Reads all reminders matching ActionDispatcher.reminderQuery; with none stored nothing is
        // sent.
        List list = RealmExtensionsKt.j(timingReminder, ActionDispatcher.reminderQuery);
        if (list.isEmpty()) {
            return;
        }
        // Only the last reminder in the result is synced as the single alarm.
        RemindBean remindBean = (RemindBean) CollectionsKt.last(list);
        // Start hour, start minute and type must be set, and repeat must be non-null below;
        // otherwise nothing is sent.
        if (remindBean.getStartHour() != null && remindBean.getStartMinute() != null && remindBean.getType() != null) {
            int open = remindBean.getOpen() ? 1 : 0;
            Integer startHour = remindBean.getStartHour();
            Intrinsics.checkNotNull(startHour);
            int startHours = startHour.intValue();
            Integer startMinute = remindBean.getStartMinute();
            Intrinsics.checkNotNull(startMinute);
            int startMinutes = startMinute.intValue();
            boolean areEqual = open != 0;
            AlarmSetting alarmSetting = new AlarmSetting(0, "0", startHours, startMinutes, areEqual);
            ArrayList arrayList = new ArrayList();
            if (remindBean.getRepeat() != null) {
                String repeat = remindBean.getRepeat();
                Intrinsics.checkNotNull(repeat);
                // Repeat must have at least seven characters, one per day, or substring throws
                // StringIndexOutOfBoundsException. Each character equal to "1" becomes 1 and
                // anything else 0, so "1111100" gives 1,1,1,1,1,0,0.
                String substring = repeat.substring(0, 1);
                Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                arrayList.add(0, Integer.valueOf(Intrinsics.areEqual(substring, "1") ? 1 : 0));
                String repeat2 = remindBean.getRepeat();
                Intrinsics.checkNotNull(repeat2);
                String substring2 = repeat2.substring(1, 2);
                Intrinsics.checkNotNullExpressionValue(substring2, "substring(...)");
                arrayList.add(1, Integer.valueOf(Intrinsics.areEqual(substring2, "1") ? 1 : 0));
                String repeat3 = remindBean.getRepeat();
                Intrinsics.checkNotNull(repeat3);
                String substring3 = repeat3.substring(2, 3);
                Intrinsics.checkNotNullExpressionValue(substring3, "substring(...)");
                arrayList.add(2, Integer.valueOf(Intrinsics.areEqual(substring3, "1") ? 1 : 0));
                String repeat4 = remindBean.getRepeat();
                Intrinsics.checkNotNull(repeat4);
                String substring4 = repeat4.substring(3, 4);
                Intrinsics.checkNotNullExpressionValue(substring4, "substring(...)");
                arrayList.add(3, Integer.valueOf(Intrinsics.areEqual(substring4, "1") ? 1 : 0));
                String repeat5 = remindBean.getRepeat();
                Intrinsics.checkNotNull(repeat5);
                String substring5 = repeat5.substring(4, 5);
                Intrinsics.checkNotNullExpressionValue(substring5, "substring(...)");
                arrayList.add(4, Integer.valueOf(Intrinsics.areEqual(substring5, "1") ? 1 : 0));
                String repeat6 = remindBean.getRepeat();
                Intrinsics.checkNotNull(repeat6);
                String substring6 = repeat6.substring(5, 6);
                Intrinsics.checkNotNullExpressionValue(substring6, "substring(...)");
                arrayList.add(5, Integer.valueOf(Intrinsics.areEqual(substring6, "1") ? 1 : 0));
                String repeat7 = remindBean.getRepeat();
                Intrinsics.checkNotNull(repeat7);
                String substring7 = repeat7.substring(6, 7);
                Intrinsics.checkNotNullExpressionValue(substring7, "substring(...)");
                arrayList.add(6, Integer.valueOf(Intrinsics.areEqual(substring7, "1") ? 1 : 0));

                byte result = (byte) 35;
                // Command 35 carries 0, on/off, hour and minute as plain binary (not digit-as-hex
                // like the other reminders), then the seven day flags: 11 payload bytes in all.
                byte[] byteArray = buildPacket(result, new byte[]{(byte) 0, (byte) open, (byte) startHours, (byte) startMinutes,
                        (byte) (((Number) arrayList.get(0)).intValue()), (byte) (((Number) arrayList.get(1)).intValue()), (byte) (((Number) arrayList.get(2)).intValue()),
                        (byte) (((Number) arrayList.get(3)).intValue()), (byte) (((Number) arrayList.get(4)).intValue()), (byte) (((Number) arrayList.get(5)).intValue()),
                        (byte) (((Number) arrayList.get(6)).intValue())});
                sendBytes(byteArray);
                v0_2.g("\u8f93\u51fadd\uffe5" + alarmSetting + "++" + arrayList);
            }
        }
    }

    @Override
    public final void saveMenstruation(MenstruationBean menstruationBean) {
        Intrinsics.checkNotNullParameter(menstruationBean, "menstruation");
    }

    @Override
    public final void saveSedentaryRemidns(RemindBean remindBean) {
        HashMap<String, Integer> hashMap = new HashMap<>();
        int open = remindBean.getOpen() ? 1 : 0;
        Integer startHour = remindBean.getStartHour();
        // Start, end and interval must all be set; Intrinsics.checkNotNull throws on any null
        // before a packet is built.
        Intrinsics.checkNotNull(startHour);
        int startHours = startHour.intValue();
        Integer startMinute = remindBean.getStartMinute();
        Intrinsics.checkNotNull(startMinute);
        int startMinutes = startMinute.intValue();
        Integer endHour = remindBean.getEndHour();
        Intrinsics.checkNotNull(endHour);
        int endHours = endHour.intValue();
        Integer endMinute = remindBean.getEndMinute();
        Intrinsics.checkNotNull(endMinute);
        int endMinutes = endMinute.intValue();


        Integer intervals = remindBean.getInterval();
        Intrinsics.checkNotNull(intervals);
        int interval;
        // Interval is sent in units of 30: 60 gives 2 and 45 gives 1 (integer division), while 0
        // or a negative value gives 1.
        if (intervals.intValue() > 0) {
            Integer intervals2 = remindBean.getInterval();
            Intrinsics.checkNotNull(intervals2);
            interval = intervals2.intValue() / 30;
        } else {
            interval = 1;
        }
        androidx.recyclerview.widget.a_2.u(androidx.constraintlayout.core.parser.a_2.o("\u8f93\u51faInterval==", interval, "++", endHours, "++"), endMinutes);
        // times are sent as their decimal digits read as hex
        byte[] payload = {(byte) open, (byte) Integer.valueOf(String.valueOf(startHours), 16).intValue(),
                (byte) Integer.valueOf(String.valueOf(startMinutes), 16).intValue(),
                (byte) Integer.valueOf(String.valueOf(endHours), 16).intValue(),
                (byte) Integer.valueOf(String.valueOf(endMinutes), 16).intValue(), (byte) interval};
        byte[] packet = new byte[16];
        for (int i = 0; i < 16; i++) {
            packet[i] = 0;
        }
        packet[0] = 37;
        // Command 37 with the six-byte payload: on/off, start hour, start minute, end hour, end
        // minute, interval.
        System.arraycopy(payload, 0, packet, 1, 6);
        byte[] copy = Arrays.copyOf(packet, 16);
        Intrinsics.checkNotNullExpressionValue(copy, "copyOf(this, size)");
        java.util.List<Byte> byteList = ArraysKt.asList(copy);
        packet[15] = (byte) (CollectionsKt.sumOfByte(byteList.subList(0, 16)) & 0xff);
        sendBytes(packet);

    }


    @Override
    public final void saveHRRemidns(RemindBean remindBean) {
        int interval = 0;
        Integer intervals = remindBean.getInterval();
        Intrinsics.checkNotNull(intervals);
        // Interval byte counts 30-unit steps above 30: 30 or less gives 0, 60 gives 1, 90 gives 2,
        // 75 gives 1.
        if (intervals.intValue() > 30) {
            Integer intervals2 = remindBean.getInterval();
            Intrinsics.checkNotNull(intervals2);
            interval = (intervals2.intValue() - 30) / 30;
        }
        int open = remindBean.getOpen() ? 1 : 0;
        Integer startHour = remindBean.getStartHour();
        Intrinsics.checkNotNull(startHour);
        int startHours = startHour.intValue();
        Integer startMinute = remindBean.getStartMinute();
        Intrinsics.checkNotNull(startMinute);
        int startMinutes = startMinute.intValue();
        Integer endHour = remindBean.getEndHour();
        Intrinsics.checkNotNull(endHour);
        int endHours = endHour.intValue();
        Integer endMinute = remindBean.getEndMinute();
        Intrinsics.checkNotNull(endMinute);
        int endMinutes = endMinute.intValue();

        // times are sent as their decimal digits read as hex
        byte[] payload = {(byte) open, (byte) Integer.valueOf(String.valueOf(startHours), 16).intValue(),
                (byte) Integer.valueOf(String.valueOf(startMinutes), 16).intValue(),
                (byte) Integer.valueOf(String.valueOf(endHours), 16).intValue(),
                (byte) Integer.valueOf(String.valueOf(endMinutes), 16).intValue(), (byte) interval};
        byte[] packet = new byte[16];
        for (int i = 0; i < 16; i++) {
            packet[i] = 0;
        }
        // Same six-byte layout as the sedentary reminder, under command 81.
        packet[0] = 81;
        System.arraycopy(payload, 0, packet, 1, 6);
        byte[] copy = Arrays.copyOf(packet, 16);
        Intrinsics.checkNotNullExpressionValue(copy, "copyOf(this, size)");
        java.util.List<Byte> byteList = ArraysKt.asList(copy);
        packet[15] = (byte) (CollectionsKt.sumOfByte(byteList.subList(0, 16)) & 0xff);
        v0_2.g("\u5fc3\u7387\u5b9a\u65f6\u68c0\u6d4b heartZD = " + ByteUtils.toHex(packet));
        sendBytes(packet);

    }

    @Override
    public final void saveTempRemidns(RemindBean remindBean) {
    }

    @Override
    public final void saveDisturbRemidns(RemindBean remindBean) {
    }

    @Override
    public final void saveDrinkRemidns(RemindBean remindBean) {
    }

    @Override
    public final void switchTimeType(boolean z) {
        androidx.recyclerview.widget.a_2.t("\u5207\u6362\u5c0f\u65f6\u5236   ", z);
        // Inverted like the camera flag: false sends 1 and true sends 0, under command 55.
        byte[] payload = {!z ? (byte) 1 : (byte) 0};
        byte[] packet = new byte[16];
        for (int i = 0; i < 16; i++) {
            packet[i] = 0;
        }
        packet[0] = 55;
        System.arraycopy(payload, 0, packet, 1, 1);
        byte[] copy = Arrays.copyOf(packet, 16);
        Intrinsics.checkNotNullExpressionValue(copy, "copyOf(this, size)");
        java.util.List<Byte> byteList = ArraysKt.asList(copy);
        packet[15] = (byte) (CollectionsKt.sumOfByte(byteList.subList(0, 16)) & 0xff);
        sendBytes(packet);

    }

    @Override
    public final void registerListener() {
        BleConnectionState connectionState = y0_2.i0();
        connectionState.getClass();
        ConnectStateHandler handler = this.listener;
        Intrinsics.checkNotNullParameter(handler, "listener");
        // Installs this manager's ConnectStateHandler as deviceManager of the object returned by
        // y0_2.i0(), replacing any handler set there before.
        connectionState.deviceManager = handler;
        v0_2.g("onConnectState: \u8fde\u63a5=");
    }

    @Override
    public final void phoneIDLE() {
    }

    @Override
    public final void sendNotification(NotificationDate notificationDate) {
        v0_2.g("sendNotification=  " + notificationDate.getContentTitle() + "     " + notificationDate.getContentText());
        notificationDate.getContentTitle();
        notificationDate.getContentText();
        int phone;
        // The app code is chosen from the package name: ShareConstants.ownPackage gives 1,
        // ownPackageAlias gives 2, a fixed list of package names gives other codes, and anything
        // else falls to 17.
        String pkg = notificationDate.getPkg();
        if (Intrinsics.areEqual(pkg, ShareConstants.ownPackage)) {
            notificationDate.getContentTitle();
            phone = 1;
        } else if (Intrinsics.areEqual(pkg, ShareConstants.ownPackageAlias)) {
            phone = 2;
        } else if (Intrinsics.areEqual(pkg, "com.tencent.mobileqq")) {
            phone = 3;
        } else if (Intrinsics.areEqual(pkg, "com.tencent.mm")) {
            phone = 4;
        } else if (Intrinsics.areEqual(pkg, "com.whatsapp")) {
            phone = 7;
        } else if (Intrinsics.areEqual(pkg, "com.twitter.android")) {
            phone = 5;
        } else if (Intrinsics.areEqual(pkg, "com.linkedin.android")) {
            phone = 16;
        } else if (Intrinsics.areEqual(pkg, "com.instagram.android")) {
            phone = 11;
        } else if (Intrinsics.areEqual(pkg, "com.facebook.katana")) {
            phone = 6;
        } else if (Intrinsics.areEqual(pkg, "jp.naver.line.android")) {
            phone = 12;
        } else if (Intrinsics.areEqual(pkg, "com.viber.voip")) {
            phone = 15;
        } else if (Intrinsics.areEqual(pkg, "com.skype.raider")) {
            phone = 8;
        } else if (Intrinsics.areEqual(pkg, "org.telegram.messenger.web")) {
            phone = 14;
        } else {
            phone = 17;
        }
        // Nothing is sent when either title or text is null, even though the app code was already
        // chosen.
        if (!(notificationDate.getContentTitle() == null || notificationDate.getContentText() == null)) {
            String contentTitle = notificationDate.getContentTitle();
            Intrinsics.checkNotNull(contentTitle);
            String simpleName = notificationDate.getContentText();
            Intrinsics.checkNotNull(simpleName);

            ArrayList<byte[]> arrayList = new ArrayList<>();


            byte typeByte;

            // The command byte is picked by EnumUtils.ordinal(phone): ordinals 0–15 give 112–127,
            // and anything else takes the default.
            switch (EnumUtils.ordinal(phone)) {
                case 0:
                    typeByte = 112;
                    break;

                case 1:
                    typeByte = 113;
                    break;
                case 2:
                    typeByte = 114;
                    break;
                case 3:
                    typeByte = 115;
                    break;
                case 4:
                    typeByte = 116;
                    break;
                case 5:
                    typeByte = 117;
                    break;
                case 6:
                    typeByte = 118;
                    break;
                case 7:
                    typeByte = 119;
                    break;
                case 8:
                    typeByte = 120;
                    break;
                case 9:
                    typeByte = 121;
                    break;
                case 10:
                    typeByte = 122;

                    break;
                case 11:
                    typeByte = 123;
                    break;
                case 12:
                    typeByte = 124;
                    break;
                case 13:
                    typeByte = 125;
                    break;
                case 14:
                    typeByte = 126;
                    break;
                case 15:
                    typeByte = 127;
                    break;
                default:
                    // 0x80 - 256 is -128, whose bit pattern is 0x80, the next byte after 127 in
                    // this series.
                    typeByte = 0x80 - 256;
                    break;
            }

            // 48 is passed as the first argument to TextEncoder.encode for the title.
            byte[] result = TextEncoder.encode(48, contentTitle);


            // title followed by ':'
            int titleLength = result.length + 1;
            // One extra byte is reserved so a ':' (58) can follow the title; titleLength counts
            // it.
            byte[] result2 = new byte[titleLength];
            System.arraycopy(result, 0, result2, 0, result.length);
            result2[result.length] = 58;

            // The content's first argument shrinks with the title: 260 minus titleLength minus 1,
            // so a 6-byte title with colon passes 253.
            byte[] content = TextEncoder.encode(260 - titleLength - 1, simpleName);

            // One extra byte holds a 0 terminator after the content; combined is title, ':',
            // content, 0.
            int combinedLength = content.length + titleLength + 1;
            byte[] combined = new byte[combinedLength];

            System.arraycopy(result2, 0, combined, 0, titleLength);
            System.arraycopy(content, 0, combined, titleLength, content.length);
            combined[combinedLength - 1] = 0;
            // Chunk count is combinedLength divided by 13, rounded up: 27 bytes give 2 remainder
            // 1, so 3 chunks.
            int countWith0289And0287 = combinedLength / 13;
            if (combinedLength % 13 != 0) {
                countWith0289And0287++;
            }

            // A message of at most 13 bytes fits one packet: index 0, then the text with its
            // terminator in slots 1–13. A second packet whose first payload byte is 0x13 follows.
            if (countWith0289And0287 == 1) {
                byte[] firstPacket = new byte[14];
                firstPacket[0] = 0x00;
                System.arraycopy(combined, 0, firstPacket, 1, combinedLength);
                byte[] byteArray = buildPacket(typeByte, firstPacket);
                arrayList.add(byteArray);


                byte[] byteArray2 = buildPacket(typeByte, new byte[]{0x13, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0});

                arrayList.add(byteArray2);
            } else {


                // For several chunks, each packet carries a 14-byte payload: an index byte, then
                // up to 13 text bytes.
                for (int i = 0; i < countWith0289And0287; i++) {
                    byte[] byteArray3 = new byte[14];
                    // The index byte is the chunk number, except the last chunk, which gets 0x13.
                    byteArray3[0] = (byte) (i == countWith0289And0287 - 1 ? 0x13 : i);

                    int sumByte = i * 13;
                    if (i == countWith0289And0287 - 1) {
                        // The last chunk copies combinedLength - i*13 - 1 bytes, leaving out the
                        // trailing 0 (the zero-filled array supplies it). For 27 bytes the last
                        // chunk starts at 26 and copies 0 bytes, so it carries only the 0x13
                        // index.
                        System.arraycopy(combined, sumByte, byteArray3, 1, combinedLength - sumByte - 1);
                    } else {
                        System.arraycopy(combined, sumByte, byteArray3, 1, 13);
                    }
                    arrayList.add(buildPacket(typeByte, byteArray3));

                }
            }
            Iterator<byte[]> it = arrayList.iterator();
            while (it.hasNext()) {

                // Every packet gets its own Timer with the same 600 ms delay and DelayedSendTask
                // mode 0, so the packets do not wait on one another.
                new Timer().schedule(new DelayedSendTask(this, it.next(), 0), 600L);
            }
        }
    }


    @Override
    public final void chageLanguage() {
        byte[] payload = new byte[0];
        byte[] packet = new byte[16];
        for (int i = 0; i < 16; i++) {
            packet[i] = 0;
        }
        // Command 66 with empty payload; a reply under command 66 is parsed as a user-info record.
        packet[0] = 66;
        System.arraycopy(payload, 0, packet, 1, 0);
        byte[] copy = Arrays.copyOf(packet, 16);
        Intrinsics.checkNotNullExpressionValue(copy, "copyOf(this, size)");
        java.util.List<Byte> byteList = ArraysKt.asList(copy);
        packet[15] = (byte) (CollectionsKt.sumOfByte(byteList.subList(0, 16)) & 0xff);
        sendBytes(packet);
    }

    @Override
    public final void todayQuery(Date date) {
        Intrinsics.checkNotNullParameter(date, "date");
        v0_2.g("\u6570\u636e\u540c\u6b65 todayQuery ");
        BleEventHandler defaultHandler = BleEventHandler.defaultHandler;
        // Command 43 goes out first (after sendBytes' 100 ms); its replies come back as sport
        // history in two parts.
        sendBytes(buildPacket((byte) 43, new byte[0]));
        // CommandSendTask modes 1 to 7 are scheduled one second apart on separate Timers, from 1 s
        // to 7 s after this call.
        new Timer().schedule(new CommandSendTask(this, 1), 1000L);
        new Timer().schedule(new CommandSendTask(this, 2), 2000L);
        new Timer().schedule(new CommandSendTask(this, 3), 3000L);
        new Timer().schedule(new CommandSendTask(this, 4), 4000L);
        new Timer().schedule(new CommandSendTask(this, 5), 5000L);
        new Timer().schedule(new CommandSendTask(this, 6), 6000L);
        new Timer().schedule(new CommandSendTask(this, 7), 7000L);
        // Commands 79, 38, 78 and 91 are sent right away (each 100 ms later), before any of the
        // timed tasks run; their replies are parsed under the same command numbers.
        sendBytes(buildPacket((byte) 79, new byte[0]));
        // Heart-rate support is stored as true on every sync, whatever the device replies.
        SpUtils.put(Boolean.TRUE, "device_support_hr");
        sendBytes(buildPacket((byte) 38, new byte[0]));
        sendBytes(buildPacket((byte) 78, new byte[0]));
        sendBytes(buildPacket((byte) 91, new byte[0]));
        buildPacket((byte) 97, new byte[0]);
        this.pendingCommands.size();
    }

    public final void sendPointerControl(int pointer, int direction, int action) {
        MiscUtils.checkNotNullValue(pointer, "pointer");
        MiscUtils.checkNotNullValue(direction, "direction");
        MiscUtils.checkNotNullValue(action, "action");

        // Each argument maps 1 to one byte value and anything else to another: pointer 1 gives 3,
        // else 4; direction 1 gives 0, else 1; action 1 gives 0, else 1. The three bytes go out
        // under command 99.
        byte[] payload = {pointer == 1 ? (byte) 3 : (byte) 4, direction == 1 ? (byte) 0 : (byte) 1, action == 1 ? (byte) 0 : (byte) 1};
        byte[] packet = new byte[16];
        for (int i = 0; i < 16; i++) {
            packet[i] = 0;
        }
        packet[0] = 99;
        System.arraycopy(payload, 0, packet, 1, 3);
        byte[] copy = Arrays.copyOf(packet, 16);
        Intrinsics.checkNotNullExpressionValue(copy, "copyOf(this, size)");
        java.util.List<Byte> byteList = ArraysKt.asList(copy);
        packet[15] = (byte) (CollectionsKt.sumOfByte(byteList.subList(0, 16)) & 0xff);
        sendBytes(packet);
    }

    @Override
    public final void onTempChange(boolean z) {
        // The argument is not read; the byte is 1 only when the stored CURR_UNIT preference is 1,
        // under command 15.
        byte[] payload = {SpUtils.getInt("CURR_UNIT", 0) == 1 ? (byte) 1 : (byte) 0};
        byte[] packet = new byte[16];
        for (int i = 0; i < 16; i++) {
            packet[i] = 0;
        }
        packet[0] = 15;
        System.arraycopy(payload, 0, packet, 1, 1);
        byte[] copy = Arrays.copyOf(packet, 16);
        Intrinsics.checkNotNullExpressionValue(copy, "copyOf(this, size)");
        java.util.List<Byte> byteList = ArraysKt.asList(copy);
        packet[15] = (byte) (CollectionsKt.sumOfByte(byteList.subList(0, 16)) & 0xff);
        sendBytes(packet);
    }

    @Override
    public final boolean isCameraActivityTop() {
        return q0_2.O();
    }

    @Override
    public final boolean isConnected() {
        // Any value other than 100, including the starting 102, counts as disconnected.
        return this.connectState == 100;
    }

    public final void openCameraScreen() {
        q0_2.a0(this);


    }

    public final void parseResponse(byte[] data) {
        Intrinsics.checkNotNullParameter(data, "data");
        v0_2.g("Sc1byteArray[0]" + ((int) data[0]) + "+++75");

        // This preference is written as false on every incoming reply, before dispatch and
        // whatever the command.
        SpUtils.put(Boolean.FALSE, "device_support_contact");//设备不支持联系人
        byte command = data[0];
        if (command == 65) {
            Date date = null;
            if (command == 65) {
                // Year is 2000 plus the signed byte, and the raw month, day and time bytes go
                // straight into Calendar.set; the resulting date is only logged.
                int year = 2000 + data[1];
                byte month = data[2];
                byte day = data[3];
                byte hour = data[4];
                byte minute = data[5];
                byte second = data[6];
                Calendar instance = Calendar.getInstance();
                instance.set(year, month, day, hour, minute, second);
                date = instance.getTime();
            }
            MiscUtils.logObject("\u89e3\u6790\u624b\u8868\u8fd4\u56de\u7684\u65f6\u95f4", date);
            return;
        } else if (command == 47) {


            // A camera-end event is posted only while the camera screen is on top; otherwise this
            // reply has no effect.
            if (isCameraActivityTop()) {
                EventBus.getDefault().post(new MessageEvent(EventTypes.CAMERA, "END_CAMERA"));
                return;
            }

        } else if (command == 66) {
            // Bytes 1–4 are wrapped in a UserInfoRecord that is only logged.
            UserInfoRecord userInfoRecord = new UserInfoRecord(data[1], data[2], data[3], data[4]);
            v0_2.g("\u89e3\u6790\u624b\u8868\u8fd4\u56de\u7684\u7528\u6237\u4fe1\u606f" + userInfoRecord);

        } else if (command == 1) {
            v0_2.g("\u89e3\u6790\u8bbe\u7f6e\u624b\u8868\u65f6\u95f4");
            poster.EventPoster.post("update_notifi", EventBus.getDefault());
            return;
        } else if (command == 75) {
            // Bytes 2–5 form a big-endian step goal that is only logged; the event posted
            // afterwards is UPDATE_TYPE_BATTERY.
            v0_2.g("\u89e3\u6790\u8fd0\u52a8\u76ee\u6807\u6b65\u6570" + (command == 75 ? (data[5] & 255) | ((data[4] & 255) << 8) | ((data[3] & 255) << 16) | ((data[2] & 255) << 24) : 0));
            poster.EventPoster.post("UPDATE_TYPE_BATTERY", EventBus.getDefault());
        } else if (command == 39) {

            v0_2.g("\u83b7\u53d6\u8f6f\u4ef6\u7248\u672c\u53f7".concat(ResponseFormatter.formatVersion(data)));
            // Despite the names, bytes 1–4 are printed as signed decimals: 1,0,3,12 gives
            // "1:0:3:12", stored on the current DeviceInfo.
            String hexString = String.valueOf(Byte.valueOf(data[1]));
            String hexString2 = String.valueOf(Byte.valueOf(data[2]));
            String hexString3 = String.valueOf(Byte.valueOf(data[3]));
            String hexString4 = String.valueOf(Byte.valueOf(data[4]));

            DeviceInfo info = v0_2.p().a();
            info.setVersion(hexString + ":" + hexString2 + ":" + hexString3 + ":" + hexString4);
            RealmExtensionsKt.q(info);
            return;
        } else if (command == 56) {
            androidx.recyclerview.widget.a_2.p("\u83b7\u53d6\u65f6\u95f4\u5236\u5f0f", command == 56 ? (int) data[1] : 0);
            return;
        } else if (command == 79) {
            androidx.recyclerview.widget.a_2.p("\u8ddd\u79bb\u5355\u4f4d", command == 79 ? (int) data[1] : 0);
            return;
        } else if (command == 19) {
            // Battery arrives in tens: a byte of 8 is stored as 80; the signed byte makes values
            // above 127 negative.
            androidx.recyclerview.widget.a_2.p("\u63a5\u6536\u5230\u7535\u6c60\u7535\u91cf", (command == 19 ? data[1] : (byte) 0) * 10);
            DeviceInfo info = v0_2.p().a();
            int battery = data[0] == 19 ? data[1] : 0;
            info.setBattery(battery * 10);
            RealmExtensionsKt.a(info);
            return;
        } else if (command == 78) {
            androidx.recyclerview.widget.a_2.t("\u8bfb\u53d6\u624b\u8868\u62ac\u624b\u4eae\u5c4f\u72b6\u6001", command == 78 && data[1] == 1);
            // Raise-to-wake is stored as true only when byte 1 is exactly 1.
            SpUtils.put(data[1] == 1, "IS_WRIST");
            return;
        } else if (command == 91) {
            // parseStride is called twice on the same data; index 0 is read as walking stride and
            // index 1 as running stride, and both are only logged.
            Integer walkStride = ResponseFormatter.parseStride(data)[0];
            Integer runStride = ResponseFormatter.parseStride(data)[1];
            v0_2.g("\u83b7\u53d6\u624b\u73af\u7528\u6237\u8d70\u8def\u6b65\u957f" + walkStride + "\u8dd1\u6b65\u6b65\u957f" + runStride);


        } else if (command == 7) {
            v0_2.g("\u89e3\u6790\u5386\u53f2\u8fd0\u52a8\u6570\u636e" + ResponseFormatter.formatSportHistory(data));

        } else if (command == 36) {
            v0_2.g("\u89e3\u6790\u624b\u8868\u4e2d\u7684\u95f9\u949f" + ResponseFormatter.formatAlarms(data));

        } else if (command == 51) {
            SleepTimeRange sleepTimeRange = null;
            if (command == 51) {
                boolean open = data[1] == 1;
                byte startHour = data[2];
                byte startMinute = data[3];
                byte endHour = data[4];
                byte endMinute = data[5];
                sleepTimeRange = new SleepTimeRange(open, startHour, startMinute, endHour, endMinute);
            }
            v0_2.g("\u89e3\u6790\u7761\u7720\u65f6\u95f4\u533a\u95f4" + sleepTimeRange);

        } else if (command == 68) {
            v0_2.g("\u89e3\u6790\u5386\u53f2\u7761\u7720" + ResponseFormatter.formatSleepHistory(data) + "++" + data);
            // Each 16 bytes of the reply is one sleep record; a trailing partial block is ignored,
            // and a reply under 16 bytes throws at the first-record copy below.
            int length = data.length / 16;
            RealmExtensionsKt.c(new SleepBean());
            ArrayList<SleepRecordItem> records = new ArrayList<>();
            for (int index = 0; index < length; index++) {
                byte[] values = new byte[16];
                System.arraycopy(data, index * 16, values, 0, 16);
                // Year is the byte's hex digits read as decimal: 0x24 gives "24", then 24 + 2000.
                // A byte above 0x7f gives eight hex digits such as ffffff99, and a digit a–f gives
                // text like "1a"; parseInt rejects both with NumberFormatException.
                String yearHex = Integer.toHexString(values[2]);
                Intrinsics.checkNotNullExpressionValue(yearHex, "toHexString(values[2].toInt())");
                int year = Integer.parseInt(yearHex) + 2000;
                int month = StravaHelper.hexRoundTrip(values[3], "toHexString(values[3].toInt())");
                int day = StravaHelper.hexRoundTrip(values[4], "toHexString(values[4].toInt())");
                int startHour = StravaHelper.hexRoundTrip(values[5], "toHexString(values[5].toInt())");
                int startMinute = StravaHelper.hexRoundTrip(values[6], "toHexString(values[6].toInt())");
                int endHour = StravaHelper.hexRoundTrip(values[7], "toHexString(values[7].toInt())");
                int endMinute = StravaHelper.hexRoundTrip(values[8], "toHexString(values[8].toInt())");
                byte state = values[9];
                int sleepKind;
                // Byte 9 sets two codes: 0 gives kind 1 and state 2, 1 gives kind 2 and state 1,
                // any other value gives kind 3 and state 0.
                if (state != 0) {
                    sleepKind = state != 1 ? 3 : 2;
                } else {
                    sleepKind = 1;
                }
                int sleepState = state != 0 ? state != 1 ? 0 : 1 : 2;
                v0_2.g("\u8f93\u51fa\u89e3\u6790\u5386\u53f2\u7761\u7720====" + sleepState);
                SleepRecordItem item = new SleepRecordItem(year, month, day, startHour, startMinute, endHour, endMinute, sleepKind, sleepState);
                records.add(item);
                v0_2.g("\u8f93\u51fa\u89e3\u6790\u5386\u53f2\u7761\u7720" + year + "+" + month + "+" + day + "+" + startHour + "+" + startMinute + "+" + endHour + "+" + endMinute + "+" + MiscUtils.sleepTypeName(sleepKind) + "++" + records + "++" + item);
            }
            int typeOneTotal = 0;
            int typeTwoTotal = 0;
            int otherTotal = 0;
            // Each record is saved as a sub-sleep and its span is added to one of three totals.
            for (SleepRecordItem record : records) {
                StringBuilder startBuilder = com.goodix.ble.libble.v2.impl.procedure.b.k(record.getYear(), "-", record.getMonth(), "-", record.getDay());
                EventHelper.appendTime(startBuilder, " ", record.getStartHour(), ":", record.getStartMinute());
                Date startDate = com.google.firebase.sessions.settings.d.q0(startBuilder.append(":0").toString(), "yyyy-MM-dd HH:mm:ss");
                StringBuilder nextDayEndBuilder = com.goodix.ble.libble.v2.impl.procedure.b.k(record.getYear(), "-", record.getMonth(), "-", record.getDay() + 1);
                EventHelper.appendTime(nextDayEndBuilder, " ", record.getEndHour(), ":", record.getEndMinute());
                Date endDate = com.google.firebase.sessions.settings.d.q0(nextDayEndBuilder.append(":0").toString(), "yyyy-MM-dd HH:mm:ss");
                StringBuilder startTextBuilder = com.goodix.ble.libble.v2.impl.procedure.b.k(record.getYear(), "-", record.getMonth(), "-", record.getDay());
                EventHelper.appendTime(startTextBuilder, " ", record.getStartHour(), ":", record.getStartMinute());
                String startText = startTextBuilder.append(":0").toString();
                StringBuilder endTextBuilder = com.goodix.ble.libble.v2.impl.procedure.b.k(record.getYear(), "-", record.getMonth(), "-", record.getDay());
                EventHelper.appendTime(endTextBuilder, " ", record.getEndHour(), ":", record.getEndMinute());
                int minutes = (int) com.google.firebase.sessions.settings.d.s0(startText, endTextBuilder.append(":0").toString());
                // By default the span runs from start to end on the same day. When both hours are
                // after 19 the span is recomputed with ":00" seconds on the start text, still on
                // the same day.
                if (record.getStartHour() > 19 && record.getEndHour() > 19) {
                    StringBuilder eveningStartBuilder = com.goodix.ble.libble.v2.impl.procedure.b.k(record.getYear(), "-", record.getMonth(), "-", record.getDay());
                    EventHelper.appendTime(eveningStartBuilder, " ", record.getStartHour(), ":", record.getStartMinute());
                    String eveningStart = eveningStartBuilder.append(":00").toString();
                    StringBuilder eveningEndBuilder = com.goodix.ble.libble.v2.impl.procedure.b.k(record.getYear(), "-", record.getMonth(), "-", record.getDay());
                    EventHelper.appendTime(eveningEndBuilder, " ", record.getEndHour(), ":", record.getEndMinute());
                    int totalTimeBefore = (int) com.google.firebase.sessions.settings.d.s0(eveningStart, eveningEndBuilder.append(":0").toString());
                    StringBuilder logBuilder = androidx.constraintlayout.core.parser.a_2.o("\u8f93\u51fatotalTimeBefore", totalTimeBefore, "++0+", record.getDay(), "+");
                    androidx.recyclerview.widget.a_2.v(logBuilder, record.getStartHour(), "+", record.getStartMinute(), "+");
                    v0_2.g(logBuilder.append(record.getEndHour()).append("+").append(record.getEndMinute()).toString());
                    minutes = totalTimeBefore + 0;
                } else if (record.getStartHour() > 19 && record.getEndHour() < 8) {
                    // sleep crosses midnight, so the end lies on the next day
                    StringBuilder eveningStartBuilder = com.goodix.ble.libble.v2.impl.procedure.b.k(record.getYear(), "-", record.getMonth(), "-", record.getDay());
                    EventHelper.appendTime(eveningStartBuilder, " ", record.getStartHour(), ":", record.getStartMinute());
                    String eveningStart = eveningStartBuilder.append(":00").toString();
                    StringBuilder morningEndBuilder = com.goodix.ble.libble.v2.impl.procedure.b.k(record.getYear(), "-", record.getMonth(), "-", record.getDay() + 1);
                    EventHelper.appendTime(morningEndBuilder, " ", record.getEndHour(), ":", record.getEndMinute());
                    minutes = (int) com.google.firebase.sessions.settings.d.s0(eveningStart, morningEndBuilder.append(":0").toString()) + 0;
                }
                // Totals are keyed by getSleepType: 1 adds to typeOneTotal, 2 to typeTwoTotal, and
                // 0 or any other value to otherTotal. Absolute values are used, so an end before
                // the start still adds a positive span.
                int sleepState = record.getSleepType();
                if (sleepState != 0) {
                    if (sleepState != 1) {
                        if (sleepState != 2) {
                            otherTotal += Math.abs(minutes);
                        } else {
                            typeTwoTotal += Math.abs(minutes);
                        }
                    } else {
                        typeOneTotal += Math.abs(minutes);
                    }
                } else {
                    otherTotal += Math.abs(minutes);
                }
                Intrinsics.checkNotNull(startDate);
                // startDate must have parsed; checkNotNull throws when the built date text does
                // not match the pattern.
                HealthDataStore.saveSubSleep(startDate, record.getSleepType(), Math.abs(minutes));
                v0_2.g("\u8f93\u51fa\u89e3\u6790\u5386\u53f2\u7761\u7720currDate=:" + startDate + "+ " + endDate + " + " + Math.abs(minutes) + "+" + record.getSleepType());
            }
            // The night's totals are dated from the first record's start fields, read again from
            // bytes 0–15 of the reply.
            byte[] firstRecord = new byte[16];
            System.arraycopy(data, 0, firstRecord, 0, 16);
            String yearHex = Integer.toHexString(firstRecord[2]);
            Intrinsics.checkNotNullExpressionValue(yearHex, "toHexString(values[2].toInt())");
            int year = Integer.parseInt(yearHex) + 2000;
            int month = StravaHelper.hexRoundTrip(firstRecord[3], "toHexString(values[3].toInt())");
            int day = StravaHelper.hexRoundTrip(firstRecord[4], "toHexString(values[4].toInt())");
            int hour = StravaHelper.hexRoundTrip(firstRecord[5], "toHexString(values[5].toInt())");
            int minute = StravaHelper.hexRoundTrip(firstRecord[6], "toHexString(values[6].toInt())");
            StringBuilder dateBuilder = com.goodix.ble.libble.v2.impl.procedure.b.k(year, "-", month, "-", day);
            EventHelper.appendTime(dateBuilder, " ", hour, ":", minute);
            Date guessDate = com.google.firebase.sessions.settings.d.q0(dateBuilder.append(":0").toString(), "yyyy-MM-dd HH:mm:ss");
            Intrinsics.checkNotNull(guessDate);
            // Saved once per reply, after every sub-sleep; a second reply for the same night calls
            // this again with its own totals.
            HealthDataStore.saveSleepAndSyncHealth(typeOneTotal, typeTwoTotal, guessDate, otherTotal);
            v0_2.g("\u8f93\u51fa\u89e3\u6790\u5386\u53f2\u7761\u7720currDate==" + guessDate + "+ " + typeOneTotal + " +" + typeTwoTotal + "+ " + otherTotal + "}+" + ((int) firstRecord[3]) + "+" + month);

        } else if (command == 82) {
            // Heart-rate detection window: byte 1 is on/off, bytes 2–5 are start and end, byte 6
            // is the interval, each run through hexRoundTrip.
            boolean open = data[1] == 1;
            int startHour = StravaHelper.hexRoundTrip(data[2], "toHexString(data[2].toInt())");
            int startMinute = StravaHelper.hexRoundTrip(data[3], "toHexString(data[3].toInt())");
            int endHour = StravaHelper.hexRoundTrip(data[4], "toHexString(data[4].toInt())");
            int endMinute = StravaHelper.hexRoundTrip(data[5], "toHexString(data[5].toInt())");
            int interval = StravaHelper.hexRoundTrip(data[6], "toHexString(data[6].toInt())");
            String softwareVersion = androidx.recyclerview.widget.a_2.f();
            byte rawEndHour = data[4];
            byte rawEndMinute = data[5];
            int endHourAgain = StravaHelper.hexRoundTrip(rawEndHour, "toHexString(data[4].toInt())");
            StringBuilder logBuilder = androidx.constraintlayout.core.parser.a_2.o("\u89e3\u6790\u5fc3\u7387\u68c0\u6d4b\u65f6\u95f4\u533a\u95f4", endHour, "+", endMinute, "+");
            androidx.recyclerview.widget.a_2.v(logBuilder, rawEndHour, "+", rawEndMinute, "+");
            v0_2.g(logBuilder.append(endHourAgain).toString());
            // RealmExtensionsKt.b runs with the heart-rate query before q stores a new RemindBean
            // of type 1, repeat "1111111", with the device reply's window and interval and 100 as
            // the last argument.
            RealmExtensionsKt.b(new RemindBean(), ActionDispatcher.heartRateQuery);
            RealmExtensionsKt.q(new RemindBean(softwareVersion, true, Integer.valueOf(1), open, Integer.valueOf(startHour), Integer.valueOf(startMinute), Integer.valueOf(endHour), Integer.valueOf(endMinute), "1111111", Integer.valueOf(interval), Integer.valueOf(100)));


        } else if (command == 80) {
            v0_2.g("\u89e3\u6790\u5386\u53f2\u5fc3\u7387\u6570\u636e" + ResponseFormatter.formatHeartRateHistory(data));

            ArrayList<HeartRateSample> samples = new ArrayList<>();
            int minuteOffset = 0;
            // 96 chunks are cut from one reply, so it must hold at least 1535 bytes or arraycopy
            // throws for chunk 95.
            for (int chunkIndex = 0; chunkIndex < 96; chunkIndex++) {
                byte[] chunk;
                // Chunk 0 is bytes 0–13, chunk 1 is bytes 15–29, and chunk k from 2 on is 16 bytes
                // from 16k-1 (chunk 2 covers 31–46).
                if (chunkIndex != 0) {
                    if (chunkIndex != 1) {
                        chunk = new byte[16];
                        System.arraycopy(data, chunkIndex * 16 - 1, chunk, 0, 16);
                    } else {
                        chunk = new byte[15];
                        System.arraycopy(data, 15, chunk, 0, 15);
                    }
                } else {
                    chunk = new byte[14];
                    System.arraycopy(data, 0, chunk, 0, 14);
                }
                androidx.recyclerview.widget.a_2.r("\u8f93\u51fanewBytes=", ByteUtils.toHex(chunk));
                // Only chunks longer than 14 bytes give samples, so chunk 0 is just logged.
                if (chunk.length > 14) {
                    String yearHex = Integer.toHexString(chunk[2]);
                    Intrinsics.checkNotNullExpressionValue(yearHex, "toHexString(newBytes[2].toInt())");
                    int year = Integer.parseInt(yearHex) + 2000;
                    int month = StravaHelper.hexRoundTrip(chunk[3], "toHexString(newBytes[3].toInt())");
                    int day = StravaHelper.hexRoundTrip(chunk[4], "toHexString(newBytes[4].toInt())");
                    int valueAt6 = StravaHelper.hexRoundTrip(chunk[6], "toHexString(newBytes[6].toInt())");
                    int valueAt7 = StravaHelper.hexRoundTrip(chunk[7], "toHexString(newBytes[7].toInt())");
                    int valueAt8 = StravaHelper.hexRoundTrip(chunk[8], "toHexString(newBytes[8].toInt())");
                    v0_2.g(androidx.constraintlayout.core.parser.a_2.o("\u8f93\u51fa\u89e3\u6790\u5386\u53f2\u5fc3\u7387\u6570\u636e==", year, "++", chunk[2], "+").append(chunk[3]).append("+").append(chunk[4]).toString());
                    // each chunk holds three samples, five minutes apart
                    minuteOffset += 5;
                    samples.add(new HeartRateSample(year, month, day, minuteOffset / 60, minuteOffset % 60, valueAt7, valueAt8, valueAt6));
                    int valueAt9 = StravaHelper.hexRoundTrip(chunk[9], "toHexString(newBytes[9].toInt())");
                    int valueAt10 = StravaHelper.hexRoundTrip(chunk[10], "toHexString(newBytes[10].toInt())");
                    int valueAt11 = StravaHelper.hexRoundTrip(chunk[11], "toHexString(newBytes[11].toInt())");
                    int secondOffset = minuteOffset + 5;
                    samples.add(new HeartRateSample(year, month, day, secondOffset / 60, secondOffset % 60, valueAt10, valueAt11, valueAt9));
                    int valueAt12 = StravaHelper.hexRoundTrip(chunk[12], "toHexString(newBytes[12].toInt())");
                    int valueAt13 = StravaHelper.hexRoundTrip(chunk[13], "toHexString(newBytes[13].toInt())");
                    int valueAt14 = StravaHelper.hexRoundTrip(chunk[14], "toHexString(newBytes[14].toInt())");
                    // The offset moves 15 minutes per chunk: chunk 1 gives 0:05, 0:10 and 0:15,
                    // chunk 2 gives 0:20 to 0:30, and chunk 95 ends at 1425 minutes, 23:45.
                    minuteOffset = secondOffset + 5;
                    samples.add(new HeartRateSample(year, month, day, minuteOffset / 60, minuteOffset % 60, valueAt13, valueAt14, valueAt12));
                }
                DeviceInfo info = v0_2.p().a();
                for (HeartRateSample sample : samples) {
                    // Samples are stored under the device's BLE address only when getHeartRate is
                    // above 0; the date key comes from d.f0 on a Calendar set to the sample's
                    // year, month and day.
                    if (sample.getHeartRate() > 0) {
                        Calendar instance = Calendar.getInstance();
                        instance.set(1, sample.getYear());
                        instance.set(2, sample.getMonth());
                        instance.set(5, sample.getDay());
                        Date time = instance.getTime();
                        int dateKey = com.google.firebase.sessions.settings.d.f0(time);
                        HealthDataStore.saveHistoryHeartRateByMac(info.getBleAddress(), dateKey, sample.getYear(), sample.getMonth(), sample.getDay(), sample.getHour(), sample.getMinute(), sample.getHeartRate());
                    }
                }
            }

            // One UPDATE_TYPE_HR event is posted after all chunks are processed.
            poster.EventPoster.post("UPDATE_TYPE_HR", EventBus.getDefault());

        } else if (command == 9) {
            v0_2.g("\u89e3\u6790\u5b9e\u65f6\u8fd0\u52a8\u6570\u636e" + ResponseFormatter.formatRealtimeSport(data));
            // Bytes 1–3 form a 24-bit unsigned big-endian count: 0x00,0x03,0xE8 gives 1000.
            int valueAt1 = (data[1] & 0xff) << 16 | (data[2] & 0xff) << 8 | data[3] & 0xff;
            // Bytes 7–9 and 10–12 are 24-bit values divided by 100, so 0x00,0x03,0xE8 becomes
            // 10.0.
            float valueAt7 = ((data[7] & 0xff) << 16 | (data[8] & 0xff) << 8 | data[9] & 0xff) / 100.0F;
            int highByte = (data[10] & 0xff) << 16;
            float valueAt10 = ((data[11] & 0xff) << 8 | highByte | data[12] & 0xff) / 100.0F;
            // The bytes 10–12 value goes in as the third argument and the bytes 7–9 value as the
            // fourth.
            HealthDataStore.saveCurrentStep(new Date(), valueAt1, valueAt10, valueAt7);
            byte valueAt5 = data[5];
            // Byte 5 is signed, so values above 127 read as negative and, like 0, are not saved.
            if (valueAt5 > 0) {
                HealthDataStore.saveHeartRate(valueAt5);
            }
            byte valueAt6 = data[6];
            // Byte 6 follows the same rule: only 1–127 is stored.
            if (valueAt6 > 0) {
                HealthDataStore.saveBloodOxygen(valueAt6);
            }
            androidx.recyclerview.widget.a_2.p("\u5b9e\u65f6\u5fc3\u7387\u8fd4\u56de==", valueAt6);


        } else if (command == 97) {
            androidx.recyclerview.widget.a_2.r("\u83b7\u53d6\u624b\u73af\u6d88\u606f\u901a\u77e5\u5f00\u5173\u72b6\u6001", ByteUtils.toHex(data));
            androidx.recyclerview.widget.a_2.p("\u83b7\u53d6\u624b\u73af\u6d88\u606f\u901a\u77e5\u5f00\u5173\u72b6\u6001", (byte) (data[1] & ~0));


        } else if (command == 38) {
            SedentaryPeriod config = null;
            if (command == 38) {
                boolean open = data[1] == 1;
                byte startHour = data[2];
                byte startMinute = data[3];
                byte endHour = data[4];
                byte endMinute = data[5];
                config = new SedentaryPeriod(open, startHour, startMinute, endHour, endMinute);
            }
            v0_2.g("\u8bfb\u53d6\u4e45\u5750\u63d0\u9192\u65f6\u6bb5" + config);
            // After logging, bytes 2–6 are decoded again through hexRoundTrip for storing.
            boolean open = data[1] == 1;
            int startHour = StravaHelper.hexRoundTrip(data[2], "toHexString(data[2].toInt())");
            int startMinute = StravaHelper.hexRoundTrip(data[3], "toHexString(data[3].toInt())");
            int endHour = StravaHelper.hexRoundTrip(data[4], "toHexString(data[4].toInt())");
            int endMinute = StravaHelper.hexRoundTrip(data[5], "toHexString(data[5].toInt())");
            int interval = StravaHelper.hexRoundTrip(data[6], "toHexString(data[6].toInt())");
            String softwareVersion2 = androidx.recyclerview.widget.a_2.f();
            // Same replace pattern as the heart-rate window, with the sedentary query and type 0.
            RealmExtensionsKt.b(new RemindBean(), ActionDispatcher.sedentaryQuery);
            RealmExtensionsKt.q(new RemindBean(softwareVersion2, true, Integer.valueOf(0), open, Integer.valueOf(startHour), Integer.valueOf(startMinute), Integer.valueOf(endHour), Integer.valueOf(endMinute), "1111111", Integer.valueOf(interval), Integer.valueOf(100)));


        } else if (command == 76) {
            v0_2.g("\u624b\u8868\u6253\u5f00\u76f8\u673a false");
            // Any 76 reply opens the camera screen through q0_2.a0.
            openCameraScreen();

        } else if (command == 41) {
            OSportApplication.Companion.getClass();
            // Sounding the phone needs a PhoneFinder for the app context; when b.p returns null
            // the reply is ignored.
            finder.PhoneFinder handle = com.google.firebase.sessions.settings.b.p(OSportApplication.Companion.getContext());
            if (handle != null) {
                handle.play();
                return;
            }

        } else if (command == 83) {
            // Each byte is checked on its own, so one reply can trigger play/pause, a track change
            // and a volume change together. Byte 2 is 1 for previous and 2 for next; byte 1 is 1
            // for up and 2 for down.
            if (data[3] == 1) {
                y0_2.z().togglePlayPause();
            }
            if (data[2] == 1) {
                y0_2.z().skipToPrevious();
            }
            if (data[2] == 2) {
                y0_2.z().skipToNext();
            }
            if (data[1] == 1) {
                y0_2.z().volumeUp();
            }
            if (data[1] == 2) {
                y0_2.z().volumeDown();
            }

        } else if (command == 43) {
            // Byte 1 picks the part: 0 keeps the header in fields, 1 saves the sport with that
            // header; any other value is ignored.
            byte part = data[1];
            if (part == 0) {
                // Year uses the hex-digits-as-decimal decode, so bytes with digits a–f or above
                // 0x7f throw NumberFormatException.
                String yearHex = Integer.toHexString(data[3]);
                Intrinsics.checkNotNullExpressionValue(yearHex, "toHexString(data[3].toInt())");
                int year = Integer.parseInt(yearHex) + 2000;
                String month = Integer.toHexString(data[4]);
                String day = Integer.toHexString(data[5]);
                String hour = Integer.toHexString(data[6]);
                String minute = Integer.toHexString(data[7]);
                int sportType = StravaHelper.hexRoundTrip(data[8], "toHexString(data[8].toInt())");
                // Bytes 9–10 give a 16-bit value and bytes 11–13 a 24-bit one, both unsigned
                // big-endian.
                int valueAt9 = (data[9] & 0xff) << 8 | data[10] & 0xff;
                int valueAt11 = (data[11] & 0xff) << 16 | (data[12] & 0xff) << 8 | data[13] & 0xff;
                byte valueAt14 = data[14];
                // Raw sport types 0–6 are remapped (0→1, 1→2, 2→3, 3→18, 4→6, 5→15, 6→20) after a
                // call on y0_2 for each; other values pass through unchanged.
                switch (sportType) {
                    case 0:
                        y0_2.c0();
                        sportType = 1;
                        break;
                    case 1:
                        y0_2.T();
                        sportType = 2;
                        break;
                    case 2:
                        y0_2.S();
                        sportType = 3;
                        break;
                    case 3:
                        y0_2.L();
                        sportType = 18;
                        break;
                    case 4:
                        y0_2.K();
                        sportType = 6;
                        break;
                    case 5:
                        y0_2.e0();
                        sportType = 15;
                        break;
                    case 6:
                        y0_2.d0();
                        sportType = 20;
                        break;
                    default:
                        break;
                }
                // Month, day, hour and minute are the raw bytes' hex text, so 0x09 gives "9" and
                // 0x12 gives "12"; the date part goes through d.e before parsing.
                Date sportDate = DateFormatter.parseDate(com.google.firebase.sessions.settings.d.e(year + "-" + month + "-" + day) + " " + hour + ":" + minute + ":0", "yyyy-MM-dd HH:mm:ss");
                v0_2.g(androidx.constraintlayout.core.parser.a_2.r("\u8f93\u51faSportHistoricalModel==00", String.valueOf(year), "+", month, "+").append(day).append("+ ").append(sportDate).append("\uffe5").append(data[3]).append("++").append(data[4]).toString());

                // The header stays here until part 1 arrives; a new part 0 overwrites it, so only
                // the latest header is paired with the next part 1.
                this.sleepDate = sportDate;
                sleepType = sportType;
                this.sleepTime = valueAt9;
                sleepScore = (float) valueAt11 / 100;
                sleepQuality = valueAt14;

            } else if (part == 1) {
                // Part 1 body: bytes 2 and 3 as signed bytes, 24-bit values at 4–6 and 7–9 (the
                // second divided by 100), and a 16-bit value at 10–11.
                byte valueAt2 = data[2];
                byte valueAt3 = data[3];
                int valueAt4 = (data[4] & 0xff) << 16 | (data[5] & 0xff) << 8 | data[6] & 0xff;
                int valueAt7 = (data[7] & 0xff) << 16 | (data[8] & 0xff) << 8 | data[9] & 0xff;
                int valueAt10 = (data[10] & 0xff) << 8 | data[11] & 0xff;
                // Uses the date from the most recent part 0, or the construction time if none came
                // yet.
                Date date = this.sleepDate;
                Intrinsics.checkNotNull(date);
                HealthDataStore.saveSportWithDetails(date, sleepType, this.sleepTime, valueAt4, valueAt7 / 100.0F, sleepScore, valueAt2, valueAt3, sleepQuality, null, null, null, null, null, valueAt10, null, null, null, null, null, null);
            }

        }
    }

}
