/*
 * Implements a dozen listener and callback interfaces in one class. The constructor fixes an
 * integer kind and two untyped references, owner and payload, which each callback casts back to
 * the concrete types its call site supplied. Callbacks shared by several call sites branch on
 * kind; the rest ignore it and rely on the caller passing matching owner and payload. Handlers
 * cover Bluetooth command timeouts, device event relays, list clicks in dial and theme screens, a
 * voice distance picker, map camera idling, watch face background uploads, live sport data,
 * permission fallbacks and file system results. The class keeps no state of its own between calls,
 * only what lives in the owner and payload objects, and a mismatch between kind and those types
 * surfaces as a ClassCastException at the cast.
 */
package app.callback

import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.View
import android.widget.TextView
import org.greenrobot.eventbus.EventBus
import bytes.ByteUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener
import com.crrepa.ble.conn.bean.CRPWatchFaceBackgroundInfo
import com.crrepa.ble.conn.bean.CRPWatchFaceLayoutInfo
import com.crrepa.ble.conn.callback.CRPDeviceWatchFaceLayoutCallback
import com.google.android.gms.internal.measurement.m0_2
import com.google.android.gms.internal.measurement.q0_2
import com.google.firebase.sessions.v0_2
import com.jieli.jl_fatfs.interfaces.OnFatFsOpResultListener
import com.jieli.jl_rcsp.interfaces.rcsp.OnRcspEventListener
import com.jieli.jl_rcsp.interfaces.watch.OnWatchOpCallback
import com.jieli.jl_rcsp.model.device.AlarmListInfo
import com.jieli.jl_rcsp.model.device.DynamicLimiterParam
import com.jieli.jl_rcsp.model.device.EqPresetInfo
import com.jieli.jl_rcsp.model.device.ID3MusicInfo
import com.jieli.jl_rcsp.model.device.LightControlInfo
import com.jieli.jl_rcsp.model.device.MusicNameInfo
import com.jieli.jl_rcsp.model.device.MusicStatusInfo
import com.jieli.jl_rcsp.model.device.PlayModeInfo
import com.jieli.jl_rcsp.model.device.VolumeInfo
import com.jieli.jl_rcsp.model.device.health.HealthData
import com.jieli.jl_rcsp.model.device.health.HealthSettingInfo
import com.jieli.jl_rcsp.model.device.health.SportsInfo
import com.jieli.jl_rcsp.tool.callback.BaseCallbackManager
import com.jieli.jl_rcsp.tool.callback.RcspEventListenerManager
import com.jieli.jl_rcsp.watch.fatfs.FatFsWatch
import com.kct.bluetooth.KCTBluetoothManager
import com.kct.bluetooth.bean.CustomClockDialItem
import com.dradanor.orunningplus.AppServices
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.databinding.ActivityMotionSettingsBinding
import com.dradanor.orunningplus.function.diagnosticsSetting.DiagnosticsSettingActivity
import com.dradanor.orunningplus.function.dialNewDesign.CustomDialActivity
import com.dradanor.orunningplus.function.dialNewDesign.DialElementView
import com.dradanor.orunningplus.function.dialNewDesign.DialTextView
import com.dradanor.orunningplus.function.dialNewDesign.DialTimeView
import com.dradanor.orunningplus.function.dialNewDesign.DirectionFragment
import com.dradanor.orunningplus.function.dialNewDesign.ElementFragment
import com.dradanor.orunningplus.function.dialNewDesign.ScaleItemDial
import com.dradanor.orunningplus.function.main.clockface.CategoriesAdapter
import com.dradanor.orunningplus.function.main.clockface.KCTDialAdapter
import com.dradanor.orunningplus.function.main.startSport.MotionSettingsActivity
import com.dradanor.orunningplus.function.themeColor.DisplaySetThemeActivity
import com.dradanor.orunningplus.function.trajectory.AutomaticPlanningActivity
import com.dradanor.orunningplus.function.trajectory.AutomaticPlanningMeasurementActivity
import com.dradanor.orunningplus.function.trajectory.AutomaticPlanningSearchFirstActivity
import com.dradanor.orunningplus.function.trajectory.TrajectoryManualPlanningActivity
import com.dradanor.orunningplus.manager.BluetoothDataSyncManager
import com.dradanor.orunningplus.manager.ChannelSyncManager
import com.dradanor.orunningplus.manager.CrpBleWatchManager
import com.dradanor.orunningplus.manager.HealthDataStore
import com.dradanor.orunningplus.manager.WatchController
import com.dradanor.orunningplus.utils.CityCallback
import com.dradanor.orunningplus.utils.DisplayUtils
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.utils.SportUtils
import com.dradanor.orunningplus.view.pickerView.listener.OnOptionsSelectListener
import app.config.SessionSettingsHolder
import data.DataSyncHelper
import bluetooth.event.MessageEvent
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import kotlin.jvm.internal.Ref
import com.google.android.gms.maps.GoogleMap.OnCameraIdleListener as MapCallback
import com.google.android.gms.maps.GoogleMap as MapController
import com.permissionx.guolindev.callback.ForwardToSettingsCallback
import com.permissionx.guolindev.request.ForwardScope
import res.StringRes
import sync.DataMapCallback
import sync.ResultMapCallback
import text.StringConcat
import java.io.File

