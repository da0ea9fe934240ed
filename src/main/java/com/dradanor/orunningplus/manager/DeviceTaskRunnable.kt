/*
 * Runnable that carries out one of three deferred device tasks, chosen by conversionType. It casts
 * its untyped target, argument and extra to the types that task needs. Type 0 installs a new
 * BluetoothScanner as the sync manager's bleClient and attaches a DeviceSyncCallback, type 1 calls
 * VeepooManager.fetchThemeList, and every other value calls VPOperateManager.a.
 */
package com.dradanor.orunningplus.manager

import ble.BluetoothScanner
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.bean.DeviceInfo
import com.veepoo.protocol.VPOperateManager
import com.veepoo.protocol.listener.data.IDeviceFunctionStatusChangeListener
import com.veepoo.protocol.model.datas.UIDataServer
import com.veepoo.protocol.model.enums.EFunctionStatus
import java.io.Serializable
import kotlin.jvm.internal.Ref

class DeviceTaskRunnable(private val target: Any?, private val argument: Any?, private val extra: Serializable?, private val conversionType: Int) :
    Runnable {

    // 0: start a scanner for the device file, 1: fetch Veepoo themes, else: forward a Veepoo function status
    override
    fun run() {
        when (conversionType) {
            0 -> {
                // If conversionType does not match the objects passed in, a ClassCastException is
                // thrown here when the task runs, not when it is built.
                val manager = target as BluetoothDataSyncManager
                val device = argument as DeviceInfo
                val filePath = extra as String
                val scanner = BluetoothScanner(OSportApplication.appContext)
                // The scanner is stored on the manager before the callback is attached to it.
                manager.bleClient = scanner
                scanner.listeners.add(DeviceSyncCallback(device, manager, filePath, 2))
            }
            1->VeepooManager.fetchThemeList(
                target as UIDataServer,
                argument as Ref.ObjectRef<*>,
                extra as Ref.ObjectRef<*>
            )
            else -> VPOperateManager.a(
                target as VPOperateManager,
                argument as IDeviceFunctionStatusChangeListener.DeviceFunction,
                extra as EFunctionStatus
            )
        }
    }
}
