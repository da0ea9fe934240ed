/*
 * Runs as the app's background Bluetooth service: it keeps one reachable instance, drives watch
 * reconnection through a DeviceTimer, and turns connection state messages into an ongoing
 * notification. Broadcasts for Bluetooth power, time, date and time zone changes, SMS and volume
 * are registered in onCreate and unregistered in onDestroy. Each receiver forwards its work to
 * whichever watch manager BleConnectManager currently holds. Most other work arrives as EventBus
 * MessageEvents on the main thread in onGetEvent, which handles firmware checks, settings
 * commands, call and notification forwarding, app update checks and contact support lookups.
 * onCreate must run before anything reads instance or reconnectTimer.
 */
package com.dradanor.orunningplus.service

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import android.util.Log
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import androidx.work.WorkRequest

import app.network.UpdateApi
import ble.BleConfig
import bluetooth.BluetoothDeviceSubs
import app.config.SettingsHolder
import app.config.ShareConstants
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.sessions.y0_2
import com.kct.command.BLEBluetoothManager
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseService
import com.dradanor.orunningplus.bean.DeviceInfo
import com.dradanor.orunningplus.bean.GoogleDirveSynBean
import com.dradanor.orunningplus.bean.NotificationDate
import com.dradanor.orunningplus.function.googleDrive.GoogleDriveManager
import com.dradanor.orunningplus.function.googleDrive.SyncDriveDataJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import com.dradanor.orunningplus.function.notification.CallStateListener
import com.dradanor.orunningplus.function.notification.SmsService
import com.dradanor.orunningplus.function.welcome.WelcomeActivity
import com.dradanor.orunningplus.manager.ActionDispatcher
import com.dradanor.orunningplus.manager.CrpBleWatchManager
import com.dradanor.orunningplus.manager.BluetoothDataSyncManager
import com.dradanor.orunningplus.manager.AppDataHolder
import com.dradanor.orunningplus.manager.BleConnectManager
import com.dradanor.orunningplus.manager.BleScanController
import com.dradanor.orunningplus.manager.FitCloudWatchManager
import com.dradanor.orunningplus.manager.ConnectDfuManager
import com.dradanor.orunningplus.manager.BleProtocolManager
import com.dradanor.orunningplus.manager.VeepooManager
import com.dradanor.orunningplus.manager.WatchDialManager
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.ApiClientFactory
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.utils.TimeUtils
import com.vicpin.krealmextensions.queryFirst
import com.vicpin.krealmextensions.save
import device.DeviceTypeUtils
import bluetooth.event.MessageEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Calendar
import java.util.Date

import kotlin.properties.Delegates

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import player.AlarmSoundPlayer
import player.MusicPlayer
import receiver.VolumeBroadcastReceiver
import timer.TimerHelper
import volume.VolumeChangeObserver

class BleService : BaseService() {
    /**
     * Holds the running service; Delegates.notNull makes any read before onCreate assigns it throw
     * IllegalStateException.
     */
    companion object {
        /**
         * The property's getter would compile to getInstance and clash on the JVM with the
         * explicit function below, so the getter is given another JVM name.
         */
        @get:JvmName("instanceValue")
        var instance: BleService by Delegates.notNull()

        /**
         * Static accessor for Java callers; it throws in the same way if onCreate has not yet run.
         */
        @JvmStatic
        fun getInstance(): BleService = instance
    }

    private val appContext = OSportApplication.getContext()
    /**
     * The connection manager shared by all handlers here; its currentManager is the
     * device-specific manager that commands go to, and it may be null.
     */
    private val deviceManager = BleConnectManager.instance

    /**
     * Last BLUETOOTH_MESSAGE value; onBind redraws the notification from it, so before any message
     * arrives the notification shows the not-connected text.
     */
    private var lastBluetoothState = "CONNECTION_FAILED_RECONNECT"
    /**
     * lastConnectSuccessTime is in milliseconds and suppresses repeated success notifications;
     * lastFirmwareCheckTime uses the TimeUtils.getCurrentTimeSeconds clock and throttles automatic
     * firmware checks.
     */
    private var lastConnectSuccessTime = 0L;private var lastFirmwareCheckTime = 0L
    /**
     * Created in onCreate before any receiver is registered; cancelling its timerTask and setting
     * it to null stops pending reconnect attempts, and startTimer schedules them again.
     */
    lateinit var reconnectTimer: DeviceTimer

    /**
     * Returns AppDataHolder's current device record on every call; the service keeps no copy of
     * its own.
     */
    fun getCurrentDeviceInfo(): DeviceInfo {
        return AppDataHolder.instance.getDeviceInfo()
    }

