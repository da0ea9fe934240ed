/*
 * Reacts to three user events on the connect screen: permissions left denied, pull-to-refresh, and
 * a tap on a scanned device. Each handler changes the ConnectActivity it was built with, including
 * its deviceList, mDeviceAdapter, scanning and alerts. A tap takes one of two paths. An entry
 * typed DEVICE_UNKNOWN is checked against the system's bonded devices and then polled once a
 * second. Any other entry is screened against shield rules and a pending firmware update before
 * connect is called on the object from b.j(). Both connect paths end by cutting the list down to
 * the tapped entry.
 */
package app.connect.listeners

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.os.Build
import android.util.Log
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener
import com.google.firebase.sessions.settings.b
import com.google.firebase.sessions.v0_2
import com.dradanor.orunningplus.AppServices
import com.dradanor.orunningplus.ImageRes
import com.dradanor.orunningplus.databinding.ActivityConnectBinding
import com.dradanor.orunningplus.function.connect.ConnectActivity
import com.dradanor.orunningplus.function.firmware.FirmwareUpdateActivity
import com.dradanor.orunningplus.function.shield.ShieldActivity
import com.dradanor.orunningplus.manager.IndexedConsumer
import com.dradanor.orunningplus.manager.PairScanFinallyAction
import com.dradanor.orunningplus.manager.PairedDeviceScanStarter
import com.dradanor.orunningplus.manager.ScanStopAction
import com.dradanor.orunningplus.utils.DisplayUtils
import com.dradanor.orunningplus.utils.SpUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout

import logging.ErrorLogger
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import res.StringRes
import io.reactivex.schedulers.Schedulers

import io.reactivex.Flowable

import java.lang.reflect.InvocationTargetException
import java.util.Locale
import java.util.concurrent.TimeUnit

import org.json.JSONObject

import com.permissionx.guolindev.callback.ForwardToSettingsCallback
import com.permissionx.guolindev.request.ForwardScope

