/*
 * A Handler that reacts to numeric message codes about a Bluetooth firmware-update flow. Most
 * codes pass a tagged string, sometimes with the message's String payload, to v0_2.g. Code 5 opens
 * a GATT connection to the address held in BleConnectState, and code 8 turns an Int progress value
 * into an EventBus event. During reconnect it hands itself to each BleGattCallback it creates
 * through setHandler. The mode chosen at construction selects a branch, but all three branches
 * handle every code the same way.
 */
package com.dradanor.orunningplus.manager

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.core.content.ContextCompat
import com.google.firebase.sessions.v0_2
import com.dradanor.orunningplus.AppServices
import bluetooth.event.MessageEvent
import ble.ota.BleConnectState
import ble.ota.BleGattCallback
import org.greenrobot.eventbus.EventBus

@SuppressLint("HandlerLeak", "MissingPermission", "MissingPermission")
class ConnectionHelper : Handler {
    /**
     * Read on every message to pick a branch: 0 and 1 have named branches, and every other value
     * takes the else branch, which behaves the same.
     */
    val mode: Int

    /**
     * handleMessage then runs on the thread of the given looper, with the mode the caller passes.
     */
    constructor(looper: Looper, mode: Int) : super(looper) {
        this.mode = mode
    }

    /**
     * Binds to the looper of the constructing thread, which Handler's no-argument constructor
     * requires to exist, and fixes mode at 0.
     */
    constructor() : super() {
        mode = 0
    }

