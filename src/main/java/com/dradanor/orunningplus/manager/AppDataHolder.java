/*
 * Holds no data of its own: every read and write goes straight to UserDataManager's instance, so
 * the records returned here are the ones that manager returns.
 */
package com.dradanor.orunningplus.manager;

import com.dradanor.orunningplus.bean.DeviceInfo;
import com.dradanor.orunningplus.bean.UserInfo;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * One shared entry to the cached user and device records that UserDataManager keeps.
 */
public final class AppDataHolder {
    /**
     * All these static fields and both static getters give this one object, and the private
     * constructor keeps it single.
     */
    public static final AppDataHolder instance = new AppDataHolder();
    public static final AppDataHolder holder = instance;
    public static final AppDataHolder logger = instance;
    public static final AppDataHolder Companion = instance;
    /**
     * The lazy only returns the eagerly built instance.
     */
    public static final Lazy lazyInstance = LazyKt.lazy(() -> instance);

    private AppDataHolder() {
    }

    public static AppDataHolder getInstance() {
        return instance;
    }

    public static AppDataHolder the() {
        return instance;
    }

    public UserInfo getUserInfo() {
        return UserDataManager.Companion.getInstance().getUserInfo();
    }

    public DeviceInfo getDeviceInfo() {
        return UserDataManager.Companion.getInstance().getDeviceInfo();
    }

    /**
     * Replaces the stored device record with this one.
     */
    public void saveDeviceInfo(DeviceInfo deviceInfo) {
        // To change one field, callers read the record with getDeviceInfo, modify it and pass it
        // back here.
        UserDataManager.Companion.getInstance().setDeviceInfo(deviceInfo);
    }
}
