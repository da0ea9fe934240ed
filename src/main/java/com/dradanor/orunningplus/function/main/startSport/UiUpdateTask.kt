/*
 * Runs one deferred action picked by an integer caseId, using two untyped arguments that each
 * branch casts to the types it expects. A caller builds the task with a caseId and two objects and
 * hands it to whatever executes Runnables. run() then casts firstArg and secondArg for the chosen
 * branch, so pairing the wrong objects with a caseId throws ClassCastException. The branches
 * refresh sport and daily-summary views, build map routes, post EventBus messages, drive Bluetooth
 * connect, unpair and command work, and store heart-rate and dial data. The task keeps no state of
 * its own: every result is written into the activity, fragment, manager or list that was passed
 * in.
 */
package com.dradanor.orunningplus.function.main.startSport

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.graphics.Color
import androidx.fragment.app.FragmentTransaction
import androidx.health.connect.client.records.HeartRateRecord
import org.greenrobot.eventbus.EventBus
import com.google.android.gms.internal.measurement.e6_2
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PolylineOptions
import com.google.firebase.sessions.v0_2
import com.google.firebase.sessions.y0_2
import com.kct.bluetooth.KCTBluetoothManager
import com.dradanor.orunningplus.AppServices
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.bean.BOBean
import com.dradanor.orunningplus.bean.BluetoothDeviceInfo
import com.dradanor.orunningplus.bean.ContactBean
import com.dradanor.orunningplus.bean.Feature
import com.dradanor.orunningplus.bean.HeartRateBean
import com.dradanor.orunningplus.bean.NotificationBean
import com.dradanor.orunningplus.bean.NotificationDate
import com.dradanor.orunningplus.bean.StepBean
import com.dradanor.orunningplus.bean.ZdSportPushBinResponseFormatOne
import com.dradanor.orunningplus.databinding.ActivityAutomaticPlanningSearchFirstBinding
import com.dradanor.orunningplus.databinding.ActivityGpsSportBinding
import com.dradanor.orunningplus.databinding.ActivityTrajectoryManualPlanningBinding
import com.dradanor.orunningplus.databinding.FragmentTodayCircleBinding
import com.dradanor.orunningplus.databinding.FragmentTodaySpecificBinding
import com.dradanor.orunningplus.function.dialSelect.DialInfoSaveCoroutine
import com.dradanor.orunningplus.function.main.clockface.RealmQueryAction
import com.dradanor.orunningplus.function.main.todayCircle.TodayCircleFragment
import com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificFragment
import com.dradanor.orunningplus.function.sportPush.SportPushActivity
import com.dradanor.orunningplus.function.trajectory.AutomaticPlanningSearchFirstActivity
import com.dradanor.orunningplus.function.trajectory.ReverseGeocodeAddressHandler
import com.dradanor.orunningplus.function.trajectory.ReverseGeocodeCallback
import com.dradanor.orunningplus.function.trajectory.SearchAddressErrorCallback
import com.dradanor.orunningplus.function.trajectory.TrajectoryGeocodeHelper
import com.dradanor.orunningplus.function.trajectory.TrajectoryManualPlanningActivity
import com.dradanor.orunningplus.function.weather.WeatherSelectActivity
import com.dradanor.orunningplus.manager.AsyncSleepContinuation
import com.dradanor.orunningplus.manager.BleConnectManager
import com.dradanor.orunningplus.manager.ConnectDfuManager
import com.dradanor.orunningplus.manager.BluetoothDataSyncManager
import com.dradanor.orunningplus.manager.HealthDataStore
import com.dradanor.orunningplus.manager.HeartRateSaveLoggedCoroutine
import com.dradanor.orunningplus.manager.VeepooManager
import com.dradanor.orunningplus.utils.SportUtils
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.view.calendarNewView.OneCalendarNewView
import com.polidea.rxandroidble2.scan.ScanResult
import com.vicpin.krealmextensions.a
import com.vicpin.krealmextensions.m
import com.zhapp.ble.BleBCManager
import datasync.DataSyncHelper
import device.model.ReturnDial
import events.EventPoster
import ble.BleGattManager
import hexutil.HexUtils
import logging.ErrorLogger
import bluetooth.event.MessageEvent
import resources.R
import app.config.ShareConstants
import java.io.File
import java.time.ZoneId
import java.util.Date
import java.util.HashMap
import java.util.regex.Pattern
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