    /**
     * Dispatches on mode and then on msg.what. Codes 0, 1 and 4 cast msg.obj to String and code 8
     * casts it to Int, so a missing or differently typed payload throws here on the handler's
     * thread.
     */
    override fun handleMessage(msg: Message) {
        when (mode) {
            0 -> {
                when (msg.what) {
                    // Code 1: the error text arrives in msg.obj.
                    1 -> {
                        val str: String = msg.obj as String
                        v0_2.g("消息  UI_CMD_UPDATE_ERROR_MSG  " + str)
                    }

                    // Code 0: the OTA step text arrives in msg.obj.
                    0 -> {
                        val str: String = msg.obj as String
                        v0_2.g("消息  UI_CMD_UPDATE_OTA_STEP  " + str)
                    }

                    // Codes 6 and 7 carry no payload; only a tagged string goes to v0_2.g.
                    6 -> {
                        v0_2.g("消息  UI_CMD_DEVICE_BEING_CLICKED  ")
                    }

                    7 -> {
                        v0_2.g("消息  UI_CMD_DEVICE_CLICK_RESPONSED  ")
                    }

                    // Code 5 (reconnect): resolves the stored address to a BluetoothDevice and
                    // builds a fresh BleGattCallback for this attempt. A malformed address makes
                    // getRemoteDevice throw.
                    5 -> {
                        v0_2.g("消息  UI_CMD_RECONNECT  ")
                        val remoteDevice =
                            BluetoothAdapter.getDefaultAdapter()
                                .getRemoteDevice(BleConnectState.address)
                        val bluetoothGattCallback = BleGattCallback(0)
                        AppServices.getAppContext()
                        // The callback is given this handler before any connection is attempted.
                        bluetoothGattCallback.setHandler(this)
                        // If BLUETOOTH_CONNECT is not granted, the branch returns early and no
                        // connection is opened; the callback built above is then dropped.
                        if (ContextCompat.checkSelfPermission(
                                AppServices.getAppContext(),
                                "android.permission.BLUETOOTH_CONNECT"
                            ) != PERMISSION_GRANTED
                        ) {
                            return
                        }
                        // autoConnect false asks for a direct connection attempt now, and
                        // TRANSPORT_LE selects the Low Energy transport. The returned
                        // BluetoothGatt is not kept by this handler.
                        remoteDevice.connectGatt(
                            AppServices.getAppContext(),
                            false,
                            bluetoothGattCallback,
                            BluetoothDevice.TRANSPORT_LE
                        )
                    }

                    // Code 4: the timer text arrives in msg.obj.
                    4 -> {
                        val str: String = msg.obj as String
                        v0_2.g("消息  UI_CMD_UPDATE_TIMER_COUNTE  " + str)
                    }

                    // Codes 2 and 3 carry no payload.
                    2 -> {
                        v0_2.g("消息  UI_CMD_SCAN_BTN_CHECK  ")
                    }

                    3 -> {
                        v0_2.g("消息  UI_CMD_SCAN_BTN_UNCHECK  ")
                    }
                    // Code 8: msg.obj holds the upgrade percentage as a boxed Int, which is also
                    // passed with the tag to a_2.p.
                    8 -> {
                        val i = msg.obj as Int
                        androidx.recyclerview.widget.a_2.p("消息  升级进度  ", i)
                        // Values below 100 post FIRMWARE_UPDATE_PROGRESS with the value, so 42
                        // posts progress 42. A value of 100 or above posts FIRMWARE_UPDATE_END
                        // with true, once for every such message received.
                        if (i<100){
                            EventBus.getDefault().post(MessageEvent("FIRMWARE_UPDATE_PROGRESS",i))
                        }else{
                            EventBus.getDefault().post(MessageEvent("FIRMWARE_UPDATE_END" as Any,true))
                        }

                    }
                    else -> {
                        // Any other msg.what, including negative codes, only reaches v0_2.g.
                        v0_2.g("PXI  未知   ")
                    }
                }
            }

            // Mode 1 has the same code table and behaviour as mode 0, so a change to one branch
            // must be repeated in the others to keep the modes alike.
            1 -> {
                when (msg.what) {
                    1 -> {
                        val str: String = msg.obj as String
                        v0_2.g("消息  UI_CMD_UPDATE_ERROR_MSG  " + str)
                    }

                    0 -> {
                        val str: String = msg.obj as String
                        v0_2.g("消息  UI_CMD_UPDATE_OTA_STEP  " + str)
                    }

                    6 -> {
                        v0_2.g("消息  UI_CMD_DEVICE_BEING_CLICKED  ")
                    }

                    7 -> {
                        v0_2.g("消息  UI_CMD_DEVICE_CLICK_RESPONSED  ")
                    }

                    5 -> {
                        v0_2.g("消息  UI_CMD_RECONNECT  ")
                        val remoteDevice =
                            BluetoothAdapter.getDefaultAdapter()
                                .getRemoteDevice(BleConnectState.address)
                        val bluetoothGattCallback = BleGattCallback(0)
                        AppServices.getAppContext()
                        // Here too the handler handed to the callback is this instance, whatever
                        // its mode.
                        bluetoothGattCallback.setHandler(this)
                        if (ContextCompat.checkSelfPermission(
                                AppServices.getAppContext(),
                                "android.permission.BLUETOOTH_CONNECT"
                            ) != PERMISSION_GRANTED
                        ) {
                            return
                        }
                        remoteDevice.connectGatt(
                            AppServices.getAppContext(),
                            false,
                            bluetoothGattCallback,
                            BluetoothDevice.TRANSPORT_LE
                        )
                    }

                    4 -> {
                        val str: String = msg.obj as String
                        v0_2.g("消息  UI_CMD_UPDATE_TIMER_COUNTE  " + str)
                    }

                    2 -> {
                        v0_2.g("消息  UI_CMD_SCAN_BTN_CHECK  ")
                    }

                    3 -> {
                        v0_2.g("消息  UI_CMD_SCAN_BTN_UNCHECK  ")
                    }
                    8 -> {
                        val i = msg.obj as Int
                        androidx.recyclerview.widget.a_2.p("消息  升级进度  ", i)
                        if (i<100){
                            EventBus.getDefault().post(MessageEvent("FIRMWARE_UPDATE_PROGRESS",i))
                        }else{
                            EventBus.getDefault().post(MessageEvent("FIRMWARE_UPDATE_END" as Any,true))
                        }

                    }
                    else -> {
                        v0_2.g("PXI  未知   ")
                    }
                }

            }

            else -> {
                // Every mode other than 0 and 1 lands here and uses the same code table.
                when (msg.what) {
                    1 -> {
                        val str: String = msg.obj as String
                        v0_2.g("消息  UI_CMD_UPDATE_ERROR_MSG  " + str)
                    }

                    0 -> {
                        val str: String = msg.obj as String
                        v0_2.g("消息  UI_CMD_UPDATE_OTA_STEP  " + str)
                    }

                    6 -> {
                        v0_2.g("消息  UI_CMD_DEVICE_BEING_CLICKED  ")
                    }

                    7 -> {
                        v0_2.g("消息  UI_CMD_DEVICE_CLICK_RESPONSED  ")
                    }

                    5 -> {
                        v0_2.g("消息  UI_CMD_RECONNECT  ")
                        val remoteDevice =
                            BluetoothAdapter.getDefaultAdapter()
                                .getRemoteDevice(BleConnectState.address)
                        val bluetoothGattCallback = BleGattCallback(0)
                        AppServices.getAppContext()
                        bluetoothGattCallback.setHandler(this)
                        if (ContextCompat.checkSelfPermission(
                                AppServices.getAppContext(),
                                "android.permission.BLUETOOTH_CONNECT"
                            ) != PERMISSION_GRANTED
                        ) {
                            return
                        }
                        remoteDevice.connectGatt(
                            AppServices.getAppContext(),
                            false,
                            bluetoothGattCallback,
                            BluetoothDevice.TRANSPORT_LE
                        )
                    }

                    4 -> {
                        val str: String = msg.obj as String
                        v0_2.g("消息  UI_CMD_UPDATE_TIMER_COUNTE  " + str)
                    }

                    2 -> {
                        v0_2.g("消息  UI_CMD_SCAN_BTN_CHECK  ")
                    }

                    3 -> {
                        v0_2.g("消息  UI_CMD_SCAN_BTN_UNCHECK  ")
                    }
                    8 -> {
                        val i = msg.obj as Int
                        androidx.recyclerview.widget.a_2.p("消息  升级进度  ", i)
                        if (i<100){
                            EventBus.getDefault().post(MessageEvent("FIRMWARE_UPDATE_PROGRESS",i))
                        }else{
                            EventBus.getDefault().post(MessageEvent("FIRMWARE_UPDATE_END" as Any,true))
                        }

                    }
                    else -> {
                        v0_2.g("PXI  未知   ")
                    }
                }
            }
        }
    }
}
