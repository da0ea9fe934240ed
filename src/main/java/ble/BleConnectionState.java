/*
 * Holds a GATT manager and a connection-state handler together as one shared object, created on
 * first read of lock$delegate by ManagerFactory.connectionStateInitializer.
 */
package ble;

import com.dradanor.orunningplus.manager.ConnectStateHandler;
import com.dradanor.orunningplus.manager.ManagerFactory;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import app.util2.AppUtils;

/**
 * BLE连接状态管理
 */
public final class BleConnectionState {
    public BleGattManager bleManager;
    public ConnectStateHandler deviceManager;

    /**
     * SYNCHRONIZED mode runs the initializer at most once, even when several threads make the
     * first read at the same time.
     */
    public static final Lazy lock$delegate = AppUtils.createLazy(LazyThreadSafetyMode.SYNCHRONIZED, ManagerFactory.connectionStateInitializer);
    /** The shared instance, read from Kotlin as BleConnectionState.lock.value. */
    @SuppressWarnings("unchecked")
    public static final Lazy<BleConnectionState> lock = (Lazy<BleConnectionState>) lock$delegate;
}
