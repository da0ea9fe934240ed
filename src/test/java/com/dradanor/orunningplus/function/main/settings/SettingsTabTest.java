package com.dradanor.orunningplus.function.main.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.dradanor.orunningplus.AppRunner;
import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.bean.DeviceInfo;
import com.dradanor.orunningplus.databinding.FragmentSettingsBinding;
import com.dradanor.orunningplus.function.firmware.FirmwareUpdateActivity;
import com.dradanor.orunningplus.function.main.MainActivity;
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.WatchSettingsActivity;
import com.dradanor.orunningplus.function.settings.SystemSetActivity;
import com.dradanor.orunningplus.manager.BleConnectManager;
import com.dradanor.orunningplus.manager.BleScanController;
import com.dradanor.orunningplus.manager.UserDataManager;
import com.google.firebase.sessions.y0_2;
import com.vicpin.krealmextensions.RealmExtensionsKt;
import com.zhapp.ble.callback.CallBackUtils;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import ble.BleGattManager;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowDialog;

/** The settings tab: its header, its rows and hubs with and without a watch, unbinding. */
@RunWith(AppRunner.class)
public class SettingsTabTest {
    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private static DeviceInfo bind(String type) {
        DeviceInfo watch = new DeviceInfo();
        watch.setBleName("W1");
        watch.setBleAddress("00:11:22:33:44:55");
        watch.setDeviceType(type);
        watch.setBind(true);
        UserDataManager.Companion.getInstance().setDeviceInfo(watch);
        BleScanController.Companion.getInstance().switchManager();
        return watch;
    }

    @After
    public void unbindTheWatch() {
        BleConnectManager.getInstance().currentManager = null;
        RealmExtensionsKt.deleteAll(new DeviceInfo());
    }

    private static FragmentSettingsBinding settingsTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        return main.getSettingsFragment().getMBind();
    }

    @Test
    public void theHeaderShowsTheWatchOnTheFirstVisit() {
        DeviceInfo watch = bind("DEVICE_VEEPOO");
        watch.setBattery(37);
        UserDataManager.Companion.getInstance().setDeviceInfo(watch);
        FragmentSettingsBinding header = settingsTab();
        assertEquals("W1", header.tvDeviceName.getText().toString());
        assertEquals("37 %", header.tvBattery.getText().toString());
        assertTrue(header.tvLastSynced.getText().toString().matches(".+ \\d\\d-\\d\\d-\\d{4} \\d\\d:\\d\\d"));
    }

    @Test
    public void theHubsOpenWithNoWatch() {
        FragmentSettingsBinding tab = settingsTab();
        Activity host = (Activity) tab.getRoot().getContext();
        for (View row : List.of(tab.defaultRowTwentySeven, tab.defaultRowTwentyEight, tab.defaultRowTwentyNine, tab.defaultRowTwentyTwo)) {
            row.performClick();
            Intent hub = shadowOf(host).getNextStartedActivity();
            assertFalse(hub.getComponent().getClassName(), Robolectric.buildActivity(Activity.class, hub).setup().get().isFinishing());
        }
        assertFalse(Robolectric.buildActivity(SystemSetActivity.class).setup().get().isFinishing());
    }

    @Test
    public void theWatchHubOpensTheFirmwarePageAndFindsThePointerWatch() throws InterruptedException {
        bind("DEVICE_POINTER");
        List<byte[]> sent = new CopyOnWriteArrayList<>();
        BleGattManager link = y0_2.i0().bleManager;
        BluetoothGattService service = new BluetoothGattService(link.serviceUuid, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        service.addCharacteristic(new BluetoothGattCharacteristic(link.notifyCharUuid,
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE) {
            @Override
            public boolean setValue(byte[] value) {
                sent.add(value.clone());
                return super.setValue(value);
            }
        });
        BluetoothGatt gatt = ShadowBluetoothGatt.newInstance(BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55"));
        shadowOf(gatt).addDiscoverableService(service);
        gatt.discoverServices();
        link.gatt = gatt;
        y0_2.y().connectState = 100;

        WatchSettingsActivity hub = Robolectric.buildActivity(WatchSettingsActivity.class).setup().get();
        hub.getMBind().rlFirmware.performClick();
        assertEquals(FirmwareUpdateActivity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
        hub.getMBind().rlFindDevice.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 50 && sent.isEmpty(); i++) {
            Thread.sleep(20);
        }
        assertEquals(40, sent.get(0)[0]); // the pointer watch's find command
    }

    @Test
    public void unbindingAZhWatchLeavesItUnboundSoNoReconnectLinksItAgain() {
        bind("DEVICE_ZH");
        settingsTab().deviceInfoRow.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.positive).performClick();
        CallBackUtils.unbindDeviceCallBack.unbindDeviceSuccess(); // the watch SDK confirms the unbind
        DeviceInfo watch = UserDataManager.Companion.getInstance().getDeviceInfo();
        assertFalse(watch.isBind());
        assertTrue(watch.isHandDisConnect());
    }

    @Test
    public void theMainScreenResumesWithAFitCloudBandInCharge() {
        DeviceInfo band = bind("DEVICE_FITCLOUD");
        band.setBind(false); // found and linked, its config not yet read
        UserDataManager.Companion.getInstance().setDeviceInfo(band);
        assertFalse(Robolectric.buildActivity(MainActivity.class).setup().get().isFinishing());
    }
}