/**
 * 根据 caseId 执行对应任务的 Runnable
 */
class UiUpdateTask(
    @JvmField val caseId: Int,
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?
) : Runnable {

    /**
     * Shortcut for case 21: the reference goes into firstArg and the manager into secondArg, which
     * is the order the casts in branch 21 expect.
     */
    constructor(manager: VeepooManager, ref: Ref.ObjectRef<*>) : this(21, ref, manager)

    /**
     * The casts to generic maps, lists and Ref.ObjectRef cannot be checked at runtime, so a wrong
     * element type only fails later, when an element is read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Each branch casts its arguments at the start, so a mismatched pair fails there. Any
        // caseId not listed here falls to the final branch, which casts firstArg to BleBCManager
        // and secondArg to String.
        when (caseId) {
            // Case 0 refreshes the live GPS sport panel from a map held in a Ref.ObjectRef. All
            // four keys must hold Int values, because a missing key would cast null to Int and
            // throw.
            0 -> {
                val dataMap = firstArg as Ref.ObjectRef<*>
                val activity = secondArg as GpsSportActivity
                val distance = (dataMap.element as Map<String, Any?>)["sportsRealDistance"] as Int
                val calories = (dataMap.element as Map<String, Any?>)["sportsRealCalories"] as Int
                val heartRate = (dataMap.element as Map<String, Any?>)["heartRate"] as Int
                val steps = (dataMap.element as Map<String, Any?>)["sportsRealSteps"] as Int
                androidx.recyclerview.widget.a_2.u(
                    androidx.constraintlayout.core.parser.a_2.o(
                        "\u8f93\u51fasportStepsportStep=",
                        steps, " distance", distance, " calorie"
                    ), calories
                )
                // Distance arrives in metres. For example, 2500 gives km = 2.5, which is shown as
                // 2.5 in metric, or as 2.5 × 0.6213712 ≈ 1.55 whenever CURR_UNIT is anything but
                // 0. distanceKm keeps the kilometre figure in both cases.
                if (distance > 0) {
                    val km = distance.toFloat() / 1000
                    // 公制显示公里，英制换算为英里
                    activity.distanceText = if (SpUtils.getInt("CURR_UNIT", 0) == 0)
                        androidx.recyclerview.widget.a_2.g(v0_2.l(km, "0.00"))
                    else
                        androidx.recyclerview.widget.a_2.g(v0_2.l(0.6213712f * km, "0.00"))
                    activity.distanceKm = km
                } else {
                    // A zero or negative distance shows a fixed placeholder and leaves distanceKm
                    // at its previous value.
                    activity.distanceText = "00.00"
                }
                // Steps and calories replace the activity's stored values rather than adding to
                // them.
                activity.stepCount = steps
                activity.totalCalories = calories.toFloat()
                (activity.mBind as ActivityGpsSportBinding).sportDataLayout.tvDistance.text = activity.distanceText
                // The unit label uses the same CURR_UNIT test as the number above, so the value
                // and its label always agree.
                val distanceUnitText: String = if (SpUtils.getInt("CURR_UNIT", 0) == 0) {
                    androidx.recyclerview.widget.a_2.j(
                        OSportApplication.Companion, R.string.kmdistanceunit,
                        "getContext().resources.getString(id)"
                    )
                } else {
                    androidx.recyclerview.widget.a_2.j(
                        OSportApplication.Companion, R.string.imdistanceunit,
                        "getContext().resources.getString(id)"
                    )
                }
                (activity.mBind as ActivityGpsSportBinding).sportDataLayout.tvDistanceUnit.text = distanceUnitText
                (activity.mBind as ActivityGpsSportBinding).sportDataLayout.tvSteps.text = steps.toString()
                (activity.mBind as ActivityGpsSportBinding).sportDataLayout.tvCalories.text = calories.toString()
                // Only positive readings reach the two heart-rate views and heartRateList, so a 0
                // neither blanks the display nor enters the recorded list.
                if (heartRate > 0) {
                    (activity.mBind as ActivityGpsSportBinding).sportDataLayout.tvHeartRate.text = heartRate.toString()
                    (activity.mBind as ActivityGpsSportBinding).mapDataLayout.tvHeartRate.text = heartRate.toString()
                    activity.heartRateList.add(heartRate)
                }
            }
            // Case 1 fills the three rings of the circle summary from a StepBean. Each ring's
            // percent is value ÷ goal: 6000 steps against a goalStep of 8000 gives 0.75. A zero
            // goal makes the float division yield Infinity or NaN rather than throw.
            1 -> {
                val fragment = firstArg as TodayCircleFragment
                val bean = secondArg as StepBean
                (fragment.mBind as FragmentTodayCircleBinding).tvStep.setCenterInt(bean.step)
                (fragment.mBind as FragmentTodayCircleBinding).tvStep.setPercent(bean.step.toFloat() / fragment.goalStep)
                v0_2.g(" goalStep  " + fragment.goalStep + " ")
                val distance = bean.distance
                val strs = arrayOf(
                    androidx.recyclerview.widget.a_2.j(
                        OSportApplication.Companion, R.string.kmdistanceunit,
                        "getContext().resources.getString(id)"
                    ),
                    androidx.recyclerview.widget.a_2.j(OSportApplication.Companion, R.string.imdistanceunit, "getContext().resources.getString(id)")
                )
                // Here only the value 1 selects imperial, and every other value takes the metric
                // path.
                if (SpUtils.getInt("CURR_UNIT", 0) == 1) {
                    // A distance of 5 becomes 5 × 0.6213712 ≈ 3.11, shown with the imperial unit
                    // string as the bottom label. The metric path sets only the centre number.
                    val imValue = distance * 0.6213712f
                    (fragment.mBind as FragmentTodayCircleBinding).tvKm?.setCenterAndBottomStr(
                        androidx.recyclerview.widget.a_2.g(v0_2.l(imValue, "0.00")), strs[1]
                    )
                } else {
                    // The metric value is formatted with the "0.00" pattern, turned into a String
                    // and parsed back to Float before display. Parsing throws
                    // NumberFormatException if that text is not a plain number.
                    val kmValue = ("" + v0_2.l(distance, "0.00")).toFloat()
                    (fragment.mBind as FragmentTodayCircleBinding).tvKm?.setCenterFloat(kmValue)
                }
                (fragment.mBind as FragmentTodayCircleBinding).tvKm?.setPercent(bean.distance / fragment.goalDistance)
                (fragment.mBind as FragmentTodayCircleBinding).tvKcal?.setCenterFloat(bean.calorie)
                (fragment.mBind as FragmentTodayCircleBinding).tvKcal?.setPercent(bean.calorie / fragment.goalCalorie)
            }
            // Case 2 writes the latest heart rate into the circle summary's bpm ring.
            2 -> {
                val fragment = firstArg as TodayCircleFragment
                val bean = secondArg as HeartRateBean
                (fragment.mBind as FragmentTodayCircleBinding).tvspecificBpm?.setCenterInt(bean.heartrate)
            }
            // Case 3 resets the bpm ring to 0 only when the heart-rate list is empty; a non-empty
            // list leaves the ring unchanged.
            3 -> {
                val heartList = firstArg as List<*>
                val fragment = secondArg as TodayCircleFragment
                if (heartList.isEmpty()) {
                    (fragment.mBind as FragmentTodayCircleBinding).tvspecificBpm?.setCenterInt(0)
                }
            }
            // Case 4 repeats case 1 for the detailed fragment, but writes the distance into both
            // tvKm and tvbuSpecific and also sets the separate distanceUnit label.
            4 -> {
                val fragment = firstArg as TodaySpecificFragment
                val bean = secondArg as StepBean
                (fragment.mBind as FragmentTodaySpecificBinding).tvStep?.setCenterInt(bean.step)
                (fragment.mBind as FragmentTodaySpecificBinding).tvStep?.setPercent(bean.step.toFloat() / fragment.goalStep)
                val distance = bean.distance
                val strs = arrayOf(
                    androidx.recyclerview.widget.a_2.j(
                        OSportApplication.Companion, R.string.kmdistanceunit,
                        "getContext().resources.getString(id)"
                    ),
                    androidx.recyclerview.widget.a_2.j(OSportApplication.Companion, R.string.imdistanceunit, "getContext().resources.getString(id)")
                )
                // Imperial labels use strs[1], and the metric branch below uses strs[0], so all
                // three distance views share one unit.
                if (SpUtils.getInt("CURR_UNIT", 0) == 1) {
                    val imValue = distance * 0.6213712f
                    (fragment.mBind as FragmentTodaySpecificBinding).tvKm
                        .setCenterAndBottomStr(androidx.recyclerview.widget.a_2.g(v0_2.l(imValue, "0.00")), strs[1])
                    (fragment.mBind as FragmentTodaySpecificBinding).tvbuSpecific
                        .setCenterAndBottomStr(androidx.recyclerview.widget.a_2.g(v0_2.l(imValue, "0.00")), strs[1])
                    (fragment.mBind as FragmentTodaySpecificBinding).distanceUnit.text = strs[1]
                } else {
                    val kmValue = ("" + v0_2.l(distance, "0.00")).toFloat()
                    (fragment.mBind as FragmentTodaySpecificBinding).tvKm.setCenterFloat(kmValue)
                    (fragment.mBind as FragmentTodaySpecificBinding).tvbuSpecific.setCenterFloat(kmValue)
                    (fragment.mBind as FragmentTodaySpecificBinding).distanceUnit.text = strs[0]
                }
                (fragment.mBind as FragmentTodaySpecificBinding).tvKm.setPercent(bean.distance / fragment.goalDistance)
                (fragment.mBind as FragmentTodaySpecificBinding).tvbuSpecific.setPercent(bean.distance / fragment.goalDistance)
                // Calories also go through the "0.00" pattern and back to Float for display, while
                // the percent uses the unformatted calorie value divided by goalCalorie.
                val kcalValue = ("" + v0_2.l(bean.calorie, "0.00")).toFloat()
                (fragment.mBind as FragmentTodaySpecificBinding).tvKcal.setCenterFloat(kcalValue)
                (fragment.mBind as FragmentTodaySpecificBinding).tvKcal.setPercent(bean.calorie / fragment.goalCalorie)
            }
            // Case 5 shows the heart-rate value as text and fills tvHeartTime from the bean's
            // date.
            5 -> {
                val bean = firstArg as HeartRateBean
                val fragment = secondArg as TodaySpecificFragment
                v0_2.g("heart \u67e5\u8be24" + bean.heartrate + " ")
                (fragment.mBind as FragmentTodaySpecificBinding).tvHeartRate.text = "" + bean.heartrate
                com.google.firebase.sessions.settings.d.Q(bean.date)
                (fragment.mBind as FragmentTodaySpecificBinding).tvHeartTime.text =
                    com.google.firebase.sessions.settings.d.Q(bean.date)
            }
            // Case 6 always updates the oxygen percentage (97 shows as "97%"). It replaces the
            // measurement time only when bean.date is non-null, so a missing date keeps the
            // previous time text.
            6 -> {
                val fragment = firstArg as TodaySpecificFragment
                val bean = secondArg as BOBean
                (fragment.mBind as FragmentTodaySpecificBinding).tvBloodOxygen.text = "" + bean.bloodOxygen + "%"
                if (bean.date != null) {
                    val timePart = com.google.firebase.sessions.settings.d.Q(bean.date)
                    (fragment.mBind as FragmentTodaySpecificBinding).measuretime_text.text = timePart
                }
            }
            // Case 7 forwards an incoming text message as an EventBus MessageEvent only when the
            // stored NotificationBean exists and its isOpen flag is true. A missing bean, a null
            // flag or a false flag drops the message without any event.
            7 -> {
                val sender = firstArg as Ref.ObjectRef<*>
                val content = secondArg as StringBuilder
                val notificationBean = m(
                    NotificationBean(), RealmQueryAction.notificationQuery
                ) as NotificationBean?
                if (notificationBean != null) {
                    val isOpen = notificationBean.isOpen
                    if (isOpen != null) {
                        androidx.recyclerview.widget.a_2.t("\u77ed\u4fe1\u5f00\u5173\uff1a", isOpen)
                        if (isOpen) {
                            val messagePush = ShareConstants.settings
                            val dateInfo = ShareConstants.ownPackageAlias
                            // The sender reference must hold a String or null; any other element
                            // type fails this cast.
                            val deviceTag = sender.element as String?
                            val setBean = NotificationDate(dateInfo, null, deviceTag, content.toString())
                            EventBus.getDefault().post(MessageEvent(messagePush, setBean))
                        }
                    }
                }
            }
            // Case 8 replaces the sport-push list with the response data. If the adapter is null,
            // the data is not shown.
            8 -> {
                val zdSportBinPushBean = firstArg as ZdSportPushBinResponseFormatOne
                val zdSportPushActivity = secondArg as SportPushActivity
                v0_2.g("baseResponse.format == \"1\" : $zdSportBinPushBean")
                zdSportPushActivity.zdSportPushAdapter?.setNewData(zdSportBinPushBean.data)
            }
            // Case 9 starts a reverse geocode for the picked point. The coordinates are sent as
            // strings, and results and errors go to ReverseGeocodeAddressHandler and
            // RealmQueryAction.geocodeErrorHandler rather than back to this task.
            9 -> {
                val latLng = firstArg as LatLng?
                val activity = secondArg as AutomaticPlanningSearchFirstActivity
                TrajectoryGeocodeHelper().reverseGeocode(
                    "" + (latLng?.latitude).toString(),
                    "" + (latLng?.longitude).toString(),
                    ReverseGeocodeAddressHandler(activity),
                    RealmQueryAction.geocodeErrorHandler
                )
            }
            // Case 10 turns a route Feature into a polyline in colour #00C996 with width 10, and
            // resets all planning state on the activity before loading the new points.
            10 -> {
                val feature = firstArg as Feature
                val activity = secondArg as AutomaticPlanningSearchFirstActivity
                val pointList = ArrayList<LatLng>()
                for (coordinate in feature.geometry.coordinates) {
                    val longitude = coordinate[0].toDouble()
                    val latitude = coordinate[1].toDouble()
                    // toCorrectedLatLng must return non-null for every coordinate; a null result
                    // throws here, and nothing is drawn.
                    val point = SportUtils.toCorrectedLatLng(coordinate)!!
                    pointList.add(point)
                }
                val options = PolylineOptions()
                options.addAll(pointList)
                options.color(Color.parseColor("#00C996"))
                options.width(10.0f)
                // The map and every per-route list are replaced first, so points from an earlier
                // route cannot mix into this one.
                activity.map?.clear()
                activity.routePoints = ArrayList()
                activity.pathPoints = ArrayList()
                ArrayList<Any>()
                activity.pointData = ArrayList()
                activity.pointPaths = ArrayList()
                activity.pointOpenFlags = ArrayList()
                // pathPoints keeps every point in order, duplicates included, while routePoints
                // below keeps only the first occurrence of each point.
                activity.pathPoints!!.addAll(pointList)
                // 去掉重复的坐标点
                for (route in pointList) {
                    // Points A, B, A, C are kept as A, B, C. The seek bar max then becomes the
                    // distinct count minus one (here 2), so each seek position indexes one entry
                    // of routePoints.
                    if (!activity.routePoints.contains(route)) {
                        activity.routePoints.add(route)
                    }
                }
                (activity.mBind as ActivityAutomaticPlanningSearchFirstBinding).interpunctionSeekBar.max =
                    activity.routePoints.size - 1
                // Drawing is posted to the activity's UI thread with the polyline options and the
                // full, non-deduplicated point list.
                activity.runOnUiThread(androidx.room.e_2(activity, options, 28, pointList))
            }
            // Case 11 does the same as case 9 for the manual planning screen, with both success
            // and error routed to callbacks bound to that activity.
            11 -> {
                val latLng = firstArg as LatLng?
                val activity = secondArg as TrajectoryManualPlanningActivity
                TrajectoryGeocodeHelper().reverseGeocode(
                    "" + (latLng?.latitude).toString(),
                    "" + (latLng?.longitude).toString(),
                    ReverseGeocodeCallback(activity),
                    SearchAddressErrorCallback(activity)
                )
            }
            // Case 12 appends one segment to a manual route. It draws the polyline, stores it as
            // currentPolyline and adds it to both selectedPolylines and segmentPolylines, then
            // merges its points into markerPositions.
            12 -> {
                val feature = firstArg as Feature
                val activity = secondArg as TrajectoryManualPlanningActivity
                val indoorPointList = ArrayList<LatLng>()
                for (coordinate in feature.geometry.coordinates) {
                    val point = SportUtils.toCorrectedLatLng(coordinate)!!
                    indoorPointList.add(point)
                }
                v0_2.g("\u8f93\u51faindoorPointList=$indoorPointList")
                val options = PolylineOptions()
                options.addAll(indoorPointList)
                options.color(Color.parseColor("#00C996"))
                options.width(10.0f)
                // mapController must already be set when this case runs; the !! throws otherwise.
                val mapController = activity.mapController!!
                val currentPolyline = mapController.addPolyline(options)
                activity.currentPolyline = currentPolyline
                activity.selectedPolylines.add(currentPolyline)
                androidx.recyclerview.widget.a_2.p("\u8f93\u51facurrentPolylineList=", activity.selectedPolylines.size)
                activity.segmentPolylines.add(activity.currentPolyline)
                // A point is appended only if markerPositions does not already hold it, so a
                // segment that starts where the previous one ended does not add the joining point
                // twice. markerPositions must be non-null for the merge and for the progress bar
                // below.
                for (point in indoorPointList) {
                    val distinctPoints = activity.markerPositions
                    if (distinctPoints != null) {
                        if (!distinctPoints.contains(point)) {
                            activity.markerPositions!!.add(point)
                        }
                        continue
                    }
                    distinctPoints?.add(point)
                }
                // The progress max is the distinct marker count minus one: 4 markers give 3, so
                // each step addresses one marker. refreshTrack then runs on the updated state.
                val progressBar = (activity.mBind as ActivityTrajectoryManualPlanningBinding).pointProgress
                progressBar.max = activity.markerPositions!!.size - 1
                activity.refreshTrack()
            }
            13 -> {
                var list = firstArg as List<Nothing>
                val activity = secondArg as WeatherSelectActivity
                // 最多显示 10 条
                if (list.size > 10) {
                    // With 15 results, only indices 0–9 are kept. subList returns a view backed by
                    // the original list, not a copy.
                    list = list.subList(0, 10)
                }
                activity.weatherAdapter.setNewData(list)
            }
            // Case 14 binds the chosen device through the manager's bleBinder; if no binder is
            // set, the request does nothing.
            14 -> {
                val manager = firstArg as BleConnectManager
                val bluetoothDeviceInfo = secondArg as BluetoothDeviceInfo
                v0_2.g("\u8fde\u63a5\u5206\u53d1  currManager = " + manager.getCurrManager())
                manager.bleBinder?.bindBle(bluetoothDeviceInfo)
            }
            // Case 15 converts each scan result into a BluetoothDeviceInfo and posts it as
            // "SCAN_RESULT". For DEVICE_YC devices it first initialises DataSyncHelper, and
            // runCatching swallows any failure there, so the result is still posted.
            15 -> {
                val manager = firstArg as BleConnectManager
                val scanResult = secondArg as ScanResult
                val bluetoothDeviceInfo = BleConnectManager.toDeviceInfo(manager, scanResult)
                if (bluetoothDeviceInfo.deviceType == "DEVICE_YC") {
                    runCatching {
                        DataSyncHelper.initialize(AppServices.getAppContext())
                    }
                }
                // Unknown devices are listed too: the connect screen pairs them over classic Bluetooth.
                EventBus.getDefault().post(MessageEvent("SCAN_RESULT", bluetoothDeviceInfo))
            }
            // Case 16 disconnects and unregisters the manager's kctListener first. It then unpairs
            // the device only when a non-empty address is given and the adapter is enabled.
            16 -> {
                val manager = firstArg as ConnectDfuManager
                val bleAddress = secondArg as String
                com.google.firebase.sessions.settings.b.h().disConnect_a2d()
                com.google.firebase.sessions.settings.b.h().unregisterListener(manager.kctListener)
                v0_2.g("address $bleAddress")
                if (bleAddress.length > 0) {
                    // getRemoteDevice throws IllegalArgumentException for an address that is not
                    // in the colon-separated XX:XX:XX:XX:XX:XX form.
                    val device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(bleAddress)
                    if (BluetoothAdapter.getDefaultAdapter().isEnabled) {
                        KCTBluetoothManager.getInstance().unPair(device)
                    }
                }
            }
            // Case 17 stores heart-rate maps, each with a Date under "date" and an Int under
            // "heart", in date order. It collects exportable samples into the caller's sampleList,
            // which is mutated in place.
            17 -> {
                val heartRates = firstArg as List<HashMap<String, Any?>>
                val sampleList = secondArg as MutableList<HeartRateRecord.Sample>
                for (entry in heartRates.sortedBy { it["date"] as Date }) {
                    val date = entry["date"] as Date
                    val heart = entry["heart"] as Int
                    val saved = HealthDataStore.saveHeartRate(heart, date)
                    val zonedDate = date.toInstant().atZone(ZoneId.systemDefault())
                    // saveHeartRate runs for every entry, but a sample is added only when it
                    // returns true and heart > 1. Readings of 0 or 1 are therefore never exported.
                    if (saved && heart > 1) {
                        sampleList.add(HeartRateRecord.Sample(zonedDate.toInstant(), heart.toLong()))
                    }
                }
                // The update event is posted whether or not any entry was saved.
                EventPoster.post("UPDATE_TYPE_HR", EventBus.getDefault())
                // The Health Connect write happens only if samples exist, y0_2.x() returns true,
                // the is_open_health_connect preference is on and sdkStatus equals 1.
                if (sampleList.isNotEmpty()) {
                    try {
                        if (y0_2.x()) {
                            val healthConnectManager = OSportApplication.getInstance().getHealthConnectManager()
                            if (SpUtils.getBoolean("is_open_health_connect", false) &&
                                healthConnectManager.sdkStatus == 1
                            ) {
                                // The time window comes from the first and last entries of
                                // heartRates in the order they were passed in. sortedBy above
                                // builds a new list and leaves this one unchanged.
                                val startDate = heartRates.first()["date"] as Date
                                val endDate = heartRates.last()["date"] as Date
                                v0_2.g("startTime -\u300b $startDate")
                                v0_2.g("endTime -\u300b $endDate")
                                val zoneId = ZoneId.systemDefault()
                                val zoneStart = startDate.toInstant().atZone(zoneId)
                                val zoneEnd = endDate.toInstant().atZone(zoneId)
                                // 把心率样本写入 Health Connect
                                e6_2.c(
                                    HeartRateSaveLoggedCoroutine(healthConnectManager, zoneStart, zoneEnd, sampleList, null),
                                    AsyncSleepContinuation(3)
                                ).resume(Unit)
                            }
                        }
                    } catch (e: Exception) {
                        // Any exception on the Health Connect path is logged and swallowed, so the
                        // local saves already made stay in place.
                        ErrorLogger.logError("Health Connect ERROR: ", e)
                    }
                }
            }
            // Case 18 copies the watch's reported screen type, width and height into the manager's
            // dialInfo and saves it. With no dialInfo, nothing happens.
            18 -> {
                val returnDial = firstArg as ReturnDial
                val manager = secondArg as BluetoothDataSyncManager
                v0_2.g("\u4fdd\u5b58\u8868\u76d8\u4fe1\u606f\u5230\u672c\u5730\uff01\uff01\uff01")
                val dialSize = returnDial.returnDialSize
                val dialInfo = manager.dialInfo
                if (dialInfo != null) {
                    dialInfo.screenType = dialSize.screenType
                    dialInfo.dialWidth = dialSize.width
                    dialInfo.dialHeight = dialSize.height
                    a(dialInfo)
                    y0_2.n()
                    // The background save is handed to m0_2.n with GlobalScope and Dispatchers.IO.
                    // Any exception while starting it is ignored.
                    try {
                        com.google.android.gms.internal.measurement.m0_2.n(
                            kotlinx.coroutines.GlobalScope,
                            kotlinx.coroutines.Dispatchers.IO,
                            DialInfoSaveCoroutine(dialInfo, null) as Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?>,
                            2
                        )
                    } catch (e: Exception) {
                    }
                }
            }
            // Case 19 builds a command carrying this phone's stored MAC and the given address, and
            // sends it through the manager.
            19 -> {
                val address = firstArg as String
                val manager = secondArg as BluetoothDataSyncManager
                // DEVICE_MAC is stored as hex text. It must decode to six bytes, because the
                // payload reserves exactly bytes 0–5 for it.
                val localMac = HexUtils.hexToBytes(SpUtils.getString("DEVICE_MAC", "000000000000"))
                val commandBuilder = v0_2.o()
                val addressBytes = ByteArray(6)
                val parts = Pattern.compile(":").split(address)
                var index = 0
                // Each colon-separated part is parsed as hex, so "1A" gives Integer.decode("0x1A")
                // = 26, and "C8" gives 200, which toByte turns into -56. An empty part becomes 0.
                // The address may have at most six parts, because addressBytes holds six.
                for (part in parts) {
                    if (part.isEmpty()) {
                        addressBytes[index] = 0
                    } else {
                        addressBytes[index] = Integer.decode("0x$part").toByte()
                    }
                    index++
                }
                // 本机 MAC(6 字节) + 目标地址(6 字节) + 结尾 0
                val payload = ByteArray(13)
                System.arraycopy(localMac, 0, payload, 0, localMac.size)
                System.arraycopy(addressBytes, 0, payload, 6, 6)
                payload[12] = 0
                val command = commandBuilder.buildCommand((-125).toByte(), 1.toByte(), payload)
                v0_2.g("\u8fde\u63a5\u6210\u529f array " + HexUtils.bytesToHex(command))
                // The finished command is logged as hex just above before it goes to sendCommand.
                manager.sendCommand(command)
            }
            // Cases 20 to 23 delegate to static helpers with the arguments in each helper's order.
            // Case 21 passes secondArg first, matching the secondary constructor.
            20 -> VeepooManager.sendFile(firstArg as VeepooManager, secondArg as File)
            21 -> VeepooManager.applyRefValue(secondArg as VeepooManager, firstArg as Ref.ObjectRef<*>)
            22 -> VeepooManager.sendContact(firstArg as VeepooManager, secondArg as ContactBean)
            23 -> OneCalendarNewView.commitTransaction(firstArg as FragmentTransaction, secondArg as OneCalendarNewView)
            24 -> {
                val connector = firstArg as BleGattManager
                val device = secondArg as BluetoothDevice
                // Opens a GATT connection with autoConnect false and transport 2
                // (BluetoothDevice.TRANSPORT_LE), using the connector's callback. The handle is
                // stored in connector.gatt for later calls.
                connector.gatt = device.connectGatt(connector.context, false, connector.procedure, 2)
            }
            else -> BleBCManager.a(firstArg as BleBCManager, secondArg as String)
        }
    }
}