// One callback object for many call sites; kind selects which one it serves.
class ActionCallback(
    val kind: Int,
    val owner: Any,
    val payload: Any
) : BaseCallbackManager.CallbackImpl<Any>,
    OnFatFsOpResultListener<Any?>,
    ForwardToSettingsCallback,
    OnItemClickListener,
    ObservableOnSubscribe<Bitmap>,
    OnOptionsSelectListener,
    com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener,
    MapCallback,
    CRPDeviceWatchFaceLayoutCallback,
    Runnable,
    DataMapCallback,
    ResultMapCallback {

    // Command timed out without a reply: move on to the next one.
    override fun run() {
        // The timed-out command bytes are the owner in both branches; kind only decides which sync
        // manager type the payload is cast to.
        when (kind) {
            26 -> {
                val target = owner as ByteArray
                val manager = payload as BluetoothDataSyncManager
                v0_2.i("超时 无数据返回 下一条 ${ByteUtils.toHexString(target)}")

                // The size check keeps indexes 8 and 10 in range. A command of 11 bytes or more
                // whose byte 8 is 2 and byte 10 is 64 also marks the manager as connected; shorter
                // or different commands only advance the queue.
                if (target.size >= 11 && target[8] == 2.toByte() && target[10] == 64.toByte()) {
                    manager.onDeviceConnected()
                }

                // Runs on both paths, so a timeout always advances to the next command, and comes
                // after any connection update for the matching command.
                manager.sendNextCommand()
            }

            else -> {
                val target = owner as ByteArray
                val manager = payload as ChannelSyncManager
                v0_2.i("超时 无数据返回 下一条 ${ByteUtils.toHexString(target)}")

                // Same rule as kind 26, but the owner here is ChannelSyncManager; every kind
                // other than 26 lands in this branch.
                if (target.size >= 11 && target[8] == 2.toByte() && target[10] == 64.toByte()) {
                    manager.onDeviceConnected()
                }

                manager.sendNextCommand()
            }
        }
    }

    /**
     * Relays one device event to the listener passed as event: owner is the BluetoothDevice and
     * payload the info object whose type is set by kind: 0 EqPresetInfo, 1 MusicNameInfo, 2
     * MusicStatusInfo, 3 VolumeInfo, 4 PlayModeInfo, 5 ID3MusicInfo, 6 LightControlInfo, 7
     * AlarmListInfo, 8 DynamicLimiterParam, 9 SportsInfo, 10 HealthData.
     */
    override fun onPost(event: Any) {
        when (kind) {
            0 -> {
                val device = owner as BluetoothDevice
                val info = payload
                val cb = event
                RcspEventListenerManager.f(
                    device,
                    info as EqPresetInfo,
                    cb as OnRcspEventListener
                )
            }

            1 -> {
                val device = owner as BluetoothDevice
                val info = payload
                val cb = event
                RcspEventListenerManager.B(
                    device,
                    info as MusicNameInfo,
                    cb as OnRcspEventListener
                )
            }

            2 -> {
                val device = owner as BluetoothDevice
                val info = payload
                val cb = event
                RcspEventListenerManager.n(
                    device,
                    info as MusicStatusInfo,
                    cb as OnRcspEventListener
                )
            }

            3 -> {
                val device = owner as BluetoothDevice
                val info = payload
                val cb = event
                RcspEventListenerManager.k(
                    device,
                    info as VolumeInfo,
                    cb as OnRcspEventListener
                )
            }

            4 -> {
                val device = owner as BluetoothDevice
                val info = payload
                val cb = event
                RcspEventListenerManager.c(
                    device,
                    info as PlayModeInfo,
                    cb as OnRcspEventListener
                )
            }

            5 -> {
                val device = owner as BluetoothDevice
                val info = payload
                val cb = event
                RcspEventListenerManager.t(
                    device,
                    info as ID3MusicInfo,
                    cb as OnRcspEventListener
                )
            }

            6 -> {
                val device = owner as BluetoothDevice
                val info = payload
                val cb = event
                RcspEventListenerManager.r(
                    device,
                    info as LightControlInfo,
                    cb as OnRcspEventListener
                )
            }

            7 -> {
                val device = owner as BluetoothDevice
                val info = payload
                val cb = event
                RcspEventListenerManager.y(
                    device,
                    info as AlarmListInfo,
                    cb as OnRcspEventListener
                )
            }

            8 -> {
                val device = owner as BluetoothDevice
                val info = payload
                val cb = event
                RcspEventListenerManager.F(
                    device,
                    info as DynamicLimiterParam,
                    cb as OnRcspEventListener
                )
            }

            9 -> {
                val device = owner as BluetoothDevice
                val info = payload
                val cb = event
                RcspEventListenerManager.i(
                    device,
                    info as SportsInfo,
                    cb as OnRcspEventListener
                )
            }

            10 -> {
                val device = owner as BluetoothDevice
                val info = payload
                val cb = event
                RcspEventListenerManager.m(
                    device,
                    info as HealthData,
                    cb as OnRcspEventListener
                )
            }

            else -> {
                // Any kind outside 0 to 10 lands here and expects HealthSettingInfo; a payload of
                // another type throws ClassCastException while the arguments are evaluated, before
                // the relay call runs.
                val device = owner as BluetoothDevice
                val info = payload
                val cb = event
                RcspEventListenerManager.C(
                    device,
                    info as HealthSettingInfo,
                    cb as OnRcspEventListener
                )
            }
        }
    }

    /**
     * Ignores kind: owner must be the DisplaySetThemeActivity and payload its style list, both
     * handed unchanged with the click details to the activity's static handler.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val activity = owner as DisplaySetThemeActivity
        val style = payload as List<*>

        DisplaySetThemeActivity.onThemeItemClick(activity, style, adapter, view, position)
    }

    /**
     * Kind 15 handles a color choice in a DirectionFragment, 16 selects dial elements in an
     * ElementFragment, and any other kind reports a category click to its CategoriesAdapter.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (kind) {
            15 -> {
                val items = owner as List<ScaleItemDial>
                val fragment = payload as DirectionFragment

                // Single selection: the loop clears every selected flag and remembers the index of
                // the last one cleared, defaulting to 0 when none was set. Example: item 2
                // selected and a tap on 5 gives selectedIndex 2, so rows 2 and 5 are redrawn; with
                // no prior selection, row 0 is redrawn as well.
                val size = items.size
                var selectedIndex = 0

                var index = 0
                while (index < size) {
                    val item = items[index]
                    if (item.selected) {
                        item.selected = false
                        selectedIndex = index
                    }
                    index++
                }

                // Set after the loop so the clicked item stays selected even when it was the one
                // just cleared; a tap on the already selected item redraws the same row twice.
                items[position].selected = true
                fragment.dialAdapter.notifyItemChanged(selectedIndex)
                fragment.dialAdapter.notifyItemChanged(position)

                // Both rows are redrawn whether or not a listener is set; only the tintColor
                // callback is skipped when onColorSelected is null.
                val callback = fragment.onColorSelected ?: return
                callback.invoke(items[position].tintColor)
            }

            16 -> {
                val fragment = owner as ElementFragment
                val drawablePosition = payload as Ref.IntRef
                androidx.recyclerview.widget.a_2.p("点击的位置：", position)

                val items = fragment.elementItems
                val item = items[position]

                // The tapped item and index are recorded before any checks, so the confirm dialog
                // path below still knows which element was chosen.
                fragment.selectedItem = item
                fragment.selectedIndex = position

                val selected = item.selected
                val customDialActivity = fragment.customDialActivity

                // Tapping an already selected element only opens the confirm dialog, recolored
                // first by setDiologColor; nothing is toggled or added on this path.
                if (selected) {
                    val dialog = customDialActivity.confirmDialog
                    customDialActivity.setDiologColor(dialog)
                    dialog.show()
                    return
                }

                // The editor and the child views need the hosting CustomDialActivity; under any
                // other host the click ends once the selection is recorded.
                if (fragment.activity !is CustomDialActivity) {
                    return
                }

                // Ordinals 0 to 2 open the editor at the tapped position and stop, so they never
                // add a view or change the selected flag. Other ordinals open it at the index held
                // in the shared IntRef, read at click time, and go on to build a view.
                when (item.elementType.ordinal) {
                    0, 1, 2 -> {
                        val activity = fragment.activity
                        (activity as CustomDialActivity).showElementEditor(position, items[position])
                        return
                    }

                    else -> {
                        val activity = fragment.activity
                        (activity as CustomDialActivity).showElementEditor(drawablePosition.element, items[position])
                    }
                }

                val elementType = items[position].elementType
                val ordinal = elementType.ordinal
                val viewCache = fragment.cache

                // The new view is added to the activity and stored in the fragment cache at the
                // element's ordinal. Ordinals 13 to 16 and 19 or above match no branch, so they
                // add no view but still get marked below.
                when (ordinal) {
                    3 -> {
                        val dialTimeView = DialTimeView(customDialActivity)
                        customDialActivity.addChildView(dialTimeView)
                        viewCache[elementType.ordinal] = dialTimeView
                    }

                    12 -> {
                        val dialTextView = DialTextView(customDialActivity)
                        customDialActivity.addChildView(dialTextView)
                        viewCache[elementType.ordinal] = dialTextView
                    }

                    4, 5, 6, 7, 8, 9, 10, 11, 17, 18 -> {
                        val dialElementView = DialElementView(customDialActivity)
                        dialElementView.setElementType(elementType)
                        customDialActivity.addChildView(dialElementView)
                        viewCache[elementType.ordinal] = dialElementView
                    }
                }

                // The xor flips the flag; on this path it was false when checked above, so the
                // element ends up selected before its row is redrawn.
                item.selected = item.selected xor true
                adapter.notifyItemChanged(position)
            }

            else -> {
                // Forwards the category name bound at creation together with the tapped position;
                // the click is dropped when the adapter has no onSelected listener.
                val category = owner as String
                val adapter = payload as CategoriesAdapter
                v0_2.g("表盘类型：$category 点击位置：$position")

                val callback = adapter.onSelected ?: return
                callback.invoke(category, position)
            }
        }
    }

    /**
     * Stores and shows the voice repeat distance chosen in a picker; only the first wheel index
     * value1 affects the result, and owner is a label used only in the log.
     */
    override fun onOptionsSelect(value1: Int, value2: Int, value3: Int, view: View?) {
        val label = owner as String
        val activity = payload as MotionSettingsActivity

        // value1 is zero-based, so the saved setting is one higher and the shown distance is half
        // of it, in steps of 0.5. Example: value1 2 gives position 3, stores 3 under
        // REPEAT_VOICE_DISTANCE and shows 1.5; value1 0 shows 0.5.
        val position = value1 + 1
        v0_2.g(
            androidx.constraintlayout.core.parser.a_2.q(
                "OnOptionsSelectListener  optionType    title  ",
                label,
                "   options1 ",
                value1,
                "   options2 "
            ).append(value2).append("   options3 ").append(value3).append(" ").toString()
        )

        SpUtils.put(position, "REPEAT_VOICE_DISTANCE")

        val value = (position.toFloat()) / 2
        val binding = activity.mBind as ActivityMotionSettingsBinding
        val distanceView: TextView = binding.voiceSettings.tvRepeatDistance

        // CURR_UNIT 0, also the default when unset, picks the km unit string; any other stored
        // value picks the imperial one. Only the label changes; the number is not converted.
        val metric = SpUtils.getInt("CURR_UNIT", 0) == 0
        val unitRes = if (metric) {
            StringRes.kmdistanceunit
        } else {
            StringRes.imdistanceunit
        }

        val unitText = androidx.recyclerview.widget.a_2.j(
            OSportApplication.Companion,
            unitRes,
            "getContext().resources.getString(id)"
        )
        // The Float keeps one decimal in the text, so a whole value prints as 1.0 rather than 1.
        distanceView.setText("$value $unitText")
    }

    /**
     * Produces one preview Bitmap for a custom dial: the watch SDK call writes the preview under
     * /dial/ in externalCacheDir, named by dialId, and the file is then decoded and emitted,
     * followed by onComplete. owner is cast but not used further.
     */
    override fun subscribe(emitter: ObservableEmitter<Bitmap>) {
        val element = owner as KCTDialAdapter
        val payloadElement = payload as CustomClockDialItem
        val externalCacheDir = AppServices.getContext().externalCacheDir
        val dialPath = StringConcat.concat("/dial/", payloadElement.dialId, ".preview.png")
        val imageFile = File(externalCacheDir, dialPath)

        KCTBluetoothManager.getInstance()
            .customClockDialDownloadDialPreview(payloadElement, imageFile)

        // The file is decoded right after the download call returns, from the same path passed to
        // it.
        val bitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath())
        emitter.onNext(bitmap)
        emitter.onComplete()
    }

    /**
     * Reacts when the map stops moving. Kinds 21, 22 and the default redraw the route line of
     * their activity, and each skips the time gate once the activity already holds its line.
     */
    override fun onCameraIdle() {
        when (this.kind) {
            21 -> {
                val controller = this.owner as MapController
                val activity = this.payload as AutomaticPlanningActivity
                val point = controller.getCameraPosition()
                point.target
                val polyline = activity.polyline
                if (polyline == null) {
                    val currentTimeMillis = System.currentTimeMillis()
                    // With no line yet, redraws are throttled to one per 100 ms. Example: last
                    // update at 1000 ms and idle at 1050 gives no redraw; idle at 1120 redraws and
                    // stores 1120 as the new last time.
                    if (currentTimeMillis - activity.lastUpdateTime >= 100L) {
                        activity.refreshRoute()
                        activity.lastUpdateTime = currentTimeMillis
                    }
                } else {
                    // Once a polyline exists, every idle event redraws without the time gate and
                    // without touching lastUpdateTime.
                    activity.refreshRoute()
                }
            }

            22 -> {
                val controller = this.owner as MapController
                val activity = this.payload as AutomaticPlanningMeasurementActivity
                val point = controller.getCameraPosition()
                point.target
                val localDate = activity.trackPolyline
                if (localDate == null) {
                    val currentTimeMillisAgain = System.currentTimeMillis()
                    if (currentTimeMillisAgain - activity.lastTimestamp >= 100L) {
                        activity.updateCurrentPositionDashed()
                        activity.lastTimestamp = currentTimeMillisAgain
                    }
                } else {
                    activity.updateCurrentPositionDashed()
                }
            }

            // Kind 23 only advances lastClickTime when at least 100 ms have passed since the
            // stored value; nothing is redrawn here.
            23 -> {
                val controller = this.owner as MapController
                val activity = this.payload as AutomaticPlanningSearchFirstActivity
                val point = controller.getCameraPosition()
                point.target
                val currentTimeMillisAgain = System.currentTimeMillis()
                if (currentTimeMillisAgain - activity.lastClickTime >= 100L) {
                    activity.lastClickTime = currentTimeMillisAgain
                }
            }

            else -> {
                // The default kind uses TrajectoryManualPlanningActivity with the same 100 ms
                // gate, keyed on dashedLine and startTime.
                val controller = this.owner as MapController
                val activity = this.payload as TrajectoryManualPlanningActivity
                val point = controller.getCameraPosition()
                point.target
                val dashedLine = activity.dashedLine
                if (dashedLine == null) {
                    val currentTimeMillisAgain = System.currentTimeMillis()
                    if (currentTimeMillisAgain - activity.startTime >= 100L) {
                        activity.refreshTrack()
                        activity.startTime = currentTimeMillisAgain
                    }
                } else {
                    activity.refreshTrack()
                }
            }
        }
    }

    /**
     * Scales the image at the file path in payload to the watch face layout and sends it as the
     * background. When the layout reports positive thumbnail sizes, both the full image and a
     * thumbnail are cut to circles; otherwise the scaled image is sent unrounded with a null
     * preview. Nothing is sent when the manager has no bleConnection, and upload results go to
     * CityCallback.fileTransHandler.
     */
    override fun onWatchFaceLayoutChange(layout: CRPWatchFaceLayoutInfo?) {
        val manager = owner as CrpBleWatchManager
        val filePath = payload as String

        val height = layout!!.height
        val width = layout.width
        val sourceBitmap = BitmapFactory.decodeFile(filePath)
        val scaledBitmap = SportUtils.scaleBitmap(sourceBitmap, width, height)

        val thumbWidth = layout.thumWidth
        val thumbHeight = layout.thumHeight

        var previewBitmap: Bitmap? = null
        if (thumbHeight > 0 && thumbWidth > 0) {
            // The thumbnail is scaled from the already resized bitmap rather than from the source
            // file.
            val previewSource = SportUtils.scaleBitmap(scaledBitmap, thumbWidth, thumbHeight)!!
            val roundedMain = DisplayUtils.toCircleBitmap(scaledBitmap)
            previewBitmap = DisplayUtils.toCircleBitmap(previewSource)

            val backgroundInfo = CRPWatchFaceBackgroundInfo(
                roundedMain,
                previewBitmap,
                layout.compressionType
            )
            // Checked only after both bitmaps are built, so with no connection the scaling work is
            // done and then dropped.
            val bleConnection = manager.bleConnection ?: return
            bleConnection.sendWatchFaceBackground(backgroundInfo, CityCallback.fileTransHandler)
            return
        }

        val backgroundInfo = CRPWatchFaceBackgroundInfo(
            scaledBitmap,
            previewBitmap,
            layout.compressionType
        )

        val bleConnection = manager.bleConnection ?: return
        bleConnection.sendWatchFaceBackground(backgroundInfo, CityCallback.fileTransHandler)
    }

    /**
     * Handles live sport reports from the watch. owner is the WatchController holding totals and
     * goals; payload is a BooleanRef shared across calls that marks whether the next 1536 report
     * is the first. Nothing runs, not even the logging below, while retryCount is 2.
     */
    override fun onDataMapReceived(dataMap: HashMap<String, Any>, dataType: Int) {
        val controller = owner as WatchController
        val isFirstReport = payload as Ref.BooleanRef
        v0_2.g("chong--$dataType----dataMap==${dataMap["data"]}")

        if (controller.retryCount == 2) {
            return
        }

        val retryValue = controller.retryCount
        v0_2.g("运动chong--$retryValue")

        // With the isHasRealExerciseData flag set, only dataType 1549 is handled, and the 1536 and
        // 1537 cases below are never reached.
        val usesRealData = DataSyncHelper.getBoolean("isHasRealExerciseData")
        if (usesRealData) {
            if (dataType != 1549) {
                return
            }

            val distance: Int
            val calories: Int

            // deviceMode 3 zeroes distance and calories, so only steps and heart rate carry over
            // in that mode.
            if (controller.deviceMode == 3) {
                distance = 0
                calories = 0
            } else {
                distance = dataMap["sportsRealDistance"] as Int
                calories = dataMap["sportsRealCalories"] as Int
            }

            val recordTime = dataMap["recordTime"] as Int
            val heartValue = dataMap["heartRate"] as Int
            val steps = dataMap["sportsRealSteps"] as Int

            // The heart rate is saved for every 1549 report, even a zero one, before the totals
            // are worked out.
            HealthDataStore.saveHeartRate(heartValue)

            // When calorieGoal is positive, the reported values are added onto stepGoal, sleepGoal
            // and calorieGoal and stored in sportMode, heartRateMin and heartRateMax. Example:
            // goals 1000, 50 and 200 with distance 300, calories 20 and steps 40 give 1300, 70 and
            // 240; with calorieGoal 0 the raw 300, 20 and 40 are stored.
            val distanceKm = controller.calorieGoal
            if (distanceKm > 0) {
                controller.sportMode = controller.stepGoal + distance
                controller.heartRateMin = controller.sleepGoal + calories
                controller.heartRateMax = distanceKm + steps
            } else {
                controller.sportMode = distance
                controller.heartRateMin = calories
                controller.heartRateMax = steps
            }

            // The posted map carries the totals under the same keys the watch used, with the heart
            // rate passed through unchanged.
            val sportData = HashMap<String, Any>()
            sportData["sportsRealDistance"] = controller.sportMode
            sportData["sportsRealCalories"] = controller.heartRateMin
            sportData["sportsRealSteps"] = controller.heartRateMax
            sportData["heartRate"] = heartValue

            // At most one event per report: steps above 0 post SportDateType with the totals;
            // otherwise a positive heart rate alone posts UPDATE_TYPE_HR. With both at 0 nothing
            // is posted.
            if (steps > 0) {
                val event = MessageEvent("SportDateType", sportData)
                EventBus.getDefault().post(event)
            } else if (heartValue > 0) {
                EventBus.getDefault().post(MessageEvent("UPDATE_TYPE_HR", heartValue))
            }

            val message = androidx.constraintlayout.core.parser.a_2.o(
                "输出实时步数￥ 总步数",
                steps,
                " 运动时长",
                recordTime,
                " 心率"
            )
            androidx.recyclerview.widget.a_2.v(message, heartValue, " 总距离", distance, " 卡路里")
            androidx.recyclerview.widget.a_2.u(message, calories)
            return
        }

        // Without that flag, 1536 reports only build a log message and clear the first-report
        // flag, 1537 only logs the heart value, and other types are ignored.
        when (dataType) {
            1536 -> {
                val baseDistance: Int
                val baseCalorie: Int
                val baseStep: Int

                // The first 1536 report becomes the baseline and clears the shared flag; later
                // reports use a zero baseline. Example: a first report of 120 steps gives
                // stepIncrease 0, and a later report of 150 gives 150.
                if (isFirstReport.element) {
                    baseDistance = dataMap["sportDistance"] as Int
                    baseCalorie = dataMap["sportCalorie"] as Int
                    baseStep = dataMap["sportStep"] as Int
                    isFirstReport.element = false
                } else {
                    baseDistance = 0
                    baseCalorie = 0
                    baseStep = 0
                }

                val currentSteps = dataMap["sportStep"] as Int
                val currentDistance = dataMap["sportDistance"] as Int
                val currentCalories = dataMap["sportCalorie"] as Int

                val stepIncrease = currentSteps - baseStep

                val message = androidx.constraintlayout.core.parser.a_2.o(
                    "输出实时步数￥",
                    stepIncrease,
                    " 总步数",
                    stepIncrease,
                    " 实时距离"
                )
                androidx.recyclerview.widget.a_2.v(
                    message,
                    currentDistance,
                    " 总距离",
                    currentDistance - baseDistance,
                    "步数￥"
                )
                v0_2.g(message.append(currentCalories).append(" 总步数").append(currentCalories - baseCalorie).toString())
            }

            1537 -> {
                val heartValue = dataMap["heartValue"] as Int
                androidx.recyclerview.widget.a_2.p("输出实时心率￥", heartValue)
            }
        }
    }

    /**
     * Runs when a permission was denied for good: only the first entry of the owner array picks
     * the explanation passed to showSettingDialog, so an empty array throws at permissions[0].
     * Related permissions such as calendar read and write or the three SMS ones share one
     * description, and any permission not listed opens the system app details page instead.
     */
    override fun onForwardToSettings(scope: ForwardScope, result: List<String>) {
        val permissions = owner as Array<String>
        val activity = payload as DiagnosticsSettingActivity
        androidx.recyclerview.widget.a_2.r("Permission被永久拒绝授权，请手动授予权限", permissions[0])

        when (permissions[0]) {
            "android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR" -> {
                val descriptionRes = StringRes.permission_calendar_custom_description
                val resources = AppServices.getContext().resources
                val description = resources.getString(descriptionRes)
                activity.showSettingDialog(description)
            }

            "android.permission.READ_MEDIA_IMAGES" -> {
                val descriptionRes = StringRes.permission_photos_and_videos_custom_description
                val resources = AppServices.getContext().resources
                val description = resources.getString(descriptionRes)
                activity.showSettingDialog(description)
            }

            "android.permission.CAMERA" -> {
                val descriptionRes = StringRes.permission_camera_custom_description
                val resources = AppServices.getContext().resources
                val description = resources.getString(descriptionRes)
                activity.showSettingDialog(description)
            }

            "android.permission.READ_CALL_LOG" -> {
                val descriptionRes = StringRes.permission_call_log_custom_description
                val resources = AppServices.getContext().resources
                val description = resources.getString(descriptionRes)
                activity.showSettingDialog(description)
            }

            "android.permission.READ_CONTACTS" -> {
                val descriptionRes = StringRes.permission_call_log_custom_description
                val resources = AppServices.getContext().resources
                val description = resources.getString(descriptionRes)
                activity.showSettingDialog(description)
            }

            "android.permission.ANSWER_PHONE_CALLS" -> {
                val descriptionRes = StringRes.permission_call_custom_description
                val resources = AppServices.getContext().resources
                val description = resources.getString(descriptionRes)
                activity.showSettingDialog(description)
            }

            "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION" -> {
                val descriptionRes = StringRes.permission_location_custom_description
                val resources = AppServices.getContext().resources
                val description = resources.getString(descriptionRes)
                activity.showSettingDialog(description)
            }

            "android.permission.BLUETOOTH_SCAN" -> {
                val descriptionRes = StringRes.permission_nearby_devices_custom_description
                val resources = AppServices.getContext().resources
                val description = resources.getString(descriptionRes)
                activity.showSettingDialog(description)
            }

            "android.permission.READ_SMS", "android.permission.SEND_SMS", "android.permission.RECEIVE_SMS" -> {
                val descriptionRes = StringRes.permission_sms_custom_description
                val resources = AppServices.getContext().resources
                val description = resources.getString(descriptionRes)
                activity.showSettingDialog(description)
            }

            "android.permission.POST_NOTIFICATIONS" -> {
                val descriptionRes = StringRes.permission_notification_custom_description
                val resources = AppServices.getContext().resources
                val description = resources.getString(descriptionRes)
                activity.showSettingDialog(description)
            }

            "android.permission.READ_PHONE_STATE" -> {
                val descriptionRes = StringRes.permission_call_and_call_log_custom_description
                val resources = AppServices.getContext().resources
                val description = resources.getString(descriptionRes)
                activity.showSettingDialog(description)
            }

            "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.POST_NOTIFICATIONS" -> {
                val descriptionRes = StringRes.permission_storage_custom_description
                val resources = AppServices.getContext().resources
                val description = resources.getString(descriptionRes)
                activity.showSettingDialog(description)
            }

            else -> {
                // No custom description: open the app's system settings page.
                val settingsIntent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                // The package: URI built from this name selects which app's details page the
                // settings screen opens.
                val packageName = m0_2.b.getAppPackageName(AppServices.getContext())
                settingsIntent.setData(Uri.parse("package:$packageName"))
                activity.startActivity(settingsIntent)
            }
        }
    }

    /**
     * Handles command replies from the watch: only a non-null map with result 0 and dataType 1027
     * gets past the guards, and its data value then picks the action. payload is a map used only
     * in the final log line.
     */
    override fun onResultMapReceived(dataMap: HashMap<String, Any>?, result: Int) {
        val controller = owner as WatchController
        val resultMap = payload as HashMap<String, Any>

        if (dataMap == null || result != 0) {
            return
        }

        // A missing data entry becomes -1, which matches no branch below, so such a reply only
        // reaches the final log.
        val dataType = dataMap["dataType"] as Int
        val data = if (dataMap["data"] != null) {
            dataMap["data"] as Int
        } else {
            -1
        }

        if (dataType != 1027) {
            return
        }

        when (data) {
            1, 2 -> {
                q0_2.a0(controller)
            }

            // Data 0 logs that the watch left camera mode and posts END_CAMERA with the current
            // SessionSettingsHolder.settings on the default EventBus.
            0 -> {
                val message = "手表退出拍照"
                v0_2.g(message)
                val event = MessageEvent(SessionSettingsHolder.settings, "END_CAMERA")
                EventBus.getDefault().post(event)
            }
        }

        // Logged for every reply with dataType 1027, including data values other than 0, 1 and 2.
        val message = "resultMap==$data $resultMap+$dataType"
        v0_2.i(message)
    }

    /**
     * Passes the owning FatFsWatch, the stored OnWatchOpCallback and the result, cast to a
     * nullable ArrayList, to FatFsWatch.e; a result that is not a list throws ClassCastException.
     */
    override fun onResult(result: Any?) {
        val target = owner as FatFsWatch
        val callback = payload as OnWatchOpCallback
        FatFsWatch.e(target, callback, result as ArrayList<*>?)
    }
}
