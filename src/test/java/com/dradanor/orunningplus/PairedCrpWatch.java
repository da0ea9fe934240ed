package com.dradanor.orunningplus;

import com.crrepa.ble.conn.CRPBleConnection;
import com.crrepa.ble.conn.CRPBleDevice;
import com.crrepa.ble.conn.bean.CRPAlarmInfo;
import com.crrepa.ble.conn.bean.CRPWorldClockInfo;
import com.dradanor.orunningplus.bean.DeviceInfo;
import com.dradanor.orunningplus.manager.AppDataHolder;
import com.dradanor.orunningplus.manager.CrpBleWatchManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A bound CRP watch for tests: the CRP SDK's link reports it connected through the manager's own
 * state listener, and the commands that reach the SDK's connection are kept.
 */
public class PairedCrpWatch extends CRPBleConnection {
    public final List<CRPAlarmInfo> alarms = new CopyOnWriteArrayList<>();
    public final List<CRPWorldClockInfo> worldClocks = new CopyOnWriteArrayList<>();
    public final List<Boolean> sedentarySwitches = new CopyOnWriteArrayList<>();

    public static PairedCrpWatch pair() {
        DeviceInfo device = BoundWatch.stored("DEVICE_CRP", "C0:11:22:33:44:55");
        com.google.firebase.sessions.settings.b.j().switchManager();
        CrpBleWatchManager manager = CrpBleWatchManager.getInstance();
        PairedCrpWatch watch = new PairedCrpWatch();
        manager.setBleDevice(new CRPBleDevice(device.getBleAddress()) {
            @Override
            public boolean isConnected() {
                return true;
            }
        });
        manager.bleConnection = watch;
        manager.getConnectionListener().onConnectionStateChange(2);
        return watch;
    }

    /** Leaves the watch disconnected and unbound, as the next test (the manager outlives it) expects. */
    public static void unbind() {
        CrpBleWatchManager manager = CrpBleWatchManager.getInstance();
        manager.setBleDevice(null);
        manager.bleConnection = null;
        manager.connectionState = 0;
        DeviceInfo device = AppDataHolder.getInstance().getDeviceInfo();
        device.setBind(false);
        AppDataHolder.getInstance().saveDeviceInfo(device);
    }

    @Override
    public void sendNewAlarm(CRPAlarmInfo info) {
        alarms.add(info);
    }

    @Override
    public void sendWorldClock(CRPWorldClockInfo info) {
        worldClocks.add(info);
    }

    @Override
    public void sendSedentaryReminder(boolean enable) {
        sedentarySwitches.add(enable);
    }
}
