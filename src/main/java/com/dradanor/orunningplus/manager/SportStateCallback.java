/*
 * Callback object for a WatchController whose kind decides what a reply means, plus a Runnable
 * that clears stored pairing data. Kinds 0 and 4 set retryCount to 2, and kinds 1 and 3 set it to
 * 3; StateSwitchTask compares against these values before resending a sport state. Other kinds
 * treat the reply as a result map and, on success, install an ActionCallback on DeviceDataManager.
 * run ignores kind: it resets the pairing flag and device record and hands known device addresses
 * to e6_2.p.
 */
package com.dradanor.orunningplus.manager;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import com.google.android.gms.internal.measurement.e6_2;
import com.dradanor.orunningplus.bean.DeviceInfo;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.SpUtils;
import com.vicpin.krealmextensions.RealmExtensionsKt;

import app.callback.ActionCallback;
import callbacks.ResultCallback;
import datasync.DataSyncHelper;
import devicedata.DeviceDataManager;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class SportStateCallback implements ResultCallback, ble.BleManager.DataResponse, Runnable {
    public final int kind;
    public final WatchController owner;

    /** The band's replies come here too; the ratio is not used. */
    @Override
    public void onDataResponse(int code, float ratio, HashMap data) {
        onResult(code, data);
    }

    @Override // callbacks.ResultCallback
    public final void onResult(int code, HashMap map) {
        int kind = this.kind;
        WatchController watchController = this.owner;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(watchController, "this$0");
                String lineSeparator = LogConfig.LINE_SEPARATOR;
                // Kind 0 includes the map in its text; kind 4 includes only the code.
                com.google.firebase.sessions.v0_2.i("\u6682\u505c\u8fd0\u52a8\u3002\u3002\u3002\u3002......" + code + " " + map);
                // Setting 2 here, whatever the code, makes StateSwitchTask mode 0 skip sending
                // state 2 again.
                watchController.retryCount = 2;
                int latestCalorieGoal = watchController.latestCalorieGoal;
                // Goals are copied only when the latest calorie goal is above zero; 0 or a
                // negative value leaves stepGoal, sleepGoal and calorieGoal unchanged. Example:
                // latestCalorieGoal 300 copies all three, while 0 copies none.
                if (latestCalorieGoal > 0) {
                    watchController.stepGoal = watchController.latestStepGoal;
                    watchController.sleepGoal = watchController.latestSleepGoal;
                    watchController.calorieGoal = latestCalorieGoal;
                    return;
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(watchController, "this$0");
                String lineSeparator2 = LogConfig.LINE_SEPARATOR;
                com.google.firebase.sessions.v0_2.i("\u7ee7\u7eed\u8fd0\u52a8\u3002\u3002\u3002\u3002......" + code);
                // Any code, success or not, marks state 3 as answered.
                watchController.retryCount = 3;
                return;
            // Kind 3 repeats kind 1 exactly; StateSwitchTask creates this kind for state 3.
            case 3:
                Intrinsics.checkNotNullParameter(watchController, "this$0");
                String lineSeparator4 = LogConfig.LINE_SEPARATOR;
                com.google.firebase.sessions.v0_2.i("\u7ee7\u7eed\u8fd0\u52a8\u3002\u3002\u3002\u3002......" + code);
                watchController.retryCount = 3;
                return;
            case 4:
                Intrinsics.checkNotNullParameter(watchController, "this$0");
                String lineSeparator5 = LogConfig.LINE_SEPARATOR;
                com.google.firebase.sessions.v0_2.i("\u6682\u505c\u8fd0\u52a8\u3002\u3002\u3002\u3002......" + code);
                watchController.retryCount = 2;
                int latestCalorieGoal2 = watchController.latestCalorieGoal;
                if (latestCalorieGoal2 > 0) {
                    watchController.stepGoal = watchController.latestStepGoal;
                    watchController.sleepGoal = watchController.latestSleepGoal;
                    watchController.calorieGoal = latestCalorieGoal2;
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(watchController, "this$0");
                // Success needs code 0 and a non-null map. Code 0 with a null map does nothing at
                // all, while any other code passes a fixed text to v0_2.i.
                if (code == 0) {
                    if (map != null) {
                        String lineSeparator6 = LogConfig.LINE_SEPARATOR;
                        com.google.firebase.sessions.v0_2.i("resultMap=" + map);
                        // The ActionCallback carries 29, the controller and the map, and replaces
                        // whatever resultCallback DeviceDataManager held; here it is stored, not
                        // invoked.
                        ActionCallback actionCallback = new ActionCallback(29, watchController, map);
                        boolean dataSyncFlag = DataSyncHelper.syncFlag;
                        DeviceDataManager.getInstance().resultCallback = actionCallback;
                        return;
                    }
                    return;
                }
                String lineSeparator3 = LogConfig.LINE_SEPARATOR;
                com.google.firebase.sessions.v0_2.i("resultMap=\u3002\u3002\u3002\u7535\u91cf\u83b7\u53d6\u5931\u8d25");
                return;
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        WatchController watchController = this.owner;
        Intrinsics.checkNotNullParameter(watchController, "this$0");
        String lineSeparator = LogConfig.LINE_SEPARATOR;
        com.google.firebase.sessions.v0_2.i("startDisconnectTimerTask: \u89e3\u9664\u7ed1\u5b9a\u6307\u4ee4\u8d85\u65f6");
        Lazy preferences = SpUtils.preferences;
        // The pairing flag is set to false and a fresh DeviceInfo is passed to RealmExtensionsKt.c
        // before any address work, so both steps run even when the address is empty.
        SpUtils.put(Boolean.FALSE, "oplayer_device_pair");
        AppDataHolder appDataInstance = AppDataHolder.instance;
        String address = androidx.recyclerview.widget.a_2.f();
        RealmExtensionsKt.c(new DeviceInfo());
        com.google.firebase.sessions.v0_2.g("address " + address);
        boolean hasCallBluetooth = false;
        // An empty address skips the lookup. getRemoteDevice throws IllegalArgumentException for a
        // malformed non-empty one, and e6_2.p runs only while the adapter is enabled.
        if (address.length() > 0) {
            BluetoothDevice remoteDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
            Intrinsics.checkNotNullExpressionValue(remoteDevice, "getDefaultAdapter().getR\u2026    address\n            )");
            if (BluetoothAdapter.getDefaultAdapter().isEnabled()) {
                e6_2.p(remoteDevice.getAddress());
            }
        }
        // bit 10 of the device function flags
        if (((SpUtils.getLong("oplayer_device_function_long", 0L) >> 10) & 1L) != 0L) {
            // Example: flags 1024 (0x400) give (1024 >> 10) & 1 = 1 and set this; 1023 gives 0 and
            // leaves it false.
            hasCallBluetooth = true;
        }
        if (hasCallBluetooth) {
            String callBtAddress = SpUtils.getString("contact_call_bt_address", "");
            // The stored call address is blanked before it is checked, so it is consumed once
            // either way; unlike the first address, it reaches e6_2.p without an isEnabled check.
            SpUtils.put("", "contact_call_bt_address");
            if (callBtAddress.length() > 0) {
                BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
                BluetoothDevice remoteDevice2 = defaultAdapter.getRemoteDevice(callBtAddress);
                e6_2.p(remoteDevice2.getAddress());
            }
        }
    }

    public SportStateCallback(WatchController watchController, int kind) {
        this.kind = kind;
        this.owner = watchController;
    }
}
