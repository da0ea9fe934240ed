/*
 * Runs a live GPS workout screen. It keeps running totals for distance, time, steps, calories and
 * heart rate, shows one chosen metric in the display panel, speaks progress prompts, and stores
 * the session when it ends. initData sets up the watch mode, text-to-speech, the accelerometer
 * step detector, the GNSS callback, the fused location client and the map; initView wires the
 * clicks and restores the selected metric. Location updates are started through findLocation and
 * stopped by pauseSport and onDestroy. The one-second RxJava timer restarts from sportTime on each
 * resume. EventBus messages pause, resume or end the session and deliver heart rate, satellite
 * counts and UI maps. saveSport turns sportDataListList and heartRateList into a SportBean and its
 * GPS rows, then hands the bean to SportDetailsActivity through a sticky event.
 */
package com.dradanor.orunningplus.function.main.startSport

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.GpsStatus
import android.location.Location
import android.location.LocationManager
import android.os.PowerManager
import android.speech.tts.TextToSpeech
import android.view.KeyEvent
import android.view.View
import android.view.ViewAnimationUtils
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat

import bluetooth.event.MessageEvent
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.sessions.v0_2
import com.dradanor.orunningplus.AppServices
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.DrawableIds2
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.manager.IndexedConsumer
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.HeartRateBean
import com.dradanor.orunningplus.bean.SportBean
import com.dradanor.orunningplus.bean.UserInfo
import com.dradanor.orunningplus.databinding.ActivityGpsSportBinding
import com.dradanor.orunningplus.function.details.sportDetails.SportDetailsActivity
import com.dradanor.orunningplus.function.strava.StravaHelper
import com.dradanor.orunningplus.manager.WatchController
import com.dradanor.orunningplus.manager.HealthDataStore
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.MapUtils
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.view.CommonDialog
import com.dradanor.orunningplus.view.gpsClickView.LongClickProgressView
import com.vicpin.krealmextensions.a
import com.vicpin.krealmextensions.j
import coordinate.CoordinateConverter
import listener.CommandDispatcher
import org.greenrobot.eventbus.EventBus
import res.StringRes
import rxaction.TimerCompleteAction
import sportutil.DateUtils
import step.StepCounter
import step.StepDetector
import org.greenrobot.eventbus.ThreadMode

import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Serves as the map fragment's ready callback (onMapReady) and as a legacy GpsStatus.Listener
 * (onGpsStatusChanged), besides being the BaseActivity for the generated binding.
 */
class GpsSportActivity : BaseActivity<ActivityGpsSportBinding>(), com.google.android.gms.maps.OnMapReadyCallback, GpsStatus.Listener {
    var distance2 = 0f
    @JvmField var maxSpeed = 0F
    var totalCalories2 = 0f
    @JvmField var avgSpeed = 0F
    var paceCount = 0

    /**
     * Worked out at the end of initData. It needs both the stored "device_support_hr" flag and at
     * least one stored HeartRateBean; while it is false, onGetEvent drops every heart-rate event.
     */
    var hasHeartRate = false // 设备是否支持心率

    /**
     * Assigned only inside initData's fine-location branch. That is why removeLocationUpdates
     * checks isInitialized before using it.
     */
    lateinit var fusedLocationClient: com.google.android.gms.location.FusedLocationProviderClient //谷歌定位客户端
    var locationManager: LocationManager? = null
    /**
     * Assigned in the same branch as fusedLocationClient, so whenever the client is initialised
     * this callback is too.
     */
    lateinit var locationCallback: LocationResultHandler

    var answerTime = 0
    var isSportStarted = false
    var sensorManager: SensorManager? = null
    var isSportPaused = false
    var stepSensor: Sensor? = null
    var isScreenLocked = false
    /**
     * Registered on the accelerometer in initData and resumeSport, and unregistered in pauseSport,
     * so no steps are fed in while the session is paused.
     */
    var stepDetector: StepDetector? = null

    /**
     * Filled asynchronously from the fused client's last known fix in initData. onMapReady reads
     * it to enable the location layer and centre the camera, and does neither while it is still
     * null.
     */
    var lastLocation: Location? = null

    /** The name the location task callback stores the last fix under. */
    var location: Location?
        get() = lastLocation
        set(value) {
            lastLocation = value
        }
    /**
     * Blocks a second end dialog. The DEVICE_YC too-short path of onGetEvent sets it to true
     * before showing its dialog.
     */
    @JvmField var isEndDialogShown = false

    //运动时长监听器
    @JvmField var timerRunnableDisposaler: io.reactivex.disposables.Disposable? = null
    /**
     * Incremented by onGpsStatusChanged for each satellite used in a fix. Nothing shown resets it,
     * so each status event adds to the previous total.
     */
    var gpsCount = 0
    var textToSpeech: TextToSpeech? = null //语音
    @JvmField var viewHolder: com.google.android.gms.maps.model.Marker? = null
    @JvmField var googleMap: com.google.android.gms.maps.GoogleMap? = null

    /**
     * Released and set to null by the unlock click. The safe call covers the case where no lock is
     * held.
     */
    var lockHandler: PowerManager.WakeLock? = null
    /**
     * Overwritten with the current time on every startTimer call, including each resume. saveSport
     * takes the year, month, day and week from this value.
     */
    var startSportTimeStamp: Date? = null
    /**
     * saveSport and the end event compare this with 0.1, together with sportTime under 180, to
     * decide whether a session is too short to keep.
     */
    @JvmField var distance = 0.0f
    @JvmField var lastDistance = 0.0F
    /**
     * pauseSport copies this into lastTotalStep and resumeSport adds lastTotalStep back onto it.
     * saveSport stores its final value as the session's steps.
     */
    @JvmField var stepCount = 0
    var lastTotalStep = 0
    @JvmField var totalCalories = 0f
    var heartRate = 0
    /**
     * Elapsed seconds. startTimer uses it as the first value of the interval, so time resumes
     * where it stopped instead of from zero.
     */
    @JvmField var sportTime = 0L
    @JvmField var realTimeSpeed = 0f
    var distanceKm = 0f
    var voiceBroadcasted = false

    /**
     * Set by the location handler: seconds per km of the last moving fix, a per-segment speed
     * that each segment resets, the index of the last spoken repeat distance, the one-shot
     * distance and calorie prompts, and metres per step.
     */
    @JvmField var unusedSpeedA = 0f
    @JvmField var unusedSpeedC = 0f
    @JvmField var unusedIntZ = 0
    @JvmField var unusedFlagB = false
    @JvmField var unusedFlagC = false
    @JvmField var unusedCountE = 0

    /**
     * Each entry becomes one stored GPS row in saveSport. Entries with positive speed also feed
     * the session's min and max pace.
     */
    @JvmField val sportDataListList = ArrayList<Location>() //gps运动数据集合

    /**
     * Used by findLocation to build the LocationSettingsRequest. The 5000 ms interval is the
     * update spacing it asks for.
     */
    val locationRequest: LocationRequest =
        LocationRequest.create().apply {
            // 设置定位间隔 5秒
            setInterval(5000L)
            // 设置定位精度
            setPriority(100)
        }