    /**
     * Asks the update server whether newer firmware exists for the bound device and passes the
     * answer to FirmVersionConsumer on the main thread. Both callers in onGetEvent wrap it in
     * runCatching, so exceptions thrown while the request is built are swallowed; errors from the
     * request itself are only printed.
     */
    private fun checkFirmwareUpdate() {
        val parameter = OSportApplication.commonServerParameter
        val mDeviceInfo = getCurrentDeviceInfo()
        var ver = mDeviceInfo.version
        var platformCode = mDeviceInfo.platformCode

        // When a firmware update was left unfinished, the version and platform code saved for it
        // replace the live device values, so the check targets the interrupted update.
        val undoneDFUState = SpUtils.getBoolean("kct_device_dfu_state", false)
        LogUtils.d("getServiceTime: kctUndoneDFUState = $undoneDFUState")
        if (undoneDFUState) {
            ver = SpUtils.getString("kct_device_dfu_version", "")
            platformCode = SpUtils.getString("kct_device_dfu_platform", "")
        }
        // Without both values no request can be built; posting FIRMWARE_UPDATE_END with false
        // makes onGetEvent clear the device's isDFU flag and save it.
        if (ver.isNullOrEmpty() || platformCode.isNullOrEmpty()) {
            LogUtils.i(" 适配号 或 版本为空  $mDeviceInfo");EventBus.getDefault().post(MessageEvent("FIRMWARE_UPDATE_END" as Any, false));return
        }
        val deviceType = DeviceTypeUtils.getDeviceType(getCurrentDeviceInfo())
        val testKey = SpUtils.getString("TEST_KEY_VALUE", "")

        // This test adds deviceType to the earlier one; unlike the exit above, this one posts no
        // end event.
        if (ver.isEmpty() || deviceType.isEmpty() || platformCode.isEmpty()) {
            return
        } else {
            LogUtils.d("请求参数   ver              $ver")
            LogUtils.d("请求参数   deviceType       $deviceType")
            LogUtils.d("请求参数   platformCode     $platformCode")
            LogUtils.d("请求参数   testKey          $testKey")
        }
        // The value from y0_2.n() serves as the Retrofit base address only when it is non-empty
        // and begins with http or https; otherwise no request is made and nothing is posted.
        val serviceTime = y0_2.n()
        if (serviceTime.isNotEmpty() && (serviceTime.startsWith("https") or serviceTime.startsWith("http"))) {
            // The request runs on the io scheduler and its result is observed on the main thread;
            // the value and CRC maps come from the shared server parameter object, and ver and
            // testKey are sent as read above.
            ApiClientFactory.instance.createRetrofit(serviceTime).create(UpdateApi::class.java).checkUpdate(
                parameter.valueMap,
                parameter.crcValueMap,
                ver,
                testKey
            ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    FirmVersionConsumer(this),
                    { it.printStackTrace() },
                    {}
                )
        }
    }