class DeviceConnectListener(private val activity: ConnectActivity):
    OnRefreshListener, OnItemClickListener, ForwardToSettingsCallback {
        /**
         * PermissionX calls this with the permissions still denied when they can only be granted
         * in system settings; the dialog tells the user which ones to turn on there.
         */
        override fun onForwardToSettings(pictureTask: ForwardScope, list: List<String>) {
            v0_2.g("未申请的权限： $list")
            when {
                else -> { //未申请定位
                    // When READ_PHONE_STATE is the only denied permission, the method returns
                    // without a dialog; if it is denied along with others, the dialog still
                    // appears.
                    if (list.size == 1 && list.contains(Manifest.permission.READ_PHONE_STATE)) {
                        return
                    }
                    // Android 12 (S) and later also need the nearby-devices permission for
                    // Bluetooth, so the message lists it and location; earlier versions list only
                    // location.
                    val dialog = activity.getDialog(
                        activity,
                        DisplayUtils.getString(StringRes.reminder),
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) DisplayUtils.getString(
                            StringRes.request_ble_permission_description
                        ) + "\n1." + DisplayUtils.getString(StringRes.permission_nearby_devices_title) + "\n2." + DisplayUtils.getString(
                            StringRes.location_permission_title
                        ) else DisplayUtils.getString(StringRes.request_ble_permission_description) + "\n1." + DisplayUtils.getString(
                            StringRes.location_permission_title
                        )
                    ).setNegtive(DisplayUtils.getString(StringRes.picture_cancel))
                        .setPositive(DisplayUtils.getString(StringRes.picture_go_setting))
                    activity.setDiologColor(dialog)
                    dialog.setOnClickBottomListener_2(PermissionDialogListener(dialog, activity))
                    dialog.show()
                }
            }
        }
        /**
         * 下拉刷新：清空设备列表并重新扫描
         */
        override fun onRefresh(refreshLayout: RefreshLayout) {
            // finishRefresh(2000) only ends the pull-down animation after a two-second delay; the
            // list clear and the rescan below run at once.
            refreshLayout.finishRefresh(2000)
            activity.deviceList.clear()
            activity.stopScan()
            activity.mDeviceAdapter.notifyDataSetChanged()
            activity.startScan(1)
        }

        /**
         * item点击事件，蓝牙设备列表点击事件
         */
        override fun onItemClick(
            adapter: BaseQuickAdapter<*, *>,
            itemView: View?,
            position: Int
        ) {
            //发送前重置可直连的广播
            activity.canDirectConnect = false

            //停止后台扫描
            b.j().stopBackgroundScan()
            // The position indexes deviceList directly, so this relies on deviceList being the
            // adapter's data, as setNewData sets it below.
            val bluetoothDeviceInfo = activity.deviceList[position]
            //点击的是未知设备
            if (bluetoothDeviceInfo.deviceType == "DEVICE_UNKNOWN") {
                // An unknown entry with no BluetoothDevice gets no action beyond the flag reset
                // and the background scan stop above.
                val bluetoothDevice = bluetoothDeviceInfo.bluetoothDevice
                if (bluetoothDevice != null) {
                    //手环的mac地址
                    val realMac = bluetoothDevice.address
                    //确认当前设备是否已经配对
                    //0表示当前设备未配过，2表示已经连接，1表示配过但是没连接
                    var pairConnectedState = 0
                    // pairConnectedState becomes 1 or 2 only when the tapped address matches a
                    // bonded device and the reflective call succeeds; with no adapter, no match or
                    // a thrown call it stays 0.
                    val defaultAdapter = BluetoothAdapter.getDefaultAdapter()
                    if (defaultAdapter != null) {
                        for (bondedDevice in defaultAdapter.bondedDevices) {
                            try {
                                // isConnected is not public BluetoothDevice API, so it is reached
                                // by reflection; each failure is only logged and the loop goes on.
                                val isConnectedMethod = BluetoothDevice::class.java.getMethod("isConnected")
                                isConnectedMethod.isAccessible = true
                                if (bondedDevice.address == realMac) {
                                    pairConnectedState =
                                        if (isConnectedMethod.invoke(bondedDevice) as Boolean) 2 else 1
                                }
                            } catch (e: NoSuchMethodException) {
                                Log.e("TAG", "error" + e.message)
                            } catch (e: IllegalAccessException) {
                                Log.e("TAG", "error" + e.message)
                            } catch (e: InvocationTargetException) {
                                Log.e("TAG", "error" + e.message)
                            }
                        }
                    }
                    v0_2.g("initRecycle: pairConnectedState = $pairConnectedState")
                    // A device already connected at system level gets a warning whose OK opens
                    // Bluetooth settings, and no polling starts.
                    if (pairConnectedState == 2) {
                        val dialog = activity.getDialog(
                            activity,
                            DisplayUtils.getString(StringRes.shield_warning),
                            DisplayUtils.getString(StringRes.connect_paired_tip)
                        )
                            .setPositive(DisplayUtils.getString(StringRes.picture_go_setting))
                        activity.setDiologColor(dialog)
                        dialog.setOnClickBottomListener_2(BluetoothSettingsDialogListener(dialog, activity))
                        dialog.show()
                        return
                    }

                    //每秒轮询一次，共20次
                    val manager = b.j()
                    // Locking on the manager and disposing any earlier pairDisposable first means
                    // a second tap replaces the earlier polling run instead of adding another.
                    synchronized(manager) {
                        manager.pairDisposable?.dispose()
                        manager.pairDisposable = null
                        val address = bluetoothDevice.address
                        // PairedDeviceScanStarter and PairScanFinallyAction share this one flag;
                        // doFinally runs whether the run completes, errors or is disposed.
                        val finished = kotlin.jvm.internal.Ref.BooleanRef()
                        val scheduler = Schedulers.io()
                        // intervalRange(0, 20, 0, 1, SECONDS) emits 0 through 19, the first at
                        // once and then one per second, so it completes after about 19 seconds and
                        // ScanStopAction runs; disposal skips doOnComplete.
                        manager.pairDisposable = Flowable.intervalRange(0L, 20L, 0L, 1L, TimeUnit.SECONDS)
                            .subscribeOn(scheduler)
                            .observeOn(scheduler)
                            .doFinally(PairScanFinallyAction(finished, 1))
                            .doOnSubscribe(IndexedConsumer(11, PairedDeviceScanStarter(manager, address, finished)))
                            .doOnComplete(ScanStopAction(manager, 3))
                            .subscribe()
                    }

                    // The list is cut to the tapped entry, so only the device being paired stays
                    // on screen.
                    val connectingText =
                        AppServices.getAppContext().resources.getString(StringRes.device_state_connecting)
                    activity.showAlert(connectingText, true, ImageRes.ic_launcher, false)
                    activity.connectHelper.showConnecting(activity.connectView, connectingText)
                    activity.deviceList.clear()
                    activity.deviceList.add(bluetoothDeviceInfo)
                    activity.mDeviceAdapter.setNewData(activity.deviceList)
                }
            } else {
                val name = bluetoothDeviceInfo.scanResult.bleDevice?.name
                val address = bluetoothDeviceInfo.scanResult.bleDevice?.macAddress
                // An empty name only skips the shield and firmware checks; execution still reaches
                // the address check below and may connect.
                if (name.isNullOrEmpty()) v0_2.i("当前连接设备名为空  $name $bluetoothDeviceInfo")
                else{
                    //是否属于屏蔽设备
                    try {
                        // The rule key is the name upper-cased with Locale.ROOT and stripped of
                        // all whitespace, e.g. "My Band 5" becomes "MYBAND5".
                        val upperDevice = name.uppercase(
                            Locale.ROOT
                        ).replace("\\s".toRegex(), "")
                        v0_2.g("upperDevice $upperDevice")
                        // The raw rules string is tested first and then parsed as a JSON object
                        // whose value under the key is an array of company name and URL. If
                        // getJSONArray throws, the catch only logs it and the tap goes on to the
                        // checks below.
                        if (activity.shieldRules.contains(upperDevice)) {
                            val jsonArray = JSONObject(activity.shieldRules).getJSONArray(upperDevice)
                            v0_2.g("data[0]  ${jsonArray[0]}  data[1] ${jsonArray[1]}")
                            val shieldIntent = Intent(activity, ShieldActivity::class.java)
                            shieldIntent.putExtra("CompanyName", jsonArray[0].toString())
                            shieldIntent.putExtra("CompanyUrl", jsonArray[1].toString())
                            // NEW_TASK with CLEAR_TASK clears the current task before
                            // ShieldActivity starts, so Back does not return to the connect
                            // screen.
                            shieldIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            v0_2.g("data intent $shieldIntent")
                            activity.startActivity(shieldIntent)
                            return
                        }
                    } catch (e: Exception) {
                        ErrorLogger.logError("屏蔽规则解析失败 ", e)
                    }
                    // A DFU-typed entry whose name contains DfuTarg is never connected here: it
                    // either resumes a saved firmware update or shows the unknown-device failure.
                    if (bluetoothDeviceInfo.deviceType == "device_fundo_dfu"&&name.contains("DfuTarg")) {
                        val dfuState = SpUtils.getBoolean("kct_device_dfu_state", false)

                        // 获取Dfu的地址
                        val defuAddress = SpUtils.getString("kct_device_dfu_address", "")
                        // The update resumes only when the stored DFU flag is true and the tapped
                        // address equals the stored DFU address; the connect activity then
                        // finishes.
                        if (dfuState && address == defuAddress) {
                            val intent = Intent(activity, FirmwareUpdateActivity::class.java)
                            intent.putExtra("IsUnfinished", true)
                            activity.startActivity(intent)
                            activity.finish()
                            return
                        }
                        val string = AppServices.getAppContext().resources.getString(StringRes.unknow_device)
                        activity.showAlert(string,false, ImageRes.icon_fail, true)
                        return
                    }
                }
                // Connecting needs a non-empty address; without one the tap is only logged.
                if (!address.isNullOrEmpty()) {
                    val connectText = AppServices.getAppContext().resources.getString(StringRes.device_state_connecting)

                    activity.showAlert(connectText, true, ImageRes.ic_launcher, false)
                    activity.connectHelper.showConnecting(activity.connectView, connectText)
                    // 发送连接对象
                    val bleDevice = bluetoothDeviceInfo.bluetoothLeDevice
                    v0_2.g("发送连接对象" + bluetoothDeviceInfo + "++" + bleDevice)
                    // connect gets the whole entry; pull-to-refresh is then disabled, so onRefresh
                    // cannot clear deviceList and restart scanning during the connection.
                    b.j()
                        .connect(bluetoothDeviceInfo)
                    (activity.mBind as ActivityConnectBinding).refreshLayout.isEnabled = false
                    activity.deviceList.clear()
                    activity.deviceList.add(bluetoothDeviceInfo)
                    activity.mDeviceAdapter.setNewData(activity.deviceList)
                } else {
                    v0_2.i("当前连接设备地址为空  $name $bluetoothDeviceInfo")
                }
            }
        }
}