    //地图缩放级别
    val defaultZoom = 15f
    /**
     * Given its first value in the init block below from the stored UserInfo coordinates. The
     * iv_my_location click recentres the camera on it.
     */
    @JvmField var currentLatLng: LatLng

    /**
     * Kotlin runs property initialisers and init blocks in the order they are written, so
     * currentLatLng is assigned here before any later property initialiser runs.
     */
    init {
        val userInfo: UserInfo = v0_2.p().b()
        currentLatLng = LatLng(userInfo.latitude, userInfo.longitude)
    }

    /**
     * Placeholder texts that switchDisplay shows for distance and pace until other code replaces
     * them.
     */
    @JvmField var distanceText = "00.00"
    @JvmField var paceText = "00'00\""
    /**
     * Filled only by accepted UPDATE_TYPE_HR events, one entry per event with duplicates kept.
     * saveSport derives min, max, average and the joined heart string from it.
     */
    val heartRateList = ArrayList<Int>()

    /**
     * The voice thresholds are read from SpUtils once, when the activity is constructed, with the
     * defaults shown. A setting changed later takes effect only for a new activity instance.
     */
    @JvmField val voiceDistance = SpUtils.getFloat("VOICE_DISTANCE", 6.0f)
    @JvmField val repeatVoiceDistance = SpUtils.getInt("REPEAT_VOICE_DISTANCE", 1)
    val voiceTime = SpUtils.getInt("VOICE_TIME", 2400)
    @JvmField val voiceCalories = SpUtils.getInt("VOICE_CALORIES", 600)
    /**
     * Prompt fragments resolved once at construction and joined by speakSportInfo. The opening
     * fragment is exerciseReachText or sportGoalText, depending on its flag.
     */
    val sportGoalText = MapUtils.getString2(StringRes.sport_goal)
    val exerciseReachText = MapUtils.getString2(StringRes.gps_voice_exercise_reach)
    val kmUnitText = MapUtils.getString2(StringRes.kmdistanceunit)
    val caloriesUnitText = MapUtils.getString2(StringRes.sport_detail_calories)
    val minuteUnitText = MapUtils.getString2(StringRes.minute)
    @JvmField val speedList = ArrayList<Float>()

    /**
     * 1 距离 2 时间 3 心率 4 配速 5 速度 6 平均速度 7 最大速度 8 卡路里 9  步数
     * */
    var currentDisplay = 1

    //是否允许gps消耗卡路里
    val isGpsCalorieDisabled = v0_2.r().c()

    /**
     * When false, initView hides the step views d.d, c.l and b.e.
     */
    val hasStepSensor = v0_2.r().d()

    init {
        SpUtils.getBoolean("IS_NIGHT", false)
    }

    /**
     * Taken from the "select" intent extra in initView. "DEVICE_YC" changes several paths:
     * findLocation attaches no settings listeners, setDisplayText does nothing, saveSport uses the
     * watch address, and the end event only reacts to a too-short session.
     */
    @JvmField var selectDevice = ""

    /**
     * The sport type from the "model" intent extra, default 1. initData maps it to the watch's
     * deviceMode, initView maps it to the title text, and saveSport stores it.
     */
    var model = 1

    /**
     * Registered in initData only when fine location is granted, and unregistered in onStop.
     */
    val gnssStatusCallback = SatelliteStatusCallback()

    /**
     * The spoken-item switches are read once at construction. If speakSportInfo finds voice off,
     * it sets all four to false, and nothing shown sets them true again.
     */
    var showDistance = SpUtils.getBoolean("IS_SHOW_DISTANCE", true)
    var showTime = SpUtils.getBoolean("IS_SHOW_TIME", true)
    var showHeart = SpUtils.getBoolean("IS_SHOW_HEART", true)
    var showCalories = SpUtils.getBoolean("IS_SHOW_CALORIES", true)
    /**
     * Overwritten with the Boolean payload of every messageType 4 event.
     */
    @JvmField var remoteSwitchState = true

    /** Set by CommandDispatcher once the watch acknowledges a command (response 5 or 7). */
    @JvmField
    var commandReceived = false

    /**
     * Registered with CommandDispatcher in initData and unregistered in onDestroy, so commands
     * only reach it while this screen exists.
     */
    val deviceInfoListener = DeviceConnector(this)