    /**
     * Follows the adapter's power state: turning off stops pending reconnects and tells the
     * current manager, and turning on restarts the reconnect timer. Both cases post
     * bluetooth_enabled_change and record the state in BleConfig.
     */
    private val bluetoothStateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == "android.bluetooth.adapter.action.STATE_CHANGED") {
                // The fallback 0 matches neither STATE_OFF nor STATE_ON, so an intent without the
                // extra is ignored, as are the turning-on and turning-off states.
                when (intent.getIntExtra(
                    "android.bluetooth.adapter.extra.STATE",
                    0
                )) {
                    BluetoothAdapter.STATE_OFF -> {
                        LogUtils.d(" 蓝牙关闭   ---------- 断开连接");
                        EventBus.getDefault().post(MessageEvent("bluetooth_enabled_change"))
                        // Cancel and clear the task so that no reconnect fires while the adapter
                        // is off.
                        reconnectTimer.timerTask?.cancel();reconnectTimer.timerTask =
                            null;deviceManager.currentManager?.onBTOff()
                        // Only one of the two BleConfig flags is written, chosen by SDK level:
                        // bluetoothEnabledLegacy up to Android 11 and bluetoothEnabled above it.
                        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) BleConfig.bluetoothEnabledLegacy =
                            false else BleConfig.bluetoothEnabled = false
                    }
                    BluetoothAdapter.STATE_ON -> {
                        // The reconnect starts 2000 ms after the adapter reports on, posted to the
                        // main looper, not at once.
                        LogUtils.d(" 打开蓝牙");EventBus.getDefault()
                            .post(MessageEvent("bluetooth_enabled_change"));Handler(
                            Looper.getMainLooper()
                        ).postDelayed(
                            Runnable {
                                reconnectTimer.startTimer(false)
                            }, 2000
                        )
                        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) BleConfig.bluetoothEnabledLegacy =
                            true else BleConfig.bluetoothEnabled = true
                    }
                }
            }
        }
    }

    /**
     * Runs for time zone, clock and date changes, set up by the filter in onCreate, and pushes the
     * phone's time to the watch in the way its manager type expects. TIME_REFRESH_MESSAGE is
     * posted afterwards whatever the manager is, even when none is set.
     */
    private val timezoneReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            LogUtils.d("时区变化通知！！！")
            val manager = BleConnectManager.instance
            // Each device type syncs time in its own way. A CrpBleWatchManager device is sent
            // nothing.
            if(manager.currentManager is ConnectDfuManager){
                (manager.currentManager as ConnectDfuManager).sendCommand(BLEBluetoothManager.BLE_COMMAND_a2d_settime_pack(Date(),SpUtils.getBoolean("IS_12HOURFORMAT", false)))
            }else if(manager.currentManager is BluetoothDataSyncManager){
                (manager.currentManager as BluetoothDataSyncManager).sendCommand(BluetoothDataSyncManager.getInstance().getSyncTimeCommand(!SpUtils.getBoolean("IS_12HOURFORMAT", false)))
            }else if(manager.currentManager is CrpBleWatchManager){
                // nothing is sent to this device type
            }else if(manager.currentManager is WatchDialManager){
                (manager.currentManager as WatchDialManager).syncTime()
            }else if(manager.currentManager is VeepooManager){
                (manager.currentManager as VeepooManager).syncTime()
            }else if(manager.currentManager is FitCloudWatchManager){
                LogUtils.d("输出syncTime")
                val data = ByteArray(6)
                for (i in 0..5) {
                    data[i] = 0x00
                }
                var calendar = Calendar.getInstance()
                //year
                data[0] = Integer.valueOf(((calendar.get(Calendar.YEAR)-2000).toByte()).toString(), 16).toByte()
                //month
                data[1] = Integer.valueOf((Calendar.getInstance().get(Calendar.MONTH) + 1).toString(), 16).toByte()
                //day
                data[2] = Integer.valueOf((Calendar.getInstance().get(Calendar.DAY_OF_MONTH)).toString(), 16).toByte()
                //hour
                data[3] = Integer.valueOf(Calendar.getInstance().get(Calendar.HOUR_OF_DAY).toString(), 16).toByte()
                //minute
                data[4] = Integer.valueOf(calendar.get(Calendar.MINUTE).toString(), 16).toByte()
                //second
                data[5] = Integer.valueOf((calendar.get(Calendar.SECOND)).toString(), 16).toByte()
            }else if(manager.currentManager is BleProtocolManager){
                (manager.currentManager as BleProtocolManager).syncTime()
            }
            EventBus.getDefault().post(MessageEvent("TIME_REFRESH_MESSAGE"))
        }
    }

    /**
     * Created and registered in onCreate; its isRegistered flag guards the single unregister in
     * onDestroy.
     */
    private lateinit var volumeChangeObserver: VolumeChangeObserver
    /**
     * The last notification built by updateForegroundNotification, exposed as a plain Java field;
     * it stays null until a bound device produces one.
     */
    @JvmField
    var notificationS: Notification? = null
    /**
     * Both stay null until their permission is granted; a non-null value marks that listener as
     * set up, so initSmsAndCallService can run again without registering it twice.
     */
    private var phoneStateListener: CallStateListener? = null
    private var smsReceiver: SmsService? = null
    /**
     * Sets up the call-state listener and the SMS receiver, each only when its permission is
     * granted and it is not yet set up. It runs from onCreate, initBle and
     * registerPhoneStateListener, so a permission granted later is picked up on the next call, and
     * repeated calls add nothing.
     */
    private fun initSmsAndCallService() {
        LogUtils.d("BleService initSmsAndCallService!!!")
        val readPhoneStatePermission = ContextCompat.checkSelfPermission(
            OSportApplication.getContext(),
            Manifest.permission.READ_PHONE_STATE
        )
        val hasReadPhoneStatePermission = readPhoneStatePermission == PackageManager.PERMISSION_GRANTED
        val readSmsPermission = ContextCompat.checkSelfPermission(
            OSportApplication.getContext(),
            Manifest.permission.READ_SMS
        )
        val hasReadSmsPermission =
            readSmsPermission == PackageManager.PERMISSION_GRANTED
        val applicationContext = appContext
        if (hasReadPhoneStatePermission && phoneStateListener == null) {
            phoneStateListener =
                CallStateListener(applicationContext)
            val telephonyManager =
                applicationContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // Permission is read again just before listening; if it is missing at this point,
            // dynamic_telephone_call is posted instead.
            val readPhoneStatePermission = ContextCompat.checkSelfPermission(
                OSportApplication.getContext(),
                Manifest.permission.READ_PHONE_STATE
            )
            if (readPhoneStatePermission == PackageManager.PERMISSION_GRANTED) {
                // LISTEN_CALL_STATE delivers ringing, off-hook and idle changes to
                // CallStateListener.
                telephonyManager.listen(
                    phoneStateListener,
                    PhoneStateListener.LISTEN_CALL_STATE
                )
            } else {
                EventBus.getDefault().post(MessageEvent("dynamic_telephone_call"))
            }
        }
        if (hasReadSmsPermission && smsReceiver == null) {
            LogUtils.d("--registerSmservice  ")
            val smsBroadcastReceiverFilter = IntentFilter()
            smsBroadcastReceiverFilter.addAction("android.provider.Telephony.SMS_RECEIVED")
            // If registration throws, the exception is printed but smsReceiver stays set, so later
            // calls do not try again.
            if (smsReceiver == null) {
                smsReceiver =
                    SmsService()
            }
            try {
                // Android 13 and later require an exported or not-exported flag for receivers
                // registered at runtime; the older call takes none, and the same split is used for
                // every receiver in this service.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    applicationContext.registerReceiver(
                        smsReceiver,
                        smsBroadcastReceiverFilter,
                        Context.RECEIVER_EXPORTED
                    )
                } else {
                    applicationContext.registerReceiver(smsReceiver, smsBroadcastReceiverFilter)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Run once the main screen has asked for its permissions: sets up the call and SMS listeners
     * that the granted permissions now allow, and tries at once to reconnect the bound watch.
     */
    fun initBle() {
        initSmsAndCallService()
        reconnectTimer.startTimer(false)
    }

    /** Registers the call listener once READ_PHONE_STATE has been granted. */
    fun registerPhoneStateListener() {
        initSmsAndCallService()
    }

    /**
     * Runs the periodic Google Drive sync that onCreate schedules.
     */
    private val timerScheduler = TimerHelper(8)
    /**
     * Period and delay are in milliseconds. Each run signs the Drive client in with the stored
     * account and syncs, as "sync now" on the Drive screen does.
     */
    private fun scheduleGoogleDriveSync(period: Long, delay: Long) {
        // A tick launches the sync job on Dispatchers.IO in GlobalScope only when
        // initSignInAccount on the object from b.i() returns true; otherwise that tick does
        // nothing.
        timerScheduler.start(period, delay) {
            LogUtils.d("googleDriveSync: timer task")
            val driveSync = com.google.firebase.sessions.settings.b.i()
            if (driveSync.initSignInAccount(this)) {
                GlobalScope.launch(Dispatchers.IO) { SyncDriveDataJob(driveSync, null).invoke(this) }
            }
        }
    }

    /**
     * Shows the watch's name and state as the ongoing notification while a device is bound, and
     * takes the service out of the foreground when none is. Known messages map to text resources;
     * any other message gives an empty state, so the text is the device name followed by a space.
     */
    private fun updateForegroundNotification(message: String) {
        if (getCurrentDeviceInfo().isBind) {
            var deviceState = when (message) {
                "CONNECTION_SUCCESS" -> {
                    OSportApplication.getContext().resources.getString(R.string.device_state_success)
                }
                "CONNECTION_FAILED" -> {
                    OSportApplication.getContext().resources.getString(R.string.device_state_not_conn)
                }
                "CONNECTIONNTING" -> {
                    OSportApplication.getContext().resources.getString(R.string.device_state_connecting)
                }
                "CONNECTION_FAILED_RECONNECT" -> {
                    OSportApplication.getContext().resources.getString(R.string.device_state_not_conn)
                }
                else -> {
                    ""
                }
            }
            val content = "${getCurrentDeviceInfo().bleName} $deviceState"
            val currentTimeMillis = System.currentTimeMillis()
            // Repeated successes within 5000 ms are dropped. Example: a success shown at 10,000 ms
            // and another at 13,000 ms differ by 3,000, so the second returns here; the timestamp
            // moves only when a success is shown, so a third at 16,000 ms (6,000 later) is shown.
            if (message == "CONNECTION_SUCCESS") {
                if (currentTimeMillis - lastConnectSuccessTime < 5000) {
                    return
                }
            }
            if (message == "CONNECTION_SUCCESS") {
                lastConnectSuccessTime = currentTimeMillis
            }
            //发送前台通知
            val context = OSportApplication.getContext()
            val channelId = "com.dradanor.orunningplus"
            val smallIcon = R.drawable.start_img_icon
            val channelName: CharSequence = OSportApplication.getContext().resources.getString(R.string.app_name)
            // The channel is created on every call; creating it again with the same id keeps the
            // user's channel settings. IMPORTANCE_LOW makes it silent and setShowBadge(false)
            // hides the launcher badge.
            val channel = NotificationChannel(
                channelId, channelName,
                NotificationManager.IMPORTANCE_LOW
            )
            channel.setShowBadge(false)
            val manager = mNotificationManager
            manager.createNotificationChannel(channel)
            // Tapping the notification opens WelcomeActivity; a mutability flag such as
            // FLAG_IMMUTABLE is required from Android 12 on.
            val intent = Intent(
                OSportApplication.getContext(),
                WelcomeActivity::class.java
            )
            val pendingIntent: PendingIntent =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    PendingIntent.getActivity(
                        this,
                        0,
                        intent,
                        PendingIntent.FLAG_IMMUTABLE
                    )
                } else {
                    PendingIntent.getActivity(
                        this,
                        0,
                        intent,
                        PendingIntent.FLAG_IMMUTABLE
                    )
                }
            val notification = Notification.Builder(context, channelId)
                .setContentIntent(pendingIntent)
                .setContentTitle(channelName)
                .setSmallIcon(smallIcon)
                .setContentText(content)
                .setWhen(System.currentTimeMillis())
                .build()

            notificationS = notification
            // The flags are assigned after build, replacing any the builder set, so the
            // notification is marked ongoing and cannot be swiped away.
            notification.flags = Notification.FLAG_ONGOING_EVENT


            // On Android 12 and later no startForeground call is made here; a one-time
            // DownloadWorker is enqueued as expedited work, which runs as normal work once the
            // expedited quota is used up. Older versions enter the foreground directly with
            // notificationId.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                val downloadWorkRequest: WorkRequest = OneTimeWorkRequestBuilder<DownloadWorker>()
                    .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                    .build()
                WorkManager.getInstance(this).enqueue(downloadWorkRequest)
            } else {
                startForeground(notificationId, notification)
            }
        } else {
            try {
                // stopForeground(true) also removes the notification; an exception here is only
                // logged.
                stopForeground(true)
            } catch (e: Exception) {
                LogUtils.d(" 停止前台服务错误  $e ")
            }
        }
    }

    /**
     * Each bind redraws the notification from lastBluetoothState, sets the app-wide isTimeVisible
     * flag and starts a reconnect attempt, then returns a BleBinder for this service.
     */
    override fun onBind(intent: Intent?): IBinder {
        LogUtils.d("onBind 开启前台通知");updateForegroundNotification(lastBluetoothState)
        OSportApplication.isTimeVisible=true;reconnectTimer.startTimer(false);return BleBinder(this)
    }

    /**
     * After a configuration change such as a locale switch, only DEVICE_OPLAYER watches are told
     * to change language.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (getCurrentDeviceInfo().deviceType == "DEVICE_OPLAYER") {
            deviceManager.currentManager?.chageLanguage()
        }
    }

    /**
     * instance and reconnectTimer are set before any receiver or EventBus subscription is
     * registered, because the Bluetooth receiver and onGetEvent use reconnectTimer; switchManager
     * chooses the current device manager before those can call into it.
     */
    override fun onCreate() {
        super.onCreate()
        instance = this
        LogUtils.d("onCreate --- BleService = $this");reconnectTimer = DeviceTimer(this, deviceManager)
        // The ?. calls skip the alarm and music setup when getInstance returns null.
        BleConnectManager.instance.switchManager();AlarmSoundPlayer.getInstance(mContext)?.initAlarmSound()
        MusicPlayer.getInstance(mContext)?.initMusic()
        val bluetoothStateFilter = IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) registerReceiver(
            bluetoothStateReceiver,
            bluetoothStateFilter,
            Context.RECEIVER_EXPORTED
        ) else registerReceiver(bluetoothStateReceiver, bluetoothStateFilter)
        // BluetoothDeviceSubs reports back through a DeviceSubsCallback bound to this service.
        BluetoothDeviceSubs.callback = DeviceSubsCallback(this)
        // EventBus throws if the same subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        initSmsAndCallService()
        // A periodic Drive sync is scheduled only when the user is signed in and the stored
        // settings row has sync_enable true; with no row, or with sync disabled, nothing is
        // scheduled.
        if (GoogleDriveManager.instance.isSignedIn(this)) {
            val googleDriveSyn = GoogleDirveSynBean().queryFirst()
            LogUtils.d("googleDriveSync = googleDriveSyn  $googleDriveSyn")
            googleDriveSyn?.let {
                val configuration = it.sync_day_type
                if (it.sync_enable == true) {
                    // Periods are in milliseconds, as the Drive screen's options say: type 1 is
                    // every 7 days, type 2 every 30 days and any other value every 3 days.
                    val period =
                        when (configuration) {
                            1 -> 7 * 24 * 60 * 60 * 1000L;
                            2 -> 30 * 24 * 60 * 60 * 1000L;
                            else -> 3 * 24 * 60 * 60 * 1000L
                        }
                    val lastSyncTime = it.date?.time
                    LogUtils.i("googleDriveSync: period = $period")
                    // With no stored last sync date, the first sync runs after 1 ms.
                    lastSyncTime?.let { time ->
                        val currentTime = System.currentTimeMillis()
                        val diffTime = currentTime - time
                        // If the last sync is older than one period, sync runs after 1 ms;
                        // otherwise it waits for the rest of the period. For example, a 3-day period
                        // with the last sync 1 day ago gives a delay of 172,800,000 ms.
                        val delay =
                            if (diffTime > period) 1L else period - diffTime;LogUtils.i("googleDriveSync: = delay = $delay");scheduleGoogleDriveSync(
                            period,
                            delay
                        )
                    } ?: scheduleGoogleDriveSync(period, 1)
                }
            }
        }

        // Volume broadcasts only log the new value; the observer's receiver is registered here and
        // flagged so that onDestroy unregisters it once.
        volumeChangeObserver = VolumeChangeObserver(this)
        volumeChangeObserver.let {
            it.volumeChangeListener = { volume -> LogUtils.d("volume changed: $volume") }
            it.volumeBroadcastReceiver = VolumeBroadcastReceiver(it)
            val filter = IntentFilter()
            filter.addAction("android.media.VOLUME_CHANGED_ACTION")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) registerReceiver(
                it.volumeBroadcastReceiver,
                filter,
                Context.RECEIVER_EXPORTED
            ) else registerReceiver(it.volumeBroadcastReceiver, filter);it.isRegistered = true
        }
        // One receiver covers time zone, clock and date changes, all handled by timezoneReceiver.
        val intentFilter = IntentFilter()
        intentFilter.addAction(Intent.ACTION_TIMEZONE_CHANGED)
        intentFilter.addAction(Intent.ACTION_TIME_CHANGED)
        intentFilter.addAction(Intent.ACTION_DATE_CHANGED)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) registerReceiver(
            timezoneReceiver,
            intentFilter,
            RECEIVER_EXPORTED
        ) else registerReceiver(timezoneReceiver, intentFilter)
    }

    /**
     * Undoes onCreate: stops pending reconnects, then unregisters the SMS, EventBus, Bluetooth,
     * time and volume listeners. Failures to unregister the SMS and volume receivers are caught
     * and logged; the Bluetooth and time receivers are unregistered without a guard because
     * onCreate registers both unconditionally.
     */
    override fun onDestroy() {
        super.onDestroy();LogUtils.d("服务停止");reconnectTimer.timerTask?.cancel();reconnectTimer.timerTask =
            null
        try {
            // smsReceiver is null unless SMS permission was granted, and then nothing is
            // unregistered.
            smsReceiver?.let { unregisterReceiver(it) }
        } catch (e: Exception) {
            LogUtils.e(e, "反注册失败   $e")
        }
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);unregisterReceiver(bluetoothStateReceiver);unregisterReceiver(
            timezoneReceiver
        )
        volumeChangeObserver.let {
            if (it.isRegistered) {
                try {
                    it.context.unregisterReceiver(it.volumeBroadcastReceiver);it.volumeChangeListener = null;it.isRegistered = false
                } catch (e: Exception) {
                    Log.e("TAG", "error" + e.message)
                }
            }
        }
    }

    /**
     * Receives every MessageEvent on the main thread and switches on messageType; unmatched types
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: MessageEvent) {
        when (event.messageType) {
            "FIRMWARE_CHECK_VERSION" -> {
                //固件检查
                LogUtils.d("广播：FIRMWARE_CHECK_VERSION")
                val FIRM_CHECK_TIME = SpUtils.getLong("FIRM_CHECK_TIME", 0L)
                val firmCheckNewVersion = SpUtils.getBoolean("firm_check_new_version", false)
                val waitTime = y0_2.t()
                // A manual check is skipped only when no newer version is already flagged and the
                // last stored check lies within waitTime * 3600 on the
                // TimeUtils.getCurrentTimeSeconds clock. Example: if waitTime is 24 and the last
                // check was 36,000 ago, 36,000 <= 86,400, so FIRMWARE_NO_NEW_VERSION is posted and
                // no request is made.
                if (!firmCheckNewVersion && TimeUtils.getCurrentTimeSeconds() - FIRM_CHECK_TIME <= waitTime * 60 * 60) {
                    val nowTime = System.currentTimeMillis()
                    LogUtils.d("不需要检查固件 手动 $FIRM_CHECK_TIME  $nowTime")
                    EventBus.getDefault().post(MessageEvent("FIRMWARE_NO_NEW_VERSION"))
                    return
                }
                runCatching { checkFirmwareUpdate() }
                LogUtils.d("需要检查固件 手动")
            }
            "FIRMWARE_CHECK_VERSION_AUTO" -> {
                //固件检查
                LogUtils.d("广播：FIRMWARE_CHECK_VERSION_AUTO")
                // Automatic checks arriving less than 3 after the previous one on the same clock
                // are dropped; lastFirmwareCheckTime starts at 0, so the first one passes.
                if (TimeUtils.getCurrentTimeSeconds() - lastFirmwareCheckTime < 3) return
                val firmwareCheckLasttime = AppDataHolder.instance.getDeviceInfo()
                val btDevice = OSportApplication.commonServerParameter.btDevice
                val protoID = DeviceTypeUtils.getDeviceType(firmwareCheckLasttime)
                val adapterId = BleScanController.instance.getPlatformCode2()
                val curVersion = firmwareCheckLasttime.version.toString()
                // Device details are set as Firebase user properties only when every value is
                // present; a null adapterId or any empty string skips this step but not the check.
                if (btDevice != "" && protoID != "" && adapterId != null && curVersion != "") {
                    val firebaseAnalytics: FirebaseAnalytics = OSportApplication.firebaseAnalytics
                    firebaseAnalytics.setUserProperty("btdevice", btDevice)
                    firebaseAnalytics.setUserProperty("protoID", protoID)
                    firebaseAnalytics.setUserProperty("adapterID", adapterId)
                    firebaseAnalytics.setUserProperty("curVersion", curVersion)
                    LogUtils.d("输出btdevicebtdevice=$btDevice protoID=$protoID adapterId=$adapterId curVersion=$curVersion")
                }
                // The throttle time is stored before the wait decision, so even a check that ends
                // up skipped counts toward the 3-unit window.
                lastFirmwareCheckTime = TimeUtils.getCurrentTimeSeconds()
                LogUtils.d("广播：FIRMWARE_CHECK_VERSION_AUTO " + "System.currentTimeMillis() - lastTime > 3000")
                // With a newer version already flagged, a forced update keeps waitTime at 0 and is
                // checked on any later event; otherwise the firmware_snooze value is used, with 4
                // when it is empty or negative. With nothing flagged, y0_2.t() gives the wait.
                // Example: an empty snooze gives 4, so the check runs only once more than 4 * 3600
                // = 14,400 has passed since FIRM_CHECK_TIME.
                var waitTime = 0
                if (SpUtils.getBoolean("firm_check_new_version", false)) {
                    val key = "firm_forced_update_flag" + firmwareCheckLasttime.bleAddress
                    var isForcedUpdate = false
                    isForcedUpdate = SpUtils.getBoolean(key, false) //是否是强制升级
                    if (!isForcedUpdate) {
                        val snooze = y0_2.k0("firmware_snooze")
                        waitTime = if (snooze.isNotEmpty()) {
                            if (Integer.parseInt(snooze) < 0) {
                                4
                            } else {
                                Integer.parseInt(snooze)
                            }
                        } else {
                            4
                        }
                    }
                    LogUtils.d("FBRC-> firmware_snooze : $waitTime")
                } else {
                    waitTime = y0_2.t()
                    LogUtils.d("FBRC-> firmware_shielding_time : $waitTime")
                }
                val FIRM_CHECK_TIME = SpUtils.getLong("FIRM_CHECK_TIME", 0L)
                if (TimeUtils.getCurrentTimeSeconds() - FIRM_CHECK_TIME > waitTime * 60 * 60) {
                    val battery = AppDataHolder.instance.getDeviceInfo()
                        .battery
                    // A known battery level below 30 skips the request and posts nothing; a null
                    // level does not block the check.
                    if (battery != null && battery < 30) {
                        LogUtils.d("设备电量小于30%！")
                    } else {
                        runCatching { checkFirmwareUpdate() }
                    }
                    LogUtils.d("需要检查固件 自动")
                } else {
                    LogUtils.d("不需要检查固件 自动 当前时间 " + System.currentTimeMillis())
                    LogUtils.d("不需要检查固件 自动 上次时间 $FIRM_CHECK_TIME")
                    LogUtils.d("不需要检查固件 自动 间隔时间 " + waitTime * 60 * 60 * 1000)
                    EventBus.getDefault().post(MessageEvent("FIRMWARE_NO_NEW_VERSION"))
                }
            }
            "FIRMWARE_UPDATE_END" -> {
                // Clears the DFU flag on the device record and writes it back through the Realm
                // save extension.
                val gpcDevice = AppDataHolder.instance.getDeviceInfo()
                gpcDevice.isDFU = false
                gpcDevice.save()
            }
            SettingsHolder.settings -> {
                // Settings commands need a live connection; without one a toast shows the
                // not-connected text and a reconnect is requested, and the command is dropped.
                if (deviceManager.isConnected()) {
                    // The command name is carried in event.message; unknown names do nothing.
                    when (event.message as String) {
                        "DEVICE_RESET" -> {
                            LogUtils.d("重置设备指令");
                            deviceManager.currentManager?.resetWatch()
                        }
                        "SWITCH_HOUR_TYPE" -> {
                            LogUtils.d("切换设备指令 ${SpUtils.getBoolean("IS_12HOURFORMAT", false)} ")
                            deviceManager.currentManager?.switchTimeType(SpUtils.getBoolean("IS_12HOURFORMAT", false))
                        }
                        "FIND_DEVICE" -> {
                            LogUtils.d("发送查找设备指令");
                            deviceManager.currentManager?.findDevice()
                        }
                        "QUERY_BATTERY" -> {
                            deviceManager.currentManager?.queryPower()
                        }
                        "TODAY_QUERY" -> {
                            deviceManager.queryToday(event.message as Date)
                        }
                        else -> {
                        }
                    }
                } else {
                    LogUtils.d("设备未连接 无法发送消息")
                    val id = R.string.device_state_not_conn
                    val message: String =
                        OSportApplication.getContext().resources
                            .getString(id)
                    Toast.makeText(this, message, Toast.LENGTH_LONG).show()
                    deviceManager.reconnect(false)
                }
            }
            "BLUETOOTH_MESSAGE" -> {
                //蓝牙
                val message = event.message as String?
                if (message != null) {
                    // The notification is updated and the state stored even when the update
                    // returns early for a repeated success, so onBind later redraws from the
                    // newest state.
                    updateForegroundNotification(message)
                    lastBluetoothState = message

                    when (message) {
                        "CONNECTION_SUCCESS" -> {
                            LogUtils.d("connectStatus: BluetoothState.CONNECTION_SUCCESS")
                            // A successful connection stops the reconnect timer.
                            reconnectTimer.timerTask?.cancel();reconnectTimer.timerTask = null
                        }
                        "CONNECTION_FAILED_RECONNECT" -> {
                            LogUtils.d("connectStatus: BluetoothState.CONNECTION_FAILED_RECONNECT")
                            // No reconnect is scheduled when the user disconnected on purpose or
                            // Bluetooth is off; in the second case the adapter receiver restarts
                            // the timer once Bluetooth is back on.
                            if (getCurrentDeviceInfo().isHandDisConnect
                                || !BluetoothAdapter.getDefaultAdapter().isEnabled
                            ) {
                                LogUtils.d("断开连接 不需要重连")
                            } else {
                                LogUtils.d("异常断开连接重连")
                                reconnectTimer.startTimer(false)
                            }
                        }
                        "CONNECTION_FAILED" -> {
                            LogUtils.d("connectStatus: BluetoothState.CONNECTION_FAILED")
                        }
                        "CONNECTIONNTING" -> {
                            LogUtils.d("connectStatus: BluetoothState.CONNECTIONNTING")
                        }
                    }
                }
            }
            // Forwards a phone notification to the watch; event.message must be a NotificationDate
            // for the cast to succeed.
            ShareConstants.settings -> {
                //通知推送
                deviceManager.currentManager?.sendNotification(event.message as NotificationDate)
            }
            "PHONE_STATE_IDLE" -> {
                //挂电话
                deviceManager.currentManager?.phoneIDLE()
            }
            "check_app_update" -> {
                //检查app 版本
                LogUtils.d("check app version 。。。")
                // Asks Google Play for update availability; only the success path is handled, so a
                // failed lookup never reaches ActionDispatcher.appUpdateCheck.
                val manager =
                    AppUpdateManagerFactory.create(this)
                val appUpdateInfoTask =
                    manager.appUpdateInfo
                appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
                    LogUtils.d("check app version: ${appUpdateInfo.updateAvailability()}")
                    ActionDispatcher.appUpdateCheck.invoke(appUpdateInfo)
                }
            }
            "contacts_check_device_support" -> { //查询设备是否支持联系人
                val platformCode = AppDataHolder.instance.getDeviceInfo().platformCode
                LogUtils.i("getFunDoSupportContacts: 请求分动是否支持联系人")
                val fbrcVoicecall = y0_2.k0("voicecall_device")
                LogUtils.d("getVoicecallDeviceList fbrc_voicecall = $fbrcVoicecall")
                // The platform code is searched for wrapped in double quotes, so it must match a
                // whole quoted entry. Example: for the list text ["A1","B22"], platform code A1
                // matches, while B2 does not, because "B2" with its quotes is not a substring.
                val isSupportContacts =
                    (if (fbrcVoicecall.isNotEmpty()) fbrcVoicecall else "").contains("\"" + platformCode + "\"")
                // The result, true or false, is stored under device_support_contact, but
                // contacts_device_support is posted only when it is true.
                SpUtils.putBoolean(isSupportContacts, "device_support_contact")
                LogUtils.i("getFunDoSupportContacts: isSupportContacts = $isSupportContacts")
                if (isSupportContacts) {
                    EventBus.getDefault().post(MessageEvent("contacts_device_support"))
                }
            }
        }
    }
}
