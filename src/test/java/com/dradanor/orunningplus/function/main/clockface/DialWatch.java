package com.dradanor.orunningplus.function.main.clockface;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothGatt;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.WatchLink;
import com.dradanor.orunningplus.bean.DeviceInfo;
import com.crrepa.ble.conn.CRPBleConnection;
import com.crrepa.ble.conn.CRPBleDevice;
import com.dradanor.orunningplus.manager.CrpBleWatchManager;
import com.dradanor.orunningplus.manager.FitCloudWatchManager;
import com.dradanor.orunningplus.manager.UserDataManager;
import com.google.firebase.sessions.y0_2;
import com.htsmart.wristband2.bean.ConnectionState;
import com.htsmart.wristband2.dfu.DfuManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import app.ble.gatt.BleConnectionManager;
import io.reactivex.subjects.BehaviorSubject;
import ota.ConnectRegistry;

/** A paired watch of the dial tests, played through the SDK's own channels, and waits on the app. */
final class DialWatch {
    /** Dial files the FitCloud watch was asked to install. */
    static final List<String> installed = new CopyOnWriteArrayList<>();

    static void pair(String type, int battery) {
        DeviceInfo info = new DeviceInfo();
        info.setDeviceType(type);
        info.setBleAddress("00:11:22:33:44:55");
        info.setBind(false); // the connect below binds it
        info.setBattery(battery);
        info.setPlatformCode("1");
        UserDataManager.Companion.getInstance().setDeviceInfo(info);
        forgetLinks(); // a new process holds no watch manager yet
        com.google.firebase.sessions.settings.b.j().switchManager();
    }

    /** A FitCloud band whose link comes up; its upgrader takes dial files. */
    @SuppressWarnings("unchecked")
    static FitCloudWatchManager fitCloud(int battery) {
        pair("DEVICE_FITCLOUD", battery);
        ((BehaviorSubject<ConnectionState>) y0_2.u().observerConnectionState()).onNext(ConnectionState.CONNECTED);
        FitCloudWatchManager manager = FitCloudWatchManager.getInstance();
        manager.dfuManager = new DfuManager(null) {
            @Override
            public void upgradeDial(String filePath, byte binFlag) {
                installed.add(filePath);
            }
        };
        return manager;
    }

    /** An Oplayer watch whose GATT link comes up; the packets the app writes to it are kept. */
    static List<byte[]> oplayer(int battery) {
        pair("DEVICE_OPLAYER", battery);
        WatchLink watch = WatchLink.oplayer().notifying();
        BleConnectionManager link = ConnectRegistry.getInstance().bleConnectionManager;
        link.bluetoothGatt = watch.open("00:11:22:33:44:55", link.gattCallback);
        link.gattCallback.onServicesDiscovered(link.bluetoothGatt, BluetoothGatt.GATT_SUCCESS);
        return watch.sent;
    }

    /** A CRP watch whose link comes up on the given connection. */
    static CrpBleWatchManager crp(CRPBleConnection connection) {
        pair("DEVICE_CRP", 80);
        CrpBleWatchManager manager = CrpBleWatchManager.getInstance();
        manager.setBleDevice(new CRPBleDevice("00:11:22:33:44:55") {
            @Override
            public boolean isConnected() {
                return true;
            }
        });
        manager.bleConnection = connection;
        manager.getConnectionListener().onConnectionStateChange(2);
        return manager;
    }

    /** The watch is gone again, for the next test in this process. */
    @SuppressWarnings("unchecked")
    static void unpair() {
        ConnectRegistry.getInstance().bleConnectionManager.updateConnectionState(0); // an Oplayer link's queue is cleared
        forgetLinks();
        ((BehaviorSubject<ConnectionState>) y0_2.u().observerConnectionState()).onNext(ConnectionState.DISCONNECTED);
        CrpBleWatchManager.getInstance().setBleDevice(null);
        CrpBleWatchManager.getInstance().bleConnection = null;
        installed.clear();
        DialRequestCache.requestMap.clear(); // the dial lists the app kept in memory
    }

    private static void forgetLinks() {
        BleConnectionManager link = ConnectRegistry.getInstance().bleConnectionManager;
        link.listeners = null;
        link.cleanReceiver = null;
        link.bluetoothGatt = null;
        com.google.firebase.sessions.settings.b.j().currentManager = null;
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** Taps the first dial of a list, then OK on the confirm dialog. */
    static void tapFirstDial(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).findViewById(R.id.card_dial_item).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.positive).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
