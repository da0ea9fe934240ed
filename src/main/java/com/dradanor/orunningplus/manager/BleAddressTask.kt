/*
 * Looks up a Bluetooth device by address and then takes one of two paths. For kind 0 it closes any
 * open GATT connection on the shared bleManager and copies the deviceManager from the
 * BleConnectionState lazy instance. It then posts UiUpdateTask(24) with a one-second delay. Any
 * other kind hands the address to DataSyncHelper.connect with a new RingConnectionListener. Both
 * paths log the device that was looked up, even when it is null.
 */
package com.dradanor.orunningplus.manager

import android.bluetooth.BluetoothManager
import android.os.Handler
import android.util.Log
import ble.BleConnectionState
import com.google.firebase.sessions.v0_2
import com.google.firebase.sessions.y0_2
import com.dradanor.orunningplus.AppServices
import com.dradanor.orunningplus.function.main.startSport.UiUpdateTask
import com.dradanor.orunningplus.utils.LogConfig
import sync.DataSyncHelper

class BleAddressTask(
    private val address: String,
    private val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val systemService =
                    AppServices.getAppContext().getSystemService("bluetooth") as BluetoothManager
                val remoteDevice = systemService.getAdapter().getRemoteDevice(address)
                if (remoteDevice != null) {
                    val firstSetting = BleProtocolManager.lazyFirstSetting
                    val connectionState = y0_2.i0()
                    val bleManager = connectionState.bleManager
                    val gatt = bleManager.gatt
                    // gatt.close() sits in its own try, so a failure there is only printed and the
                    // field is still set to null below.
                    if (gatt != null) {
                        try {
                            gatt.close()
                            Log.e("BleManager", "mBluetoothGatt close!!!!")
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        bleManager.gatt = null
                    }
                    // This is set before the delayed task is posted, so the bleManager passed to
                    // UiUpdateTask already carries it.
                    bleManager.deviceManager = (BleConnectionState.`lock$delegate`.value as BleConnectionState).deviceManager
                    // reconnect to the device after the old GATT connection has been closed
                    val handler = Handler()
                    handler.postDelayed(UiUpdateTask(24, bleManager, remoteDevice), 1000L)
                }
                val lineSeparator = LogConfig.LINE_SEPARATOR
                v0_2.g(" remoteDevic:" + remoteDevice)
            }
            else -> {
                // Every kind other than 0 lands here, and connect is called only when the adapter
                // returns a device.
                val watchController = WatchController.instance
                val systemService =
                    AppServices.getAppContext().getSystemService("bluetooth") as BluetoothManager
                val remoteDevice = systemService.getAdapter().getRemoteDevice(address)
                if (remoteDevice != null) {
                    DataSyncHelper.connect(address, RingConnectionListener())
                }
                val lineSeparator = LogConfig.LINE_SEPARATOR
                v0_2.g(" remoteDevic:" + remoteDevice)
            }
        }
    }
}