    /**
     * Checks location permission, then asks the Play services settings client whether the device
     * meets locationRequest. The returned task's success and failure callbacks both receive this
     * activity. It returns early, with no listeners, when neither permission is granted. For a
     * DEVICE_YC session the settings check is still issued, but its result is never observed.
     * resumeSport calls this again, so every resume issues a fresh check.
     */
    fun findLocation() {
        // Each of these two flags is true when its permission is missing, not when it is held.
        val hasAccessFineLocationPermission = (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
        )
                != PackageManager.PERMISSION_GRANTED)
        val hasAccessCourseLocationPermission = (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
        )
                != PackageManager.PERMISSION_GRANTED)
        // Returns only when both permissions are missing. Holding either one lets the settings
        // check proceed.
        if (hasAccessFineLocationPermission && hasAccessCourseLocationPermission) {
            return
        }
        val locationRequests = ArrayList<LocationRequest>()
        locationRequests.add(locationRequest)
        val client = com.google.android.gms.location.LocationServices.getSettingsClient(this)
        val locationSettingsResponseTask =
                client.checkLocationSettings(LocationSettingsRequest.Builder().addAllLocationRequests(locationRequests).build())
        // The settings check has already been sent by this point. For DEVICE_YC no listener is
        // attached, so nothing follows from its outcome.
        if (selectDevice == "DEVICE_YC")
            return
        locationSettingsResponseTask.addOnSuccessListener(IndexedConsumer(3, LocationUpdateStarter(this)))
        locationSettingsResponseTask.addOnFailureListener(androidx.camera.core.impl.CallbackDispatcher(this, 4))
    }

    /**
     * Disposes any running subscription first, so two tick streams never run at once.
     * Flowable.intervalRange then emits sportTime, sportTime+1 and so on (up to 2147483647
     * values), with a one-second initial delay and a one-second period, observed on the main
     * thread by the tick handler. Example: resuming with sportTime 125 gives a first emission of
     * 125 one second later. startSportTimeStamp is reset on every call.
     */
    fun startTimer() {
        v0_2.g("answerTime $sportTime")
        startSportTimeStamp = Date()
        if (timerRunnableDisposaler != null) {
            timerRunnableDisposaler?.dispose()
            timerRunnableDisposaler = null
        }
        // 从已运动的秒数开始，每秒计时一次
        timerRunnableDisposaler = io.reactivex.Flowable.intervalRange(sportTime, 2147483647L, 1L, 1L, TimeUnit.SECONDS)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnNext(IndexedConsumer(28, TimerTickHandler(this)))
                .doOnComplete(TimerCompleteAction(12))
                .subscribe()
    }

    /**
     * The isInitialized check avoids an UninitializedPropertyAccessException when initData skipped
     * the location setup because fine location was not granted.
     */
    fun removeLocationUpdates() {
        if (::fusedLocationClient.isInitialized) {
            fusedLocationClient.removeLocationUpdates(locationCallback)
        }
    }

    /**
     * Swaps the visibility of b.c, b.f and b.b, and disposes the timer so sportTime stops
     * advancing. It also keeps the step count for resume, stops fused location updates and
     * unregisters the accelerometer listener. Fields the step and location handlers would
     * otherwise update stay unchanged until resumeSport.
     */
    fun pauseSport() {
        (mBind as ActivityGpsSportBinding).b.c.setVisibility(View.VISIBLE)
        (mBind as ActivityGpsSportBinding).b.f.setVisibility(View.VISIBLE)
        (mBind as ActivityGpsSportBinding).b.b.setVisibility(View.GONE)
        timerRunnableDisposaler?.dispose()
        timerRunnableDisposaler = null

        //暂停时，记录此时步数，用于恢复继续后的加算

        lastTotalStep = stepCount
        v0_2.g("pauseShow   lastTotalStep $lastTotalStep  ")
        removeLocationUpdates()

        // The !! needs initData to have run first, since sensorManager is only assigned there.
        sensorManager!!.unregisterListener(stepDetector, stepSensor)
    }

    /**
     * Reverses pauseSport: it restarts the timer from the current sportTime, restores the view
     * visibility, adds the saved step count back, re-registers the accelerometer and re-runs
     * findLocation.
     */
    @SuppressLint("MissingPermission")
    fun resumeSport() {
        startTimer()
        (mBind as ActivityGpsSportBinding).b.c.setVisibility(View.GONE)
        (mBind as ActivityGpsSportBinding).b.f.setVisibility(View.GONE)
        (mBind as ActivityGpsSportBinding).b.b.setVisibility(View.VISIBLE)
        // Adds the count that pauseSport copied into lastTotalStep onto stepCount.
        stepCount += lastTotalStep
        v0_2.g("resumeSport   totalStep $stepCount  ")
        sensorManager!!.registerListener(stepDetector, stepSensor, SensorManager.SENSOR_DELAY_UI)
        findLocation()
    }

    /**
     * Stops the timer and discards too-short or same-day sessions. Otherwise it stores a SportBean
     * and its GPS points, opens SportDetailsActivity and finishes. The branches differ in the
     * duplicate query and in the address stored (the watch's, or "" for the phone alone).
     */
    fun saveSport(){
        // Stopping the timer first keeps sportTime fixed while the record is built.
        timerRunnableDisposaler?.dispose()
        timerRunnableDisposaler = null
        if (selectDevice == "DEVICE_YC") {
            androidx.recyclerview.widget.a_2.p("saveSport totalStep  ", stepCount)
            // Both conditions must hold to drop the session. Example: 0.05 with 120 s ends without
            // saving, but 0.05 with 200 s, or 0.2 with 60 s, is saved.
            if (distance < 0.1 && sportTime < 3 * 60) {
                finish()
                return
            }
            // The date parts come from the last startTimer call, so after a resume they reflect
            // the resume time.
            val year = DateUtils.getYear(startSportTimeStamp)
            val month = DateUtils.getMonth(startSportTimeStamp)
            val day = DateUtils.getDay(startSportTimeStamp)
            val weekStr = com.google.firebase.sessions.settings.d.f0(startSportTimeStamp)
            val mac = androidx.recyclerview.widget.a_2.f()
            // A non-empty result from the query built with the watch address and the start date
            // makes the screen finish without storing anything.
            val repeatSportList = SportBean().j(
                    SportRecordFilter(
                            mac, this@GpsSportActivity,
                            year, month, day
                    )
            )
            if (repeatSportList.isNotEmpty()) {
                v0_2.g("GPS 投屏 重复运动")
                finish()
                return
            }
            val sportBean = SportBean()
            var minPace = 99999
            var maxPace = 0
            // Pace in seconds per km is 1000 divided by Location speed in m/s. Example: 2.5 m/s
            // gives 400. Fixes with zero speed are skipped. minPace stays 99999 and maxPace stays
            // 0 when no fix has positive speed.
            sportDataListList.forEach { location ->
                if (location.speed > 0) {
                    val inc = (1000 / location.speed).toInt()
                    if (minPace > inc)
                        minPace = inc
                    if (maxPace < inc)
                        maxPace = inc
                }
            }
            val averagePace = if (this.sportTime > 0 && distance > 0) DateUtils.getAvgPace(this.sportTime , (distance / 1000).toDouble()) else 0

            // This string collects heart rates, not paces, joined with ":". Example: [80, 95]
            // gives "80:95:", which is stored as heartArray. minHeart stays 99999 when the list is
            // empty.
            var paceArray = ""
            var minHeart = 99999
            var maxHeart = 0
            var totalHeart = 0
            heartRateList.forEach {
                if (it < minHeart)
                    minHeart = it
                if (it > maxHeart)
                    maxHeart = it
                totalHeart += it
                paceArray += "$it:"
            }
            // Integer division. Example: 80 + 95 = 175 over 2 entries gives 87. It yields 0 when
            // the total is 0, which also covers an empty list and avoids dividing by zero.
            val averageHeart = if (totalHeart > 0) totalHeart / heartRateList.size else 0

            // The id is set before the GPS rows are written, because every row below is keyed by
            // sportBean.id.
            sportBean.id = sportBean.IncrementaID()
            sportBean.macAddress = mac
            sportBean.date = Date()
            sportBean.step = stepCount
            sportBean.distance = distance
            sportBean.model = model // 运动类型
            sportBean.year = year
            sportBean.month = month
            sportBean.day = day
            sportBean.week = weekStr
            sportBean.sportTime = sportTime
            sportBean.calories = totalCalories
            sportBean.maxHeart = maxHeart
            sportBean.minHeart = minHeart
            sportBean.avgHeart = averageHeart
            sportBean.maxFrequency = 0

            sportBean.minFrequency = 0
            sportBean.avgFrequency = 0
            sportBean.maxPace = maxPace
            sportBean.minPace = minPace
            sportBean.avgPace = 0
            sportBean.heartArray = paceArray
            sportBean.paceArray = ""
            sportBean.frequencyArray = ""
            // Inside this branch selectDevice is always "DEVICE_YC", so deviceType is always 2
            // here.
            if (selectDevice == "DEVICE_YC") {
                sportBean.deviceType = 2
            } else {
                sportBean.deviceType = 1
            }

            sportBean.a()
            v0_2.g("保存運動  $sportBean")
            // One row per collected fix. Coordinates pass through CoordinateConverter, altitude is
            // truncated to Int, and the row uses the same 1000/speed pace rule as above.
            sportDataListList.forEach { location ->

                val convertGps = CoordinateConverter.convert(
                        location.latitude,
                        location.longitude
                )
                // Non-positive speed stores pace 0 instead of dividing by zero or a negative
                // speed.
                val pace =
                        if (location.speed <= 0) 0 else (1000 / location.speed).toInt() // 配速 = 1000 / 速度

                HealthDataStore.saveGpsData(
                        sportBean.id, Date(),
                        convertGps.latitude, convertGps.longitude, location
                                .altitude.toInt(), 0, pace
                )
            }
            // A sticky post keeps the bean in EventBus, so SportDetailsActivity receives it even
            // if it subscribes after this call.
            EventBus.getDefault().postSticky(
                    MessageEvent(
                            "SPORT_GPS_DATE", sportBean
                    )
            )
            startActivity(
                    Intent(
                            this@GpsSportActivity,
                            SportDetailsActivity::class.java
                    )
            )
        } else {
            // The phone-only path applies the same too-short rule, the same statistics and the
            // same storage steps as the watch branch. It differs only in the duplicate query and
            // the stored address.
            androidx.recyclerview.widget.a_2.p("saveSport totalStep  ", stepCount)
            if (distance < 0.1 && sportTime < 3 * 60) {
                finish()
                return
            }
            val year = DateUtils.getYear(startSportTimeStamp)
            val month = DateUtils.getMonth(startSportTimeStamp)
            val day = DateUtils.getDay(startSportTimeStamp)

            val weekStr = com.google.firebase.sessions.settings.d.f0(startSportTimeStamp)

            // 过滤出当天的, 判断是否已运动, 避免重复运动
            val repeatSportList = SportBean()
                    .j(GpsSportDataQuery(this@GpsSportActivity, year, month, day))
            if (repeatSportList.isNotEmpty()) {
                v0_2.g("GPS 投屏 重复运动")
                finish()
                return
            }
            val sportBean = SportBean()
            var minPace = 99999
            var maxPace = 0
            sportDataListList.forEach { location ->
                if (location.speed > 0) {
                    val inc = (1000 / location.speed).toInt()
                    if (minPace > inc)
                        minPace = inc
                    if (maxPace < inc)
                        maxPace = inc
                }
            }

            val averagePace = if (this.sportTime > 0 && distance > 0) DateUtils.getAvgPace(this.sportTime , (distance / 1000).toDouble()) else 0

            var paceArray = ""
            var minHeart = 99999
            var maxHeart = 0
            var totalHeart = 0
            heartRateList.forEach {
                if (it < minHeart)
                    minHeart = it
                if (it > maxHeart)
                    maxHeart = it
                totalHeart += it
                paceArray += "$it:"
            }
            val averageHeart = if (totalHeart > 0) totalHeart / heartRateList.size else 0

            sportBean.id = sportBean.IncrementaID()
            // No watch took part: stored under the empty address that history and the repeat
            // check (GpsSportDataQuery) look for.
            sportBean.macAddress = ""
            sportBean.date = Date()
            sportBean.step = stepCount
            sportBean.distance = distance
            sportBean.model = this.model // 运动类型
            sportBean.year = year
            sportBean.month = month
            sportBean.day = day
            sportBean.week = weekStr
            sportBean.sportTime = sportTime
            sportBean.calories = totalCalories
            sportBean.maxHeart = maxHeart
            sportBean.minHeart = minHeart
            sportBean.avgHeart = averageHeart
            sportBean.maxFrequency = 0
            sportBean.minFrequency = 0
            sportBean.avgFrequency = 0
            sportBean.maxPace = maxPace
            sportBean.minPace = minPace
            sportBean.avgPace = 0
            sportBean.heartArray = paceArray
            sportBean.paceArray = ""
            sportBean.frequencyArray = ""
            // In this branch selectDevice is never "DEVICE_YC", so deviceType is always 1 here.
            if (selectDevice == "DEVICE_YC") {
                sportBean.deviceType = 2
            } else {
                sportBean.deviceType = 1
            }

            sportBean.a()
            v0_2.g("保存運動  $sportBean")
            sportDataListList.forEach { location ->

                val convertGps =
                        CoordinateConverter.convert(
                                location.latitude,
                                location.longitude
                        )
                val pace =
                        if (location.speed <= 0) 0 else (1000 / location.speed).toInt() // 配速 = 1000 / 速度
                HealthDataStore.saveGpsData(
                        sportBean.id, Date(),
                        convertGps.latitude, convertGps.longitude, location.altitude
                        .toInt(), 0, pace
                )
            }
            EventBus.getDefault().postSticky(
                    MessageEvent(
                            "SPORT_GPS_DATE", sportBean
                    )
            )
            startActivity(Intent(this, SportDetailsActivity::class.java))
        }
        // Reached after either branch saves; the early returns above have already finished the
        // screen on their own.
        finish()
    }

    /**
     * Does nothing for DEVICE_YC. Otherwise it writes the same text and unit into three view pairs
     * (b.l/b.k, d.g/d.f, c.n/c.m), but only when item equals currentDisplay. Example: with
     * currentDisplay 3, a call with item 1 changes nothing, so values for unselected metrics are
     * silently dropped.
     */
    fun setDisplayText(
            item: Int, curTxt: String, curUnit: String
    ) {
        if (selectDevice == "DEVICE_YC")
            return
        if (currentDisplay == item) {
            (mBind as ActivityGpsSportBinding).b.l.text = curTxt
            (mBind as ActivityGpsSportBinding).d.g.text = curTxt
            (mBind as ActivityGpsSportBinding).c.n.text = curTxt
            (mBind as ActivityGpsSportBinding).b.k.text = curUnit
            (mBind as ActivityGpsSportBinding).d.f.text = curUnit
            (mBind as ActivityGpsSportBinding).c.m.text = curUnit
        }
    }

    /**
     * Resets all nine metric icons to their unselected drawables, then marks the chosen one, so
     * exactly one selected icon remains. currentDisplay is set and persisted before the value is
     * written, so the matching setDisplayText call passes its currentDisplay check.
     */
    fun switchDisplay(item: Int) {
        (mBind as ActivityGpsSportBinding).c.d.setImageResource(DrawableIds2.current_distance)
        (mBind as ActivityGpsSportBinding).c.j.setImageResource(DrawableIds2.current_time)
        (mBind as ActivityGpsSportBinding).c.e.setImageResource(DrawableIds2.current_heartrate)
        (mBind as ActivityGpsSportBinding).c.g.setImageResource(DrawableIds2.current_avgpace)
        (mBind as ActivityGpsSportBinding).c.h.setImageResource(DrawableIds2.current_realtimespeed)
        (mBind as ActivityGpsSportBinding).c.a.setImageResource(DrawableIds2.current_avgspeed)
        (mBind as ActivityGpsSportBinding).c.f.setImageResource(DrawableIds2.current_maxspeed)
        (mBind as ActivityGpsSportBinding).c.c.setImageResource(DrawableIds2.current_calories)
        (mBind as ActivityGpsSportBinding).c.i.setImageResource(DrawableIds2.current_steps)

        currentDisplay = item
        // SpUtils.putInt takes the value first and the key second.
        SpUtils.putInt(currentDisplay, "SPORT_CURR_DISPLAY")
        when (item) {
            1 -> {
                (mBind as ActivityGpsSportBinding).c.d.setImageResource(DrawableIds2.current_distance_selected)
                // "CURR_UNIT" 0 selects the km unit string; any other value selects the imperial
                // distance unit string.
                setDisplayText(
                    1,
                    distanceText,
                    if (SpUtils.getInt("CURR_UNIT", 0) == 0) AppServices.getContext().resources.getString(StringRes.kmdistanceunit)
                    else AppServices.getContext().resources.getString(StringRes.imdistanceunit)
                )
            }
            2 -> {
                (mBind as ActivityGpsSportBinding).c.j.setImageResource(DrawableIds2.current_time_selected)
                // The time text is formatted from sportTime converted to Int seconds.
                setDisplayText(
                    2,
                    com.google.firebase.sessions.settings.d.R(sportTime.toInt()), getString(StringRes.sport_chart_time)
                )
            }
            3 -> {
                (mBind as ActivityGpsSportBinding).c.e.setImageResource(DrawableIds2.current_heartrate_selected)
                setDisplayText(
                    3,
                    heartRate.toString(), getString(StringRes.manage_hr)
                )
            }
            4 -> {
                (mBind as ActivityGpsSportBinding).c.g.setImageResource(DrawableIds2.current_avgpace_selected)
                setDisplayText(4, paceText, getString(StringRes.sport_avg_pace))
            }
            5 -> {
                setDisplayText(7, com.google.android.gms.internal.auth.o_2.l(realTimeSpeed), com.google.android.gms.internal.auth.o_2.n())
                (mBind as ActivityGpsSportBinding).c.h.setImageResource(DrawableIds2.current_realtimespeed_selected)
            }
            6 -> {
                setDisplayText(7, com.google.android.gms.internal.auth.o_2.l(avgSpeed), com.google.android.gms.internal.auth.o_2.n())
                (mBind as ActivityGpsSportBinding).c.a.setImageResource(DrawableIds2.current_avgspeed_selected)
            }
            7 -> {
                setDisplayText(7, com.google.android.gms.internal.auth.o_2.l(maxSpeed), com.google.android.gms.internal.auth.o_2.n())
                (mBind as ActivityGpsSportBinding).c.f.setImageResource(DrawableIds2.current_maxspeed_selected)
            }
            8 -> {
                (mBind as ActivityGpsSportBinding).c.c.setImageResource(DrawableIds2.current_calories_selected)
                // Calories are formatted with the "0.00" pattern before they are shown.
                setDisplayText(
                    8,
                    androidx.recyclerview.widget.a_2.g(v0_2.l(totalCalories, "0.00")),
                    getString(StringRes.caloriesunit)
                )
            }
            9 -> {
                (mBind as ActivityGpsSportBinding).c.i.setImageResource(DrawableIds2.current_steps_selected)
                setDisplayText(9, stepCount.toString(), getString(StringRes.steps_unit))
            }
        }
    }

    /**
     * Hides b.h and shows a two-button reminder. The negative button is labelled continue and the
     * positive button end, and ExitSportDialogListener receives both the dialog and this activity
     * to act on the choice.
     */
    fun showTooShortDialog() {
        (mBind as ActivityGpsSportBinding).b.h.setVisibility(View.GONE)
        val commonDialog =
                getDialog(this, getString(StringRes.reminder), getString(StringRes.too_short_tip))
                        .setNegtiveText(AppServices.getContext().resources.getString(StringRes.gps_sport_continue))
                        .setPositiveText(AppServices.getContext().resources.getString(StringRes.gps_sport_end))
        setDiologColor(commonDialog)
        commonDialog.setOnClickBottomListener_2(
                ExitSportDialogListener(
                        commonDialog,
                        this
                )
        ).show()
    }


    /**
     * Keeps the map for later camera moves, then hides one child view looked up by fixed ids
     * inside the map fragment's view. The location layer and the camera are only touched when a
     * last fix already exists and at least one location permission is held.
     */
    override fun onMapReady(map: com.google.android.gms.maps.GoogleMap) {
        googleMap = map
        val mapView = (mBind as ActivityGpsSportBinding).d.a as View
        (mapView.findViewById<View>(Integer.parseInt("1")).parent as View)
                .findViewById<View>(Integer.parseInt("2")).visibility =
                View.GONE
        // lastLocation arrives through an asynchronous listener, so if the map is ready first the
        // camera stays where the map put it.
        val location = lastLocation
        if (location != null) {
            if (ContextCompat.checkSelfPermission(
                            this, Manifest.permission.ACCESS_FINE_LOCATION
                    )
                    != PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(
                            this, Manifest.permission.ACCESS_COARSE_LOCATION
                    )
                    != PackageManager.PERMISSION_GRANTED
            ) {
                return
            }
            googleMap?.let { m ->
                val isDomesticLatLng =
                        location.longitude < 72.004 || location.longitude > 137.8347 || location.latitude < 0.8293 || location.latitude > 55.8271
                m.setMyLocationEnabled(isDomesticLatLng)
            }
            googleMap?.animateCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(LatLng(location.latitude, location.longitude), defaultZoom))
        }
    }


    override fun getLayoutId() = LayoutIds.activity_gps_sport

    /**
     * Order matters here. The watch mode is set before listeners are registered. findLocation runs
     * before fusedLocationClient and locationCallback are assigned further down. Sensors and
     * location are set up before the map fragment asks for onMapReady. hasHeartRate is computed
     * last from stored settings and history.
     */
    override fun initData() {
        model = intent.getIntExtra("model", 1)
        val watchController: WatchController = com.google.firebase.sessions.settings.b.k()
        // This assignment is replaced at once by the mapped value below.
        watchController.deviceMode = model
        // 将运动类型转换为设备端的运动模式
        watchController.deviceMode = when (model) {
            2 -> 1
            7 -> 2
            6 -> 3
            22 -> 4
            12 -> 6
            10 -> 7
            1 -> 8
            8 -> 9
            11 -> 10
            4 -> 11
            13 -> 12
            27 -> 13
            18 -> 14
            17 -> 15
            20 -> 19
            15 -> 20
            else -> 1
        }
        com.google.firebase.sessions.settings.b.j().p(0)
        registerEventBus(this)
        CommandDispatcher.getInstance().registerListener(deviceInfoListener)
        findLocation()

        // TextToSpeech initialises asynchronously and reports to TtsInitListener. Pitch 1.2, the
        // default locale and rate 0.7 are applied to this instance straight away.
        textToSpeech = TextToSpeech(this, TtsInitListener(this))
        textToSpeech!!.setPitch(1.2f) // 设置音调，值越大声音越尖（女生），值越小则变成男声,1.0是常规
        textToSpeech?.setLanguage(Locale.getDefault())
        textToSpeech?.setSpeechRate(0.7f) // 设置语速


        sensorManager =
                getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // Steps come from the raw accelerometer. StepDetector receives its samples and passes
        // detected steps to a StepCounter whose listener holds this activity.
        stepSensor = sensorManager!!.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        stepDetector = StepDetector()
        sensorManager!!.registerListener(stepDetector, stepSensor, SensorManager.SENSOR_DELAY_UI)
        val stepCounter = StepCounter()
        stepCounter.listener = ActivityHolder(this)
        stepDetector?.stepCounter = stepCounter

        locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager

        // All fused-location and GNSS setup requires fine location. With only coarse permission,
        // fusedLocationClient stays uninitialised and removeLocationUpdates skips its call.
        if (ContextCompat.checkSelfPermission(
                AppServices.getContext(), Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            locationManager!!.registerGnssStatusCallback(gnssStatusCallback)
            fusedLocationClient = com.google.android.gms.location.LocationServices.getFusedLocationProviderClient(this)
            // Inside the fine-location branch this check always passes, because fine location is
            // already known to be granted.
            if (ContextCompat.checkSelfPermission(
                    this, Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(
                        this, Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                // The success listener runs later, so lastLocation may still be null when
                // onMapReady is called.
                fusedLocationClient.lastLocation.addOnSuccessListener {
                    lastLocation = it
                }
                locationCallback = LocationResultHandler(this, 0)
            }
        }

        // The map fragment is added into fl_map, and getMapAsync delivers the map to onMapReady
        // once it is ready.
        val fgMap = SupportMapFragment()
        supportFragmentManager.beginTransaction().add(ViewIds.fl_map, fgMap).commit()
        fgMap.getMapAsync(this)

        // Sets up the long-press end control: blue ring colour, centre image and a
        // LongClickListener bound to this activity.
        findViewById<LongClickProgressView>(ViewIds.lpv_long_click_end).apply {
            val ringColorRes = ColorRes.blue_heart_color
            setRingColor(ContextCompat.getColor(AppServices.getContext(), ringColorRes))
            setCenterImage()
            setOnLongClickStateListener(LongClickListener(this@GpsSportActivity))
        }

        // History is queried with the current watch address. An empty result keeps hasHeartRate
        // false even when "device_support_hr" is true.
        val historyData = HeartRateBean().j(StartSportMacAddressQuery(androidx.recyclerview.widget.a_2.f()))
        hasHeartRate = SpUtils.getBoolean("device_support_hr", false) && historyData.isNotEmpty()
    }

    override fun initInfo() {
    }

    /**
     * Reads "select" and "model" from the intent, themes the text views, hides views the device
     * lacks, sets the sport title, wires clicks, restores the chosen metric, and hides two views
     * for DEVICE_YC.
     */
    override fun initView() {
        selectDevice = intent.getStringExtra("select") ?: selectDevice
        val colorRes = ColorRes.sport_bg_deep_blue
        (mBind as ActivityGpsSportBinding).d.c.setBackgroundColor(
                ContextCompat.getColor(
                        AppServices.getContext(), colorRes
                )
        )
        // Text colours are overridden only when getThemeName() returns something other than "".
        // The d.* views take globalTextColor and the c.* views take grayTextColor.
        if (getThemeColor()?.getThemeName() != "") {
            (mBind as ActivityGpsSportBinding).d.g.setTextColor(ColorUtils.parseColor(getThemeColor()?.globalTextColor))
            (mBind as ActivityGpsSportBinding).d.f.setTextColor(ColorUtils.parseColor(getThemeColor()?.globalTextColor))
            (mBind as ActivityGpsSportBinding).d.l.setTextColor(ColorUtils.parseColor(getThemeColor()?.globalTextColor))
            (mBind as ActivityGpsSportBinding).d.m.setTextColor(ColorUtils.parseColor(getThemeColor()?.globalTextColor))
            (mBind as ActivityGpsSportBinding).d.h.setTextColor(ColorUtils.parseColor(getThemeColor()?.globalTextColor))
            (mBind as ActivityGpsSportBinding).d.i.setTextColor(ColorUtils.parseColor(getThemeColor()?.globalTextColor))
            (mBind as ActivityGpsSportBinding).d.j.setTextColor(ColorUtils.parseColor(getThemeColor()?.globalTextColor))
            (mBind as ActivityGpsSportBinding).d.k.setTextColor(ColorUtils.parseColor(getThemeColor()?.globalTextColor))
            (mBind as ActivityGpsSportBinding).d.n.setTextColor(ColorUtils.parseColor(getThemeColor()?.globalTextColor))
            (mBind as ActivityGpsSportBinding).d.o.setTextColor(ColorUtils.parseColor(getThemeColor()?.globalTextColor))

            (mBind as ActivityGpsSportBinding).c.q.setTextColor(ColorUtils.parseColor(getThemeColor()?.grayTextColor))
            (mBind as ActivityGpsSportBinding).c.w.setTextColor(ColorUtils.parseColor(getThemeColor()?.grayTextColor))
            (mBind as ActivityGpsSportBinding).c.r.setTextColor(ColorUtils.parseColor(getThemeColor()?.grayTextColor))
            (mBind as ActivityGpsSportBinding).c.t.setTextColor(ColorUtils.parseColor(getThemeColor()?.grayTextColor))
            (mBind as ActivityGpsSportBinding).c.u.setTextColor(ColorUtils.parseColor(getThemeColor()?.grayTextColor))
            (mBind as ActivityGpsSportBinding).c.o.setTextColor(ColorUtils.parseColor(getThemeColor()?.grayTextColor))
            (mBind as ActivityGpsSportBinding).c.s.setTextColor(ColorUtils.parseColor(getThemeColor()?.grayTextColor))
            (mBind as ActivityGpsSportBinding).c.p.setTextColor(ColorUtils.parseColor(getThemeColor()?.grayTextColor))
            (mBind as ActivityGpsSportBinding).c.v.setTextColor(ColorUtils.parseColor(getThemeColor()?.grayTextColor))
        }

        if (!hasStepSensor) { //判斷是否有計歩的sensor，沒有就隱藏計步
            //隱藏步数条目
            (mBind as ActivityGpsSportBinding).d.d.visibility = View.GONE
            (mBind as ActivityGpsSportBinding).c.l.visibility = View.INVISIBLE
            (mBind as ActivityGpsSportBinding).b.e.visibility = View.INVISIBLE
        }


        // Titles exist only for models 1 to 16. Any other model, such as 22 or 27 from initData's
        // mapping, leaves b.o unchanged.
        model = intent.getIntExtra("model", 1)
        when (model) {
            1 -> (mBind as ActivityGpsSportBinding).b.o.text = getString(StringRes.sport_type_walk)
            2 -> (mBind as ActivityGpsSportBinding).b.o.text = getString(StringRes.sport_type_run)
            3 -> (mBind as ActivityGpsSportBinding).b.o.text =
                    getString(StringRes.sport_type_runindoor)
            4 -> (mBind as ActivityGpsSportBinding).b.o.text =
                    getString(StringRes.sport_type_hiking)
            5 -> (mBind as ActivityGpsSportBinding).b.o.text =
                    getString(StringRes.sport_type_cross_run)
            6 -> (mBind as ActivityGpsSportBinding).b.o.text =
                    getString(StringRes.sport_type_cycing)
            7 -> (mBind as ActivityGpsSportBinding).b.o.text = getString(StringRes.sport_type_swim)
            8 -> (mBind as ActivityGpsSportBinding).b.o.text =
                    getString(StringRes.sport_type_badminton)
            9 -> (mBind as ActivityGpsSportBinding).b.o.text =
                    getString(StringRes.sport_type_baseball)
            10 -> (mBind as ActivityGpsSportBinding).b.o.text =
                    getString(StringRes.sport_type_basketball)
            11 -> (mBind as ActivityGpsSportBinding).b.o.text =
                    getString(StringRes.sport_type_football)
            12 -> (mBind as ActivityGpsSportBinding).b.o.text =
                    getString(StringRes.sport_type_skipping)
            13 -> (mBind as ActivityGpsSportBinding).b.o.text =
                    getString(StringRes.sport_type_tabletennis)
            14 -> (mBind as ActivityGpsSportBinding).b.o.text =
                    getString(StringRes.sport_type_volleyball)
            15 -> (mBind as ActivityGpsSportBinding).b.o.text =
                    getString(StringRes.sport_type_yoga)
            16 -> (mBind as ActivityGpsSportBinding).b.o.text =
                    getString(StringRes.sport_type_tennis)
        }

        (mBind as ActivityGpsSportBinding).c.b.setOnClickListener(GpsSportClickListener(this, 0))

        (mBind as ActivityGpsSportBinding).b.l.setOnClickListener(GpsSportClickListener(this, 1))
        // Restores the metric chosen last time (default 1). This call also writes that value back
        // to SpUtils.
        switchDisplay(SpUtils.getInt("SPORT_CURR_DISPLAY", 1))
        (mBind as ActivityGpsSportBinding).b.d.setOnClickListener(GpsSportClickListener(this, 2))
        // Each stream from ac.b is debounced by 100 ms, so only the last item of a burst spaced
        // under 100 ms apart reaches GpsSportActionListener. Index 0 is used for b.b and index 1
        // for b.c.
        ac.b((mBind as ActivityGpsSportBinding).b.b).debounce(100L, TimeUnit.MILLISECONDS)
                .subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(GpsSportActionListener(this, 0))
        ac.b((mBind as ActivityGpsSportBinding).b.c).debounce(100L, TimeUnit.MILLISECONDS)
                .subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(GpsSportActionListener(this, 1))

        // DEVICE_YC sessions hide b.a and b.m with INVISIBLE, so the layout keeps their space.
        if (selectDevice == "DEVICE_YC") {
            (mBind as ActivityGpsSportBinding).b.a.visibility = View.INVISIBLE
            (mBind as ActivityGpsSportBinding).b.m.visibility = View.INVISIBLE
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // The map button hides b.j and reveals d.e in a circle that starts at the button's
            // screen position. The exit button does the reverse for b.j.
            ViewIds.iv_map -> {
                (mBind as ActivityGpsSportBinding).b.j.setVisibility(View.GONE)
                revealLayout((mBind as ActivityGpsSportBinding).b.a, (mBind as ActivityGpsSportBinding).d.e)
            }
            ViewIds.iv_my_location -> googleMap?.animateCamera(
                    com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(
                            currentLatLng,
                            defaultZoom
                    )
            )
            ViewIds.iv_exit -> {
                (mBind as ActivityGpsSportBinding).d.e.setVisibility(View.GONE)
                revealLayout((mBind as ActivityGpsSportBinding).d.b, (mBind as ActivityGpsSportBinding).b.j)
            }
            ViewIds.iv_lock -> {
                (mBind as ActivityGpsSportBinding).b.i.setVisibility(View.GONE)
                (mBind as ActivityGpsSportBinding).b.g.setVisibility(View.VISIBLE)

            }
            // Unlock swaps b.i and b.g back, releases and clears any held wake lock, and
            // re-enables b.l, b.a and b.d.
            ViewIds.iv_unlock -> {
                (mBind as ActivityGpsSportBinding).b.i.setVisibility(View.VISIBLE)
                (mBind as ActivityGpsSportBinding).b.g.setVisibility(View.GONE)
                lockHandler?.release()
                lockHandler = null
                (mBind as ActivityGpsSportBinding).b.l.isEnabled = true
                (mBind as ActivityGpsSportBinding).b.a.isEnabled = true
                (mBind as ActivityGpsSportBinding).b.d.isEnabled = true
            }
            // Each metric icon selects its number as listed in the currentDisplay comment.
            ViewIds.iv_distance -> {
                switchDisplay(1)
            }
            ViewIds.iv_time -> {
                switchDisplay(2)
            }
            ViewIds.iv_hr -> {
                switchDisplay(3)
            }
            ViewIds.iv_pace -> {
                switchDisplay(4)
            }
            ViewIds.iv_speed -> {
                switchDisplay(5)
            }
            ViewIds.iv_avg_speed -> {
                switchDisplay(6)
            }
            ViewIds.iv_max_speed -> {
                switchDisplay(7)
            }
            ViewIds.iv_calories -> {
                switchDisplay(8)
            }
            ViewIds.iv_step -> {
                switchDisplay(9)
            }
        }
    }


    /**
     * Stops and shuts down text-to-speech and nulls it, so later speak calls become no-ops through
     * the safe call. EventBus, location updates and the command listener are then released. The
     * GNSS callback is removed separately in onStop.
     */
    override fun onDestroy() {
        textToSpeech?.stop()
        textToSpeech?.shutdown()
        textToSpeech = null
        unregisterEventBus(this)
        removeLocationUpdates()
        CommandDispatcher.getInstance().unregisterListener(deviceInfoListener)
        super.onDestroy()
    }

    /**
     * messageType is compared with both Int and String values, so one handler serves the watch
     * control codes (1 end, 2 pause, 3 resume, 4 switch state) and the named update events.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: MessageEvent) {
        if (event.messageType == 4) {
            remoteSwitchState = event.message as Boolean
        } else if (event.messageType == 2) {
            pauseSport()
        } else if (event.messageType == 3) {
            resumeSport()
        } else if (event.messageType == 1) {
            // For DEVICE_YC this only reacts when the session is too short: it marks the dialog as
            // shown and offers a single end button handled by EndSportDialogListener. A phone-only
            // session is saved at once, and saveSport finishes the screen.
            if (!isEndDialogShown) {
                if (selectDevice == "DEVICE_YC") {
                    if (distance < 0.1 && sportTime < 3 * 60) {
                        isEndDialogShown = true
                        (mBind as ActivityGpsSportBinding).b.h.setVisibility(View.GONE)
                        val commonDialog = CommonDialog(
                                this,
                                false,
                                false
                        )
                                .setTitle(MapUtils.getString2(StringRes.reminder))
                                .setMessage(MapUtils.getString2(StringRes.too_short_tip))
                                .setSingle(true)
                                .setPositiveText(MapUtils.getString2(StringRes.gps_sport_end))
                        setDiologColor(commonDialog)
                        commonDialog.setOnClickBottomListener_2(
                                EndSportDialogListener(
                                        commonDialog,
                                        this
                                )
                        )
                                .show()
                    }
                } else {
                    saveSport()
                }
            }

        } else if (event.messageType == "UPDATE_TYPE_HR") {
            // A value is dropped when the heart display setting is off or hasHeartRate is false.
            // Dropped values never reach heartRateList, so they are missing from the saved
            // statistics.
            if (!SpUtils.getBoolean("IS_SHOW_HEART", true) || !hasHeartRate) return
            if (event.message != null) {
                heartRate = event.message as Int
                setDisplayText(
                        3, heartRate.toString(),
                        getString(StringRes.manage_hr)
                )
                (mBind as ActivityGpsSportBinding).b.n.text = heartRate.toString()
                (mBind as ActivityGpsSportBinding).d.h.text = heartRate.toString()
                // Every accepted reading is appended, repeats included, so the saved average
                // weights each event equally.
                heartRateList.add(heartRate)
            }
        } else if (event.messageType == "UPDATE_TYPE_GPS_COUNT") {
            val curGpsCount = event.message as Int
            v0_2.g("运动接收卫星数量 $curGpsCount ")
            // Icon thresholds: above 30 strong, 21–30 medium, 11–20 weak, 10 or fewer none.
            // Example: 25 satellites shows the medium icon.
            val drawable: Drawable = if (curGpsCount > 30) {
                ContextCompat.getDrawable(this, DrawableIds2.gps_strong)!!
            } else if (curGpsCount > 20) {
                ContextCompat.getDrawable(this, DrawableIds2.gps_medium)!!
            } else if (curGpsCount > 10) {
                ContextCompat.getDrawable(this, DrawableIds2.gps_weak)!!
            } else {
                ContextCompat.getDrawable(this, DrawableIds2.gps_no)!!
            }
            (mBind as ActivityGpsSportBinding).b.m.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    drawable,
                    null
            )

        } else if (event.messageType == "SportDateType") {
            // The payload must be a HashMap, and any other type fails the cast. UiUpdateTask(0,
            // map, this) then runs on the UI thread.
            event.message?.let { mM ->
                val mMap = mM as HashMap<*, *>
                runOnUiThread(
                        UiUpdateTask(
                                0,
                                mMap, this@GpsSportActivity
                        )
                )
            }
        }
    }

    /**
     * Acts only on satellite status events. It returns when locationManager is null, which is the
     * case after onStop.
     */
    override fun onGpsStatusChanged(event: Int) {
        if (event == GpsStatus.GPS_EVENT_SATELLITE_STATUS) {
            @SuppressLint("MissingPermission") val gpsStatus = locationManager?.getGpsStatus(null)
                    ?: return
            val maxSatellites = gpsStatus.maxSatellites
            val iters = gpsStatus.satellites.iterator()
            // 统计参与定位的卫星数量
            while (iters.hasNext() && gpsCount <= maxSatellites) {
                if (iters.next().usedInFix()) gpsCount++
            }
            // The count is posted to EventBus, and onGetEvent turns it into the signal icon on the
            // main thread.
            EventBus.getDefault().post(
                    MessageEvent(
                            "UPDATE_TYPE_GPS_COUNT",
                            gpsCount
                    )
            )
        }
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Re-reads the persisted metric and the distance and time display settings each time the
     * screen returns. Hidden items use INVISIBLE, so their space in the layout is kept.
     */
    override fun onResume() {
        super.onResume()
        currentDisplay = SpUtils.getInt("SPORT_CURR_DISPLAY", 1)
        if (SpUtils.getBoolean("IS_SHOW_DISTANCE", true)) {
            (mBind as ActivityGpsSportBinding).b.l.setVisibility(View.VISIBLE)
            (mBind as ActivityGpsSportBinding).b.k.setVisibility(View.VISIBLE)
        } else {
            (mBind as ActivityGpsSportBinding).b.l.setVisibility(View.INVISIBLE)
            (mBind as ActivityGpsSportBinding).b.k.setVisibility(View.INVISIBLE)
        }

        if (SpUtils.getBoolean("IS_SHOW_TIME", true)) {
            (mBind as ActivityGpsSportBinding).b.p.setVisibility(View.VISIBLE)
            (mBind as ActivityGpsSportBinding).b.s.setVisibility(View.VISIBLE)
        } else {
            (mBind as ActivityGpsSportBinding).b.p.setVisibility(View.INVISIBLE)
            (mBind as ActivityGpsSportBinding).b.s.setVisibility(View.INVISIBLE)
        }
        SpUtils.getBoolean("IS_SHOW_HEART", true)
    }

    /**
     * Returns true without calling super, so the default Activity key-up handling never runs for
     * any key.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        // 吃掉所有按键抬起事件
        return true
    }

    /**
     * locationManager is assigned only in initData, so after the first stop it stays null and
     * onGpsStatusChanged returns early from then on.
     */
    override fun onStop() {
        locationManager?.unregisterGnssStatusCallback(gnssStatusCallback)
        locationManager = null
        super.onStop()
    }

    companion object {
        const val defaultZero = 0

        /**
         * Speaks only when "IS_VOICE_OPEN" is true (default true). QUEUE_ADD places the text after
         * any speech already queued. A null textToSpeech makes the call a no-op.
         */
        @JvmStatic
        fun speak(activity: GpsSportActivity, text: String) {
            if (SpUtils.getBoolean("IS_VOICE_OPEN", true)) {
                androidx.recyclerview.widget.a_2.r("speak  ", text)
                activity.textToSpeech?.speak(
                    text,
                    TextToSpeech.QUEUE_ADD,
                    null,
                    ""
                )
            }
        }

        @JvmStatic
        fun speakSportInfo(activity: GpsSportActivity, isVoiceSportArrive: Boolean) {
            val spearStringBuffer = StringBuffer()
            //如果系统语音关闭了,所有的播报项都关闭
            if (!SpUtils.getBoolean("IS_VOICE_OPEN", true)) {
                activity.showDistance = false
                activity.showTime = false
                activity.showHeart = false
                activity.showCalories = false
            }
            if (SpUtils.getBoolean("IS_VOICE_OPEN", true)) {
                if (isVoiceSportArrive) {
                    spearStringBuffer.append(activity.exerciseReachText)
                } else {
                    spearStringBuffer.append(activity.sportGoalText)
                }
                if (activity.showDistance) spearStringBuffer.append(
                    StravaHelper.joinToBuilder("... ", DateUtils.formatValue(activity.distance), " ")
                        .append(activity.kmUnitText).toString()
                )
                if (activity.showTime) spearStringBuffer.append(
                    StravaHelper.joinToBuilder(
                        "... ",
                        DateUtils.divide(activity.sportTime, 60.0).toInt(),
                        " "
                    ).append(activity.minuteUnitText).toString()
                )
                if (activity.showCalories && !activity.isGpsCalorieDisabled) spearStringBuffer.append(
                    StravaHelper.joinToBuilder("... ", DateUtils.formatValue(activity.totalCalories), " ")
                        .append(activity.caloriesUnitText).toString()
                )
                if (activity.showHeart) {
                    var subStringBuffer =
                        AppServices.getContext().resources.getString(StringRes.gps_voice_heartrate)
                    // The "%s" in the heart-rate template is replaced with the current heartRate
                    // value.
                    subStringBuffer = subStringBuffer.replace("%s", activity.heartRate.toString())
                    spearStringBuffer.append("... $subStringBuffer ")
                }
                v0_2.g("speak: spearStringBuffer = $spearStringBuffer")
                activity.textToSpeech?.speak(spearStringBuffer, TextToSpeech.QUEUE_ADD, null, "")
            }
        }

        @JvmStatic
        fun revealLayout(v: ImageView, r: View) {
            val centralPoint = IntArray(2)
            v.getLocationOnScreen(centralPoint)//获得控件在屏幕的绝对位置
            val finalRadius = r.height.toFloat()
            val anim = ViewAnimationUtils.createCircularReveal(
                    r,
                    centralPoint[0],//横向中心坐标
                    centralPoint[1],//纵向中心坐标
                    0f,//扩散初始半径
                    finalRadius//扩散最终半径
            )
            //以上参数是设置动画起始和终点区域，即最终效果为是从控件自身圆形逐渐扩大至finalRadius的半径
            r.visibility = View.VISIBLE
            anim.start()
        }
    }
}
