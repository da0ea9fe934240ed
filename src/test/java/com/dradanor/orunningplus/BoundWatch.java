package com.dradanor.orunningplus;

import com.dradanor.orunningplus.bean.DeviceInfo;
import com.dradanor.orunningplus.manager.AppDataHolder;
import com.dradanor.orunningplus.manager.BleConnectManager;
import com.vicpin.krealmextensions.RealmExtensionsKt;

/** The app's watch record for tests, and none again after one: the store and the managers outlive a test. */
public final class BoundWatch {
    private BoundWatch() {
    }

    /** The watch the app knows, of that family (null: none) at that address, under which its data is filed. */
    public static DeviceInfo stored(String type, String address) {
        DeviceInfo watch = new DeviceInfo();
        watch.setBleAddress(address);
        watch.setDeviceType(type);
        AppDataHolder.getInstance().saveDeviceInfo(watch);
        return watch;
    }

    /** A bound watch of that family (DEVICE_POINTER, ...), its family's manager in charge, as at its connect. */
    public static DeviceInfo bind(String type, String address) {
        DeviceInfo watch = new DeviceInfo();
        watch.setBleAddress(address);
        watch.setDeviceType(type);
        watch.setBind(true);
        AppDataHolder.getInstance().saveDeviceInfo(watch);
        BleConnectManager.getInstance().switchManager();
        return watch;
    }

    /** No watch stored and no manager in charge, for the next test. */
    public static void forget() {
        BleConnectManager.getInstance().currentManager = null;
        RealmExtensionsKt.deleteAll(new DeviceInfo());
    }
}
