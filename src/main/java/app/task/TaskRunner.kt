/*
 * Runs one of many unrelated background jobs: the constructor stores a target object and a numeric
 * task type, and run() casts the target to the type that task expects and acts on it. The jobs
 * include a firmware update over GATT, a periodic BLE reconnect loop, a foreground reminder
 * notification, Bluetooth connect and scan timeouts, a debug socket server, and small callbacks
 * for a channel controller and its transports. Most jobs read or write shared singletons such as
 * OtaState, ConnectionStatus, DeviceStore, SpUtils and BleHelper, so their effects depend on the
 * state those objects hold when run() is called. The caller must pair each task type with the
 * matching target class; a mismatched pair fails with a ClassCastException.
 */
package app.task

import android.app.Activity
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.ViewGroup
import ble.BleBluetooth
import ble.BleHelper
import app.bluetooth.BleConnection
import bt.BtUtil
import bus.Events
import callback.ReconnectScanCallback
import com.google.android.gms.internal.measurement.m0_2
import com.google.firebase.sessions.settings.d
import com.google.firebase.sessions.v0_2
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.function.welcome.WelcomeActivity
import com.dradanor.orunningplus.service.BleService
import com.dradanor.orunningplus.utils.SpUtils
import com.realsil.sdk.core.a.a
import com.sifli.watchfacelibraryzh.SifliWFService
import com.suke.widget.SwitchButton
import common.Helpers
import debug.DebugServer
import dfu.DfuConnector
import diagnostics.DebugLog
import discovery.InquiryScanner
import gatt.GattConnector
import holder.ChannelRef
import com.dradanor.orunningplus.R.string as Strings
import logs.BleLog
import model.ScanDeviceBean
import org.greenrobot.eventbus.EventBus
import ota.MonitorTask
import ota.OtaSession
import overlay.FloatingViewHelper
import permission.BlePermissionChecker
import rpc.ChannelController
import rpc.DeadlineHandler
import rpc.IdleHandler
import rpc.PendingCall
import rpc.RetryHandler
import rpc.StreamHandler
import rpc.TimeoutHandler
import rpc.TransportEvent
import rpc.TransportHolder
import io.grpc.ConnectivityState as ChannelState
import scan.ScanManager
import spp.SppConnector
import status.ConnectionStatus
import support.DeviceStore
import support.Logger
import tasks.DispatchRunnable
import timers.ExpiryEntry
import timers.ExpiryQueue
import ui.ClickGuard
import widgetstate.ButtonState
import java.io.IOException
import java.net.ServerSocket
import java.util.Arrays
import java.util.Calendar
import java.util.Date
import java.util.Timer
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * A Runnable whose behaviour is chosen entirely by taskType. taskType is a public mutable field,
 * so it can be changed between creation and run(); target is cast fresh inside every branch.
 */
class TaskRunner(@JvmField val target: Any?, @JvmField var taskType: Int) : Runnable {

    /**
     * A runner built from a ChannelController gets task type 18, which makes run() call
     * enterIdleState().
     */
    constructor(channel: ChannelController) : this(channel, 18)

    /**
     * Builds the reminder text from preferences, then, only for a bound device, works out the
     * reminder moment and replaces the service's foreground notification when the current time
     * matches that moment. When the device is not bound, the text is built and then discarded.
     */
    private fun notifyMenstrualReminder() {
        Log.d("MyService", "")
        // The text depends first on MENSTRUAL_CYCLE_SETTING. A value of 1 selects the cycle texts,
        // chosen by REMINDTIMEDAY; any other value selects the pregnancy texts, chosen by
        // PREGNANCY_REMIND_TIME_DAY. In both groups 0 gives a date-only text, 1 and 2 insert the
        // one- or two-day phrase, and any other value inserts the one-week phrase.
        val cycleSetting = SpUtils.getInt("MENSTRUAL_CYCLE_SETTING", 0)
        // Defaults to 2 and keeps that value when REMINDTIMEDAY is 2. This matches the day counts
        // used in the text above.
        var remindDays = 2
        val contentText: String
        if (cycleSetting == 1) {
            if (SpUtils.getInt("REMINDTIMEDAY", 0) == 0) {
                contentText = OSportApplication.getContext().getString(Strings.womensHealth_notificationMenstrualDate)
            } else if (SpUtils.getInt("REMINDTIMEDAY", 0) == 1) {
                contentText = OSportApplication.getContext().getString(Strings.womensHealth_notificationMenstrual)
                    .replace("%s", OSportApplication.getContext().getString(Strings.womensHealth_notificationOneDay))
            } else if (SpUtils.getInt("REMINDTIMEDAY", 0) == 2) {
                contentText = OSportApplication.getContext().getString(Strings.womensHealth_notificationMenstrual)
                    .replace("%s", OSportApplication.getContext().getString(Strings.womensHealth_notificationTwoDay))
            } else {
                contentText = OSportApplication.getContext().getString(Strings.womensHealth_notificationMenstrual)
                    .replace("%s", OSportApplication.getContext().getString(Strings.womensHealth_notificationOneWeek))
            }
        } else if (SpUtils.getInt("PREGNANCY_REMIND_TIME_DAY", 0) == 0) {
            contentText = OSportApplication.getContext().getString(Strings.womensHealth_notificationDueDate)
        } else if (SpUtils.getInt("PREGNANCY_REMIND_TIME_DAY", 0) == 1) {
            contentText = OSportApplication.getContext().getString(Strings.womensHealth_notificationReminder)
                .replace("%s", OSportApplication.getContext().getString(Strings.womensHealth_notificationOneDay))
        } else if (SpUtils.getInt("PREGNANCY_REMIND_TIME_DAY", 0) == 2) {
            contentText = OSportApplication.getContext().getString(Strings.womensHealth_notificationReminder)
                .replace("%s", OSportApplication.getContext().getString(Strings.womensHealth_notificationTwoDay))
        } else {
            contentText = OSportApplication.getContext().getString(Strings.womensHealth_notificationReminder)
                .replace("%s", OSportApplication.getContext().getString(Strings.womensHealth_notificationOneWeek))
        }
        if (v0_2.p().deviceSetting.isBind) {
            val service = BleService.getInstance()
            val context = OSportApplication.getContext()
            val smallIcon = R.drawable.start_img_icon
            // Maps REMINDTIMEDAY to a day offset: 0 gives 0, 1 gives 1, 2 keeps the default 2, and
            // any other value gives 7.
            if (SpUtils.getInt("REMINDTIMEDAY", 0) == 0) {
                remindDays = 0
            } else if (SpUtils.getInt("REMINDTIMEDAY", 0) == 1) {
                remindDays = 1
            } else if (SpUtils.getInt("REMINDTIMEDAY", 0) != 2) {
                remindDays = 7
            }
            val lastTimeMenstruation = v0_2.p().womenHealthSetting.lastTimeMenstruation
            val periodMenstruation = v0_2.p().womenHealthSetting.periodMenstruation
            // Starts at the current time, so a null stored date leaves the base at now instead of
            // failing.
            val instance = Calendar.getInstance()
            val endHour: Int
            val endMinute: Int
            // Cycle mode moves the base date forward by the period minus the reminder offset. For
            // example, with a 28-day period and REMINDTIMEDAY 2, the target is 26 days after the
            // last period. Pregnancy mode uses the due date unchanged. Any other mode keeps today
            // at 00:00.
            if (SpUtils.getInt("MENSTRUAL_CYCLE_SETTING", 0) == 1) {
                if (lastTimeMenstruation != null) {
                    instance.time = lastTimeMenstruation
                }
                endHour = v0_2.p().womenHealthSetting.endHour
                endMinute = v0_2.p().womenHealthSetting.endMinute
                // periodMenstruation is force-unwrapped, so a stored null period throws here when
                // cycle mode is active.
                instance.add(Calendar.DATE, periodMenstruation!! - remindDays)
            } else if (SpUtils.getInt("MENSTRUAL_CYCLE_SETTING", 0) == 2) {
                val pregnancyDueDate = v0_2.p().womenHealthSetting.pregnancyDueDate
                if (pregnancyDueDate != null) {
                    instance.time = pregnancyDueDate
                }
                endHour = v0_2.p().womenHealthSetting.pregnancyEndHour
                endMinute = v0_2.p().womenHealthSetting.pregnancyEndMinute
            } else {
                endHour = 0
                endMinute = 0
            }
            // Only the hour and minute are overwritten. The other calendar fields keep their
            // values from the base date or from the current time.
            instance.set(Calendar.HOUR_OF_DAY, endHour)
            instance.set(Calendar.MINUTE, endMinute)
            // Only notify when the reminder time is reached right now
            if (Helpers.currentDay() == d.v(instance.time)
                && d.G(Date()) == d.G(instance.time)
                && d.e0(Date()) == d.e0(instance.time)
                && d.z(Date()) == d.z(instance.time)
                && d.E(Date()) == d.E(instance.time)
            ) {
                // The first_notice preference defaults to true, so the change-notice event is
                // posted on the default EventBus until that preference is stored as false.
                if (SpUtils.getBoolean("first_notice", true)) {
                    Events.post("event_change_notice", EventBus.getDefault())
                }
                // The channel name is also used as the notification title. Creating a channel
                // whose id already exists does not create a second channel, so this call is
                // repeated on every match.
                val channelName = m0_2.b.getAppName(OSportApplication.getContext())
                val channel = NotificationChannel(
                    "com.dradanor.orunningplus",
                    channelName,
                    NotificationManager.IMPORTANCE_HIGH
                )
                channel.setShowBadge(false)
                service.mNotificationManager.createNotificationChannel(channel)
                val intent = Intent(OSportApplication.getContext(), WelcomeActivity::class.java)
                // Recomputed with the same mapping as remindDays, but the result is used only for
                // the notification timestamp below.
                val reminderDays: Int
                if (SpUtils.getInt("REMINDTIMEDAY", 0) == 0) {
                    reminderDays = 0
                } else if (SpUtils.getInt("REMINDTIMEDAY", 0) == 1) {
                    reminderDays = 1
                } else if (SpUtils.getInt("REMINDTIMEDAY", 0) == 2) {
                    reminderDays = 2
                } else {
                    reminderDays = 7
                }
                val lastTime = v0_2.p().womenHealthSetting.lastTimeMenstruation
                val period = v0_2.p().womenHealthSetting.periodMenstruation
                val reminderCalendar = Calendar.getInstance()
                // reminderCalendar only sets the notification's "when" time and the log line. It
                // stays at the current time when the matching REMIND value is 0 or the mode is
                // neither 1 nor 2.
                if (SpUtils.getInt("MENSTRUAL_CYCLE_SETTING", 0) == 1) {
                    if (SpUtils.getInt("REMINDTIMEDAY", 0) != 0) {
                        if (lastTime != null) {
                            reminderCalendar.time = lastTime
                        }
                        val reminderHour = v0_2.p().womenHealthSetting.endHour
                        val reminderMinute = v0_2.p().womenHealthSetting.endMinute
                        reminderCalendar.add(Calendar.DATE, period!! - reminderDays)
                        reminderCalendar.set(Calendar.HOUR_OF_DAY, reminderHour)
                        reminderCalendar.set(Calendar.MINUTE, reminderMinute)
                    }
                } else if (SpUtils.getInt("MENSTRUAL_CYCLE_SETTING", 0) == 2
                    && SpUtils.getInt("PREGNANCY_REMIND_TIME_DAY", 0) != 0
                ) {
                    val pregnancyDueDate = v0_2.p().womenHealthSetting.pregnancyDueDate
                    if (pregnancyDueDate != null) {
                        reminderCalendar.time = pregnancyDueDate
                    }
                    val pregnancyEndHour = v0_2.p().womenHealthSetting.pregnancyEndHour
                    val pregnancyEndMinute = v0_2.p().womenHealthSetting.pregnancyEndMinute
                    // The day offset here comes from d.v applied to the due date, not from a
                    // stored period as in cycle mode.
                    reminderCalendar.add(Calendar.DATE, d.v(pregnancyDueDate) - reminderDays)
                    reminderCalendar.set(Calendar.HOUR_OF_DAY, pregnancyEndHour)
                    reminderCalendar.set(Calendar.MINUTE, pregnancyEndMinute)
                }
                val activity: PendingIntent
                // Both branches request an immutable PendingIntent, which Android 12 (API 31) and
                // later require. Only older releases also get FLAG_ONE_SHOT, so the intent can be
                // used once.
                if (Build.VERSION.SDK_INT >= 31) {
                    activity = PendingIntent.getActivity(service, 0, intent, PendingIntent.FLAG_IMMUTABLE)
                } else {
                    activity = PendingIntent.getActivity(
                        service,
                        0,
                        intent,
                        PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
                    )
                }
                v0_2.g("getNotification= false +" + System.currentTimeMillis() + "+" + reminderCalendar.time + " ")
                val builder = Notification.Builder(context, "com.dradanor.orunningplus")
                    .setContentIntent(activity).setContentTitle(channelName).setSmallIcon(smallIcon)
                    .setContentText(contentText)
                val subText = OSportApplication.getContext().resources.getString(Strings.settings_womensHealth)
                // The notification is ongoing, so the user cannot swipe it away. Its timestamp is
                // the reminder moment computed above, not the time it was posted.
                val notification = builder.setSubText(subText).setOngoing(true)
                    .setWhen(reminderCalendar.time.time).build()
                // Posting with the service's existing notificationId replaces whatever foreground
                // notification that service was already showing.
                service.startForeground(service.notificationId, notification)
            }
            Log.d("", "")
        }
    }

    /**
     * Blocks the calling thread in a loop that runs while the BleBluetooth target's isReconnect
     * flag is set. Each pass either tries to restore the saved device or disconnects when no
     * device is saved, then sleeps 20 seconds.
     */
    private fun reconnectLoop() {
        val mBleBluetooth = target as BleBluetooth
        while (mBleBluetooth.isReconnect) {
            ScanManager.getInstance()
            BleLog.write("开始重连  isOta==false--state==" + ConnectionStatus.current() + "--mac==" + DeviceStore.getMac())
            val ble_rmac = DeviceStore.getMac()
            // A non-empty saved MAC means there is a device to reconnect to. A null or empty MAC
            // goes to the disconnect branch instead.
            if (ble_rmac != null && ble_rmac.length > 0) { // 之前连接过，直接连设备mac地址
                // Reconnect is skipped while BleHelper is already reconnecting, when the status is
                // 5, or when the status is 10 and the system reports the saved MAC as connected.
                if (!BleHelper.getInstance().isReconnecting && ConnectionStatus.current() != 5 && (ConnectionStatus.current() != 10 || !BtUtil.isDeviceConnected(
                        mBleBluetooth.mContext as Context, ble_rmac
                    ))
                ) {
                    // Device types other than 3 reconnect directly by MAC. Type 3 goes through a
                    // scan so that the device is rediscovered before connecting.
                    if (DeviceStore.getDeviceType() != 3) {
                        // 重连
                        BleHelper.getInstance().connectBle(ble_rmac, DeviceStore.getDeviceMode(), false)
                    } else {
                        // For type 3 with status 10, the device counts as connected if either the
                        // MAC from BtUtil.getTypeMac or the raw saved MAC is reported connected.
                        var alreadyConnected = false
                        if (ConnectionStatus.current() == 10) {
                            val typeMac = BtUtil.getTypeMac(ble_rmac)
                            alreadyConnected = BtUtil.isDeviceConnected(mBleBluetooth.mContext as Context, typeMac) ||
                                BtUtil.isDeviceConnected(mBleBluetooth.mContext as Context, ble_rmac)
                        }
                        if (!alreadyConnected) {
                            // The callback receives this runner, the saved MAC and 0, so scan
                            // results can be matched against the device being restored.
                            val scanCallback = ReconnectScanCallback(this, ble_rmac, 0)
                            if (!BleHelper.getInstance().isScanning) {
                                BleLog.write("YCBTClient startScanBle")
                                val scanManager = ScanManager.getInstance()
                                scanManager.scanCallback = scanCallback
                                val handler = scanManager.handler
                                val stopScanRunnable = scanManager.stopScanRunnable
                                // Any pending stop runnable is removed before a new one is posted,
                                // so only one scan-stop timer is active. The delay is 5000 * 1000
                                // ms, which is 5,000,000 ms or about 83 minutes.
                                handler.removeCallbacks(stopScanRunnable)
                                scanManager.handler.postDelayed(stopScanRunnable, 5000 * 1000L)
                                val bleHelper = BleHelper.getInstance()
                                // Creates the permission checker lazily under the class lock, so
                                // concurrent reconnect passes share one instance.
                                val checker = synchronized(BlePermissionChecker::class.java) {
                                    if (BlePermissionChecker.instance == null) {
                                        BlePermissionChecker.instance = BlePermissionChecker(0)
                                    }
                                    BlePermissionChecker.instance
                                }
                                val adapter = bleHelper.bluetoothAdapter
                                // When scanning is not allowed, nothing is started and the next
                                // pass tries again after the sleep.
                                if (checker.canScan(bleHelper.context, adapter)) {
                                    if (bleHelper.isScanning) {
                                        BleLog.write("" + bleHelper.isScanning)
                                    } else {
                                        // isScanning is set before the device lists are gathered,
                                        // so a later pass or another caller sees the scan as
                                        // already running.
                                        bleHelper.isScanning = true
                                        // The helper's scanned-device list is reused. It is
                                        // created on first use and cleared afterwards, so results
                                        // from an earlier scan are not reported again.
                                        val devices = bleHelper.scannedDevices
                                        if (devices == null) {
                                            bleHelper.scannedDevices = ArrayList()
                                        } else {
                                            devices.clear()
                                        }
                                        val scannedDevices = bleHelper.scannedDevices
                                        val connectedLeDevices = ArrayList<BluetoothDevice>()
                                        val defaultAdapter = BluetoothAdapter.getDefaultAdapter()
                                        var gattDevices: List<BluetoothDevice>? = null
                                        // Collect bonded LE devices that are already connected (hidden API)
                                        try {
                                            val declaredMethod = BluetoothAdapter::class.java
                                                .getDeclaredMethod("getConnectionState")
                                            declaredMethod.isAccessible = true
                                            // An adapter connection state of 2 equals
                                            // BluetoothAdapter.STATE_CONNECTED. Only then are
                                            // bonded devices checked one by one.
                                            if ((declaredMethod.invoke(defaultAdapter) as Int) == 2) {
                                                for (device in defaultAdapter.bondedDevices) {
                                                    val isConnectedMethod = BluetoothDevice::class.java
                                                        .getDeclaredMethod("isConnected")
                                                    declaredMethod.isAccessible = true
                                                    // Device type 2 is BluetoothDevice.DEVICE_TYPE_LE,
                                                    // so bonded dual-mode and classic devices are left
                                                    // out.
                                                    if ((isConnectedMethod.invoke(device) as Boolean)
                                                        && device.type == 2
                                                    ) {
                                                        connectedLeDevices.add(device)
                                                    }
                                                }
                                            }
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }
                                        // When the reflection above throws, connectedLeDevices
                                        // stays empty and this adds nothing.
                                        scannedDevices!!.addAll(connectedLeDevices)
                                        val gattScannedDevices = bleHelper.scannedDevices
                                        val context = bleHelper.context
                                        try {
                                            // Profile 7 is BluetoothProfile.GATT, so this lists
                                            // devices that currently hold a GATT connection. A
                                            // thrown exception or a null result becomes an empty
                                            // list.
                                            gattDevices = (context.getSystemService("bluetooth") as BluetoothManager)
                                                .getConnectedDevices(7)
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }
                                        if (gattDevices == null) {
                                            gattDevices = ArrayList()
                                        }
                                        gattScannedDevices!!.addAll(gattDevices)
                                        // Every already-connected device is reported to the scan
                                        // callback with rssi 0, and "NULL" replaces an empty name.
                                        // This lets the callback see devices that may not
                                        // advertise while they are connected. The report happens
                                        // before the real LE scan starts.
                                        for (device in bleHelper.scannedDevices as ArrayList<BluetoothDevice>) {
                                            val bean = ScanDeviceBean()
                                            bean.address = device.address
                                            bean.name = if (TextUtils.isEmpty(device.name)) "NULL" else device.name
                                            bean.rssi = 0
                                            val manager = bleHelper.scanManager
                                            if (manager != null) {
                                                manager.scanCallback.onScanResult(bean)
                                            }
                                        }
                                        BleLog.write("YCBTClient start scanning ble ")
                                        // Scan results from here on arrive at BleHelper's
                                        // leScanCallback, not through this loop.
                                        bleHelper.bluetoothAdapter.startLeScan(bleHelper.leScanCallback)
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                // Without a saved device, any link that is still up is dropped: a status of 6 or
                // more, or a system-level connection, triggers disconnectBle.
                if (ConnectionStatus.current() >= 6 || BtUtil.isDeviceConnected(
                        mBleBluetooth.mContext as Context, ble_rmac
                    )
                ) {
                    BleHelper.getInstance().disconnectBle()
                }
            }
            try {
                // An interrupt during the sleep is only logged, so the loop ends only when
                // isReconnect is cleared.
                Thread.sleep(20000L)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Moves a ChannelController into the IDLE state and immediately leaves it again if calls are
     * still outstanding. A controller with no balancerHelper is treated as already idle and left
     * untouched.
     */
    private fun enterIdleState() {
        val _requireChannelUdp = target as ChannelController
        if (_requireChannelUdp.balancerHelper == null) {
            return
        }
        // The resolver and balancer are shut down before the delayed transport is reprocessed and
        // the state changes, so nothing created by the old balancer is used after the switch.
        _requireChannelUdp.shutdownResolverAndBalancer(true)
        val delayedTransport = _requireChannelUdp.delayedTransport
        delayedTransport.reprocess(null)
        _requireChannelUdp.channelLogger.log(2, "Entering IDLE state")
        _requireChannelUdp.stateManager.gotoState(ChannelState.IDLE)

        // Leave idle again right away if something is still in use
        var inUse = false
        // The two markers are the pending-call marker and the delayed transport. If the tracker
        // still lists either one as in use, work would sit in an idle channel.
        val markers = arrayOf<Any?>(_requireChannelUdp.pendingCallsMarker, delayedTransport)
        val tracker = _requireChannelUdp.inUseTracker
        for (marker in markers) {
            if ((tracker.inUseObjects as Set<*>).contains(marker)) {
                inUse = true
                break
            }
        }
        // Exiting idle right after entering it lets outstanding work find a fresh resolver and
        // balancer instead of waiting for the next call.
        if (inUse) {
            _requireChannelUdp.exitIdleMode()
        }
    }

    /**
     * Removes a finished PendingCall from its channel. When the last one leaves, the pending-calls
     * marker is cleared, and if the channel is shutting down, the shutdown status is recorded and
     * the delayed transport is closed once no calls remain active.
     */
    private fun detachFromPool() {
        val poolEntry = target as PendingCall
        val connectionPool = poolEntry.owner.channel
        val pendingCalls = connectionPool.pendingCalls
        // A null set means the pending calls were already drained, so there is nothing to remove.
        if (pendingCalls != null) {
            pendingCalls.remove(poolEntry)
            // Setting the marker to not-in-use and nulling the set happen together. Later callers
            // then see a null set and stop at the check above.
            if (connectionPool.pendingCalls!!.isEmpty()) {
                connectionPool.inUseTracker.updateObjectInUse(connectionPool.pendingCallsMarker, false)
                connectionPool.pendingCalls = null
                // shutdownFlag is only read here; this method reacts to a shutdown that is already
                // requested but never starts one.
                if (connectionPool.shutdownFlag.get()) {
                    val controller = poolEntry.owner.channel.shutdownTracker
                    val status = ChannelController.SHUTDOWN_STATUS
                    // The status is written under the tracker's lock. If one was already recorded,
                    // the method returns from inside the block, so the transport shutdown below
                    // runs at most once per tracker.
                    val empty = synchronized(controller.lock) {
                        if (controller.shutdownStatus != null) {
                            return
                        }
                        controller.shutdownStatus = status
                        (controller.activeCalls as Collection<*>).isEmpty()
                    }
                    // With calls still active, the transport is not shut down here. The snapshot
                    // of activeCalls is taken under the same lock that records the status.
                    if (empty) {
                        (controller.channel as ChannelController).delayedTransport.shutdown(status)
                    }
                }
            }
        }
    }

    /**
     * Despite its name, this method removes nothing. It passes the event's transport to its source
     * holder's onTransportReady.
     */
    private fun removeListener() {
        val connection = target as TransportEvent
        connection.source.holder.onTransportReady(connection.transport)
    }

    /**
     * Fires and removes the expired entries at the head of an ExpiryQueue. Deadlines are compared
     * with System.nanoTime, so they must be on the same clock.
     */
    private fun processExpiredEntries() {
        val expiredEntries = target as ExpiryQueue
        val queue = expiredEntries.queue
        // An empty queue returns at once without reading the clock.
        if (!queue.isEmpty()) {
            val nanoTime = System.nanoTime()
            for (entry in queue as ConcurrentLinkedQueue<ExpiryEntry>) {
                // Scanning stops at the first entry whose deadline lies in the future. The method
                // therefore relies on the queue being kept in deadline order. For example, with
                // deadlines 5, 9 and 3 and a current time of 6, only 5 fires and 3 waits for a
                // later run.
                if (entry.deadline <= nanoTime) {
                    // remove() returns false when another thread already took the entry. Checking
                    // it keeps any entry from being reported twice.
                    if (queue.remove(entry)) {
                        expiredEntries.handler.onExpired(entry)
                    }
                    continue
                }
                return
            }
        }
    }

    /**
     * Dispatches on taskType. Every branch casts target to its own class, and values not listed
     * fall through to processExpiredEntries.
     */
    override fun run() {
        when (taskType) {
            // Runs a complete firmware update on the calling thread. It blocks through sleeps and
            // polling loops, so it must not run on the main thread.
            0 -> {
                // Clearing the flag first keeps an acknowledgement left over from an earlier
                // session from counting in this one.
                OtaState.checksumReceived = false
                val controller = (target as OtaSession).controller as OtaController
                val retransmitCommand = ByteArray(2)
                // Busy-wait until the notify characteristic is available
                while (controller.notifyCharacteristic == null) {
                }
                // The retransmit command is sent with send's first argument 2, while every later
                // step passes 1.
                retransmitCommand[0] = 40
                controller.send(2, retransmitCommand)
                Log.d("", "OTARetransmit")
                val versionController = (target as OtaSession).controller as OtaController
                Log.d("", "OTA Version Check")
                try {
                    // A failed initOta is only logged; the update continues either way.
                    if (!versionController.initOta()) {
                        Log.d("", "initOTAnew fail: ")
                    }
                } catch (e: InterruptedException) {
                    Helpers.logError(e, StringBuilder("error"), "TAG")
                }
                // The whole transfer runs only when randomEnable is false; otherwise this branch
                // does nothing more.
                if (!OtaState.randomEnable) {
                    val timerController = (target as OtaSession).controller as OtaController
                    // A daemon timer runs MonitorTask 50 ms after start and then every second. It
                    // is stored on the controller so the fast-write path can cancel it when it
                    // breaks out.
                    val mMonitorTimer = Timer(true)
                    timerController.mMonitorTimer = mMonitorTimer
                    mMonitorTimer.schedule(MonitorTask(timerController), 50L, 1000L)
                    val mFastWriteEnable = OtaState.fastWriteEnable
                    val image = OtaImage.instance
                    // The step-by-step path nests each step inside the previous response check. A
                    // failed check ends the update silently. The exceptions are the MTU step,
                    // which only logs, and the fast-write-set step, whose result is ignored.
                    if (!mFastWriteEnable) {
                        val transferController = (target as OtaSession).controller as OtaController
                        val checksum = image.getChecksum()
                        Log.d("", "")
                        transferController.showStatus("")
                        val initCommand = ByteArray(2)
                        initCommand[0] = 16
                        transferController.send(1, initCommand)
                        val initResponse = transferController.readResponse()
                        Log.d("", "initOTA read data:" + Arrays.toString(initResponse))
                        if (transferController.checkResponse(16.toByte(), initResponse)) {
                            Log.d("", "Erase flash")
                            transferController.showStatus("")
                            transferController.send(1, byteArrayOf())
                            if (!transferController.checkResponse(36.toByte(), transferController.readResponse())) {
                                Log.d("", "Get MTU Fail")
                            }
                            val flashAddress = transferController.flashAddress
                            val erased: Boolean
                            // A non-zero flash address selects a sector erase from that address.
                            // Zero selects a full erase with a fixed wait.
                            if (flashAddress != 0) {
                                // Align the start address to a 4 KB sector
                                val alignedAddress = flashAddress and 0xfff.inv()
                                transferController.flashAddress = alignedAddress
                                val data = image.data
                                // sectorCount counts 4 KB sectors from the aligned start to the
                                // image end. For example, a 20000-byte image needs 4 full sectors
                                // plus a partial one, which makes 5; an aligned start of 0x1000
                                // removes 1, giving 4.
                                val fullSectors = data.size shr 12
                                val sectorCount =
                                    (if ((data.size and 0xfff) != 0) fullSectors + 1 else fullSectors) - (alignedAddress shr 12)
                                val eraseCommand = byteArrayOf()
                                Log.i("", "Sector Erase")
                                transferController.send(1, eraseCommand)
                                erased = transferController.checkResponse(25.toByte(), transferController.readResponse())
                                Log.d("", "startOTAsectorEraseFlash")
                            } else {
                                // setWriteType(2) is WRITE_TYPE_DEFAULT, which waits for the
                                // remote acknowledgement. The short sleep before sending gives
                                // that change time to apply.
                                val eraseCommand = ByteArray(2)
                                eraseCommand[0] = 22
                                transferController.writeCharacteristic.setWriteType(2)
                                try {
                                    Thread.sleep(10L)
                                } catch (e: InterruptedException) {
                                    Helpers.logError(e, StringBuilder("error"), "TAG")
                                }
                                transferController.send(1, eraseCommand)
                                try {
                                    // The 4-second pause gives the device time to finish erasing
                                    // before its response is read.
                                    Thread.sleep(4000L)
                                } catch (e: InterruptedException) {
                                    Helpers.logError(e, StringBuilder("error"), "TAG")
                                }
                                erased = transferController.checkResponse(22.toByte(), transferController.readResponse())
                                Log.d("", "startOTAeraseFlash")
                            }
                            // The connection update, firmware info and data steps all run only
                            // after a successful erase response.
                            if (erased) {
                                Log.d("", "OTA Start Connection Update")
                                val connectionUpdate = ByteArray(9)
                                connectionUpdate[0] = 33
                                connectionUpdate[1] = 9.toByte()
                                val zero = 0.toByte()
                                connectionUpdate[2] = zero
                                connectionUpdate[3] = 6.toByte()
                                connectionUpdate[4] = zero
                                connectionUpdate[5] = 100.toByte()
                                connectionUpdate[6] = zero
                                connectionUpdate[7] = 44.toByte()
                                connectionUpdate[8] = 1.toByte()
                                Log.d("", "ConnectionUpdate arr: " + Arrays.toString(connectionUpdate))
                                transferController.writeCharacteristic.setWriteType(2)
                                transferController.send(1, connectionUpdate)
                                // Each acknowledged step leads into the next: connection update,
                                // then flash address, then data transfer.
                                if (transferController.checkResponse(33.toByte(), transferController.readResponse())) {
                                    Log.d("", "Set FW info")
                                    transferController.showStatus("")
                                    val firmwareAddress = transferController.flashAddress
                                    val flashAddressCommand = byteArrayOf()
                                    Log.d("startOTASetFlashAddress", "arr: " + Arrays.toString(flashAddressCommand))
                                    transferController.send(1, flashAddressCommand)
                                    if (transferController.checkResponse(17.toByte(), transferController.readResponse())) {
                                        try {
                                            Thread.sleep(10L)
                                        } catch (e: InterruptedException) {
                                            Helpers.logError(e, StringBuilder("error"), "TAG")
                                        }
                                        val data = image.data
                                        val startAddress = transferController.flashAddress
                                        val buffer = ByteArray(image.bufferSize)
                                        // Each chunk is the MTU minus the 3-byte ATT header,
                                        // rounded down to a multiple of 4 and capped at 504. For
                                        // example, an MTU of 247 gives 244, and an MTU of 512
                                        // gives 508, which is capped to 504.
                                        var chunkSize = (transferController.mtu - 3) / 4 * 4
                                        if (chunkSize >= 508) {
                                            chunkSize = 504
                                        }
                                        // The chunk counter starts at the start address divided by
                                        // the chunk size, so progress counts from the flash
                                        // offset. A start address of 0 starts the count at 0.
                                        var sentChunks = startAddress / chunkSize
                                        val remainingSize = data.size - startAddress
                                        val fastWriteCommand = byteArrayOf()
                                        Log.d("", "CMD_FW_FAST_WRITE_SET Size: " + remainingSize)
                                        Log.d("", "CMD_FW_FAST_WRITE_SET arr: " + Arrays.toString(fastWriteCommand))
                                        transferController.send(1, fastWriteCommand)
                                        val fastWriteResponse = transferController.readResponse()
                                        Log.d("", "CMD_FW_FAST_WRITE_SET:" + Arrays.toString(fastWriteResponse))
                                        transferController.checkResponse(32.toByte(), fastWriteResponse)
                                        // Type 1 is WRITE_TYPE_NO_RESPONSE, so image chunks go out
                                        // without waiting for a per-write acknowledgement.
                                        transferController.writeCharacteristic.setWriteType(1)
                                        // Split the image into chunks of at most chunkSize bytes
                                        val chunks: ArrayList<ByteArray>?
                                        if (chunkSize <= 0) {
                                            chunks = null
                                        } else {
                                            // For example, 1000 bytes with 244-byte chunks gives
                                            // rest 24 and count 5. Four full chunks are copied,
                                            // then the last one covers bytes 976 to 1000.
                                            val rest = data.size % chunkSize
                                            var count = data.size / chunkSize + (if (rest <= 0) 0 else 1)
                                            chunks = ArrayList()
                                            for (index in 0 until (if (rest > 0) count - 1 else count)) {
                                                val start = index * chunkSize
                                                chunks.add(Arrays.copyOfRange(data, start, start + chunkSize))
                                            }
                                            if (rest > 0) {
                                                count--
                                                val start = count * chunkSize
                                                chunks.add(Arrays.copyOfRange(data, start, rest + start))
                                            }
                                        }
                                        for (chunk in chunks!!) {
                                            try {
                                                transferController.send(1, chunk)
                                                sentChunks++
                                                transferController.showStatus("Update to ..." + sentChunks + "/" + chunks.size)
                                                // Integer percentage: 3 of 5 chunks gives 60. It is
                                                // posted to the controller's handler as message 11.
                                                val progress = sentChunks * 100 / chunks.size
                                                val message = Message()
                                                message.what = 11
                                                message.obj = progress
                                                transferController.handler.sendMessage(message)
                                                // packetDelay spaces out the chunks. An interrupt
                                                // skips only the remaining delay for that chunk, and
                                                // sending continues.
                                                Thread.sleep(image.packetDelay)
                                            } catch (e: InterruptedException) {
                                                Helpers.logError(e, StringBuilder("error"), "TAG")
                                            }
                                        }
                                        // One response is read after all chunks are sent. Code 23
                                        // confirms the data, and code 24 confirms the following
                                        // command.
                                        val writeResponse = transferController.readResponse()
                                        Log.d("", "CMD_FW_WRITE:" + Arrays.toString(writeResponse))
                                        if (transferController.checkResponse(23.toByte(), writeResponse)) {
                                            Log.d(
                                                "",
                                                "Data transfer OK, LEN " + image.data.size + "" + checksum
                                                    + ", wait for FW updating..."
                                            )
                                            transferController.showStatus(
                                                "Data transfer OK, LEN " + image.data.size + "" + checksum
                                                    + ", wait for FW updating..."
                                            )
                                            val length = image.data.size
                                            transferController.send(1, byteArrayOf())
                                            if (transferController.checkResponse(24.toByte(), transferController.readResponse())) {
                                                // The final write goes straight to BluetoothGatt
                                                // instead of through send(). The 3-second sleep
                                                // gives the device time to reset, as the log line
                                                // notes.
                                                transferController.writeCharacteristic.setValue(byteArrayOf())
                                                transferController.writeCharacteristic.setWriteType(1)
                                                transferController.bluetoothGatt.writeCharacteristic(transferController.writeCharacteristic)
                                                Log.d("", "CMD FW MCU RESET")
                                                try {
                                                    Thread.sleep(3000L)
                                                } catch (e: InterruptedException) {
                                                    Helpers.logError(e, StringBuilder("error"), "TAG")
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // In fast-write mode, a spec check result of 1 starts the object-based
                        // transfer. Any other result is turned into an error message and reported.
                        val specResult = OtaState.specCheckResult
                        if (specResult.toInt() == 1) {
                            val otaController = (target as OtaSession).controller as OtaController
                            val length = image.data.size
                            image.getVersionName()
                            val checksum = image.getChecksum()
                            // The transfer resumes at the object index times the object size. For
                            // example, index 2 with 4096-byte objects starts at offset 8192.
                            var offset = OtaState.objectIndex.toInt() * OtaState.maxObjectSize.toInt()
                            val packetSize = OtaState.packetSize.toInt()
                            // The first packet is no larger than the whole image, so a small image
                            // goes out as a single packet.
                            var chunkSize = if (packetSize > length) length else packetSize
                            Log.d("", "OTA init New")
                            otaController.showStatus("")
                            OtaState.inProgress = true
                            // Each pass creates one object of up to maxObjectSize bytes at the
                            // current offset, then streams packets into it in the write loop.
                            create@ while (!otaController.stopped) {
                                // breakOut is checked, cleared and followed by cancelling the
                                // monitor timer at every wait point. A set flag therefore stops
                                // the update at the next check.
                                if (OtaState.breakOut) {
                                    Log.d("", "\$\$\$break")
                                    OtaState.breakOut = false
                                    otaController.mMonitorTimer?.cancel()
                                    return
                                }
                                Log.d("", "OTA create")
                                otaController.writeCharacteristic.setWriteType(2)
                                androidx.constraintlayout.core.parser.a_2.u(
                                    StringBuilder("index: ").append(offset)
                                        .append(" IPCConstant.max_object_size: "), OtaState.maxObjectSize.toInt(), ""
                                )
                                // Command layout: byte 0 is the command code, bytes 1 to 4 hold
                                // the offset and bytes 5 to 8 hold the object size, each least
                                // significant byte first. An offset of 8192 (0x2000) becomes 00 20
                                // 00 00.
                                val createCommand = ByteArray(9)
                                createCommand[0] = 37
                                createCommand[1] = (offset and 0xff).toByte()
                                createCommand[2] = (offset shr 8 and 0xff).toByte()
                                createCommand[3] = (offset shr 16 and 0xff).toByte()
                                createCommand[4] = (offset shr 24 and 0xff).toByte()
                                val maxObjectSize = OtaState.maxObjectSize.toInt()
                                createCommand[5] = (maxObjectSize and 0xff).toByte()
                                createCommand[6] = (maxObjectSize shr 8 and 0xff).toByte()
                                createCommand[7] = (maxObjectSize shr 16 and 0xff).toByte()
                                createCommand[8] = (maxObjectSize shr 24 and 0xff).toByte()
                                Log.d("OTACreate", "arr: " + Arrays.toString(createCommand))
                                otaController.send(1, createCommand)
                                // Wait for the device to acknowledge the create command
                                while (!OtaState.createAcked) {
                                    try {
                                        Thread.sleep(1L)
                                    } catch (e: InterruptedException) {
                                        Helpers.logError(e, StringBuilder("error"), "TAG")
                                    }
                                }
                                var packetCount: Short = 0
                                // The acknowledgement flag is cleared right after it is seen, so
                                // the next object waits for a fresh one.
                                OtaState.createAcked = false
                                Log.d("", "OTA write")
                                // Packets inside an object are written without response; only
                                // create and other control commands use the acknowledged write
                                // type.
                                otaController.writeCharacteristic.setWriteType(1)
                                var objectOffset = 0
                                write@ while (!otaController.stopped) {
                                    if (OtaState.breakOut) {
                                        OtaState.breakOut = false
                                        otaController.mMonitorTimer?.cancel()
                                        return
                                    }
                                    // A new buffer is filled for each packet, so its length
                                    // matches the current chunkSize, including the shorter last
                                    // packet of an object or image.
                                    val packet = ByteArray(chunkSize)
                                    System.arraycopy(image.data, offset, packet, 0, chunkSize)
                                    otaController.send(1, packet)
                                    packetCount++
                                    offset += chunkSize
                                    objectOffset += chunkSize
                                    try {
                                        otaController.showStatus("Update to ..." + offset + "/" + length)
                                        val message = Message()
                                        message.what = 11
                                        // The percentage is computed in floating point and then
                                        // truncated: offset 8192 of 32768 gives 25.
                                        message.obj = (offset.toDouble() / length * 100.0).toInt()
                                        otaController.handler.sendMessage(message)
                                        while (true) {
                                            // After a batch or a full object, wait for the checksum response
                                            if (!(packetCount < OtaState.packetsPerAck.toInt()
                                                    && objectOffset != OtaState.maxObjectSize.toInt()
                                                    && offset != length)
                                            ) {
                                                // A stop request while waiting for an
                                                // acknowledgement ends the update without cancelling
                                                // the monitor timer; only breakOut cancels it.
                                                if (otaController.stopped) {
                                                    return
                                                }
                                                if (!OtaState.checksumReceived) {
                                                    if (OtaState.breakOut) {
                                                        OtaState.breakOut = false
                                                        otaController.mMonitorTimer?.cancel()
                                                        return
                                                    }
                                                    Thread.sleep(1L)
                                                    continue
                                                }
                                                // Only at an object boundary or at the image end is
                                                // the device's checksum compared with the image's
                                                // stored checksum for that object, using its low 16
                                                // bits. objectIndex advances whether or not the
                                                // checksums match.
                                                if (objectOffset == OtaState.maxObjectSize.toInt() || offset == length) {
                                                    val index = OtaState.objectIndex++
                                                    val expected = image.checksums[index.toInt()].toInt() and 0xffff
                                                    if (OtaState.receivedChecksum.toInt() != expected) {
                                                        otaController.showStatus("Checksum failed")
                                                        return
                                                    }
                                                }
                                                // The counter and the flag are reset together, so
                                                // the next batch needs a new checksum report before
                                                // it can pass.
                                                packetCount = 0
                                                OtaState.checksumReceived = false
                                                packetCount = 0
                                            }
                                            // Inside an unfinished object, the next chunk is
                                            // limited by the space left in the object, or else by
                                            // the rest of the image capped at packetSize. With
                                            // 4096-byte objects and 240-byte packets, an object
                                            // offset of 3840 still gives 240, while 4080 gives 16.
                                            if (offset != length) {
                                                val objectSize = OtaState.maxObjectSize.toInt()
                                                if (objectOffset != objectSize) {
                                                    val size = OtaState.packetSize
                                                    if (objectSize - objectOffset < size) {
                                                        chunkSize = OtaState.maxObjectSize.toInt() - objectOffset
                                                    } else {
                                                        chunkSize = length - offset
                                                        if (chunkSize >= size) {
                                                            chunkSize = size.toInt()
                                                        }
                                                    }
                                                    continue@write
                                                }
                                            }
                                            if (otaController.stopped) {
                                                return
                                            }
                                            if (OtaState.breakOut) {
                                                OtaState.breakOut = false
                                                otaController.mMonitorTimer?.cancel()
                                                return
                                            }
                                            // A full object or the image end resets the per-object
                                            // counters. The next chunk is the smaller of the
                                            // remaining bytes and packetSize.
                                            val remaining = length - offset
                                            packetCount = 0
                                            objectOffset = 0
                                            val size = OtaState.packetSize
                                            chunkSize = if (remaining < size) remaining else size.toInt()
                                            // Command layout: byte 0 is the code, bytes 1 to 4
                                            // hold the image length least significant byte first,
                                            // bytes 5 and 6 hold the low 16 bits of the checksum,
                                            // and the version name starts at byte 7. The name must
                                            // fit in the five bytes left, or arraycopy throws.
                                            if (offset == length) {
                                                val upgradeCommand = ByteArray(12)
                                                upgradeCommand[0] = 24
                                                upgradeCommand[1] = (length and 0xff).toByte()
                                                upgradeCommand[2] = ((length and 0xff00) shr 8).toByte()
                                                upgradeCommand[3] = ((0xff0000 and length) shr 16).toByte()
                                                upgradeCommand[4] = ((length and 0xffffff.inv()) shr 24).toByte()
                                                upgradeCommand[5] = (checksum and 0xff).toByte()
                                                upgradeCommand[6] = ((checksum and 0xff00) shr 8).toByte()
                                                System.arraycopy(
                                                    image.getVersionName().toByteArray(),
                                                    0,
                                                    upgradeCommand,
                                                    7,
                                                    image.getVersionName().length
                                                )
                                                otaController.send(1, upgradeCommand)
                                                // Waits until the device answers the upgrade
                                                // command. The result comes back through the shared
                                                // OtaState flags.
                                                while (!OtaState.upgradeResponded) {
                                                    try {
                                                        Thread.sleep(1L)
                                                    } catch (e: InterruptedException) {
                                                        Helpers.logError(e, StringBuilder("error"), "TAG")
                                                    }
                                                }
                                                if (!OtaState.upgradeSucceeded) {
                                                    otaController.showStatus("CMD_FW_UPGRADE fail!!")
                                                    return
                                                }
                                                // Both flags are cleared after a success, so the
                                                // next update starts from an unanswered state. After
                                                // a failure they are left as they were.
                                                OtaState.upgradeSucceeded = false
                                                OtaState.upgradeResponded = false
                                                otaController.send(1, byteArrayOf())
                                                OtaState.inProgress = false
                                                otaController.showStatus("OTA finished.")
                                                return
                                            }
                                            // Starting another create pass begins the next object
                                            // at the current offset.
                                            continue@create
                                        }
                                    } catch (e: InterruptedException) {
                                        Helpers.logError(e, StringBuilder("error"), "TAG")
                                    }
                                }
                                // Reached only when the controller is stopped during the write
                                // loop.
                                return
                            }
                            return
                        }
                        val session = target as OtaSession
                        // Maps the spec check code to a message. Code 4 gives an empty string, and
                        // any code outside 1 to 6 gives the maximum-number text.
                        val message: String = when (specResult.toInt()) {
                            1 -> "OTA SPEC CHECK OK"
                            2 -> "OTA FW OUT OF BOUNDS"
                            3 -> "OTA PROCESS ILLEGAL"
                            4 -> ""
                            5 -> "OTA FW IMG VERSION ERROR"
                            6 -> "BLE DEVICE LOW BATTERY"
                            else -> "OTA_SPEC_CHECK_MAX_NUM"
                        }
                        session.reportError(message)
                    }
                }
            }
            // Connection timeout for a BleConnection: the scan is stopped, the link dropped and
            // the connection re-initialised before the state is reported as 3. A null connection
            // or adapter is only logged.
            1 -> {
                val blueTax = target as BleConnection?
                if (blueTax == null) {
                    Log.d("[Overtime]", "BLEBluetooth is null")
                } else if (blueTax.bluetoothAdapter == null) {
                    DebugLog.write("overtimeDisconnect: BluetoothAdapter is null")
                } else {
                    com.google.firebase.sessions.settings.b.j().stopScan()
                    blueTax.disconnect()
                    DebugLog.write("overtimeDisconnect")
                    blueTax.initialize()
                    blueTax.updateConnectionState(3)
                }
            }
            2 -> {
                notifyMenstrualReminder()
            }
            3 -> {
                (target as a.a).a.j()
            }
            // Once the scan delay has passed, an inquiry that is still running is cancelled.
            4 -> {
                Logger.verbose("scan delay time reached")
                val blueTax = target as InquiryScanner
                val adapter = blueTax.bluetoothAdapter
                if (adapter == null || !adapter.isEnabled) {
                    Logger.warn("bluetooth is not supported or disabled")
                }
                if (blueTax.bluetoothAdapter!!.isDiscovering) {
                    if (blueTax.debugEnabled) {
                        Logger.verbose("stopInquiry()")
                    }
                    blueTax.bluetoothAdapter!!.cancelDiscovery()
                }
            }
            // A bond timeout acts only if the GattConnector is still in state 513. Otherwise the
            // connection has already moved on and nothing happens.
            5 -> {
                val blueTax = target as GattConnector
                if (blueTax.connectionState == 513) {
                    // 10 is BluetoothDevice.BOND_NONE. It is kept, and logged, when there is no
                    // adapter or the device cannot be found.
                    var bondStates = 10
                    val address = blueTax.deviceAddress
                    if (blueTax.bluetoothAdapter != null) {
                        val device = blueTax.findDevice(address)
                        if (device != null) {
                            bondStates = device.bondState
                        }
                    }
                    Logger.debug(">> mBondState: " + bondStates, blueTax.debugEnabled)
                    blueTax.onBondTimeout()
                }
            }
            // Reconnect attempt for DfuConnector. Without connect parameters it reports error
            // 4098. With parameters it tries LE first and falls back to classic when LE is
            // preferred, or uses classic alone; if every try fails it reports 4098.
            6 -> {
                val blueTax = target as DfuConnector
                if (blueTax.mDfu == null) {
                    Logger.error("dfu has not been initialized", blueTax.debugEnabled)
                    blueTax.notifyStateChanged(blueTax.mState)
                }
                var retry = false
                if (blueTax.mConnectParams == null) {
                    Logger.verbose("mConnectParams == null")
                    blueTax.notifyError(4098)
                } else {
                    Helpers.logValue(StringBuilder("retry to reconnect device, reconnectTimes ="), blueTax.reconnectTimes)
                    retry = true
                }
                if (!retry) {
                    blueTax.notifyError(4098)
                } else {
                    var isSuccess: Boolean
                    if (blueTax.mConnectParams!!.preferLe) {
                        isSuccess = blueTax.connectLe(blueTax.mAddress)
                        if (!isSuccess) {
                            isSuccess = blueTax.connectClassic(blueTax.mAddress)
                        }
                    } else {
                        isSuccess = blueTax.connectClassic(blueTax.mAddress)
                    }
                    if (!isSuccess) {
                        blueTax.notifyError(4098)
                    }
                }
            }
            // A connect timeout for SppConnector takes effect only while its state is still 513.
            7 -> {
                val blueTax = target as SppConnector
                if (blueTax.connectionState == 513) {
                    blueTax.onConnectTimeout()
                }
            }
            8 -> {
                Log.e("wf-service", "serial trans command overtime!")
                val blueTax = target as SifliWFService
                // notifyAll must be called while holding the same monitor. It releases every
                // thread waiting on that object after the command timeout is logged.
                synchronized(blueTax.d) { (blueTax.d as java.lang.Object).notifyAll() }
            }
            9 -> {
                val blueTax = target as SwitchButton
                val index = blueTax.E
                if (index == 0 && blueTax.L) {
                    if (blueTax.F.isRunning) blueTax.F.cancel()
                    blueTax.E = 1
                    // C and D both receive a copy of B before D gets the checked or unchecked
                    // values, so only D differs from B when F starts.
                    ButtonState.copy(blueTax.C, blueTax.B)
                    ButtonState.copy(blueTax.D, blueTax.B)
                    if (blueTax.isChecked) {
                        val state = blueTax.D
                        val color = blueTax.m
                        state.color = color
                        state.buttonX = blueTax.y
                        state.lineColor = color
                    } else {
                        val state = blueTax.D
                        state.color = blueTax.l
                        state.buttonX = blueTax.x
                        state.radius = blueTax.d
                    }
                    blueTax.F.start()
                }
            }
            // Adds the helper's view to the decor view of the activity in activityRef. Nothing is
            // added when the reference is null or the activity is gone. addView throws if the view
            // already has a parent.
            10 -> {
                val blueTax = target as FloatingViewHelper
                var group: ViewGroup? = null
                val reference = FloatingViewHelper.activityRef
                if (reference != null) {
                    val activity = reference.get() as Activity?
                    if (activity != null) {
                        group = activity.window.decorView as ViewGroup
                    }
                }
                group?.addView(blueTax.view)
            }
            // Reconnect attempt counter. Status 10 resets the count. Any other status counts one
            // attempt: attempts 1 to 9 send message 1 to the handler, and the 10th gives up.
            11 -> {
                val index = ConnectionStatus.current()
                val blueTax = target as BleHelper
                if (index == 10) {
                    blueTax.reconnectCount = 0
                } else {
                    blueTax.reconnectCount = blueTax.reconnectCount + 1
                    // Giving up clears the count and the reconnecting flag and reports state 3. It
                    // closes the GATT directly when the system shows no link, or disconnects and
                    // schedules message 3 one second later.
                    if (blueTax.reconnectCount > 9) {
                        blueTax.reconnectCount = 0
                        blueTax.isReconnecting = false
                        blueTax.setConnectState(3)
                        val mac = blueTax.mac
                        if (!BtUtil.isDeviceConnected(blueTax.context, mac)) {
                            BleHelper.closeGatt(blueTax.bluetoothGatt)
                        } else {
                            blueTax.disconnectBle()
                            blueTax.handler.removeMessages(3)
                            // Removing earlier copies of message 3 first keeps only one delayed
                            // message 3 queued.
                            blueTax.handler.sendEmptyMessageDelayed(3, 1000L)
                        }
                    } else {
                        blueTax.handler.sendEmptyMessage(1)
                    }
                }
            }
            // Runs reconnectLoop on this thread; it returns only after the target's isReconnect
            // flag is cleared.
            12 -> {
                reconnectLoop()
            }
            13 -> {
                val blueTax = target as DebugServer
                try {
                    // Listens on the configured port and accepts clients forever. Each client is
                    // handed to its own thread through DispatchRunnable with type 15.
                    blueTax.serverSocket = ServerSocket(blueTax.port)
                    while (true) {
                        val accept = blueTax.serverSocket!!.accept()
                        Thread(DispatchRunnable(15, blueTax, accept)).start()
                    }
                } catch (e: IOException) {
                    // Any IOException ends the server, including failing to bind the port or the
                    // socket being closed from another thread while accept() is waiting.
                    DebugServer.logger.warn("Debugger server shut down.", e)
                }
            }
            // Types 14 to 23 each forward to one method on a channel-related target; several of
            // them call exitIdleMode on different owners.
            14 -> {
                (target as StreamHandler).listener.onReady()
            }
            15 -> {
                (target as RetryHandler).scheduler.runPending()
            }
            16 -> {
                (target as DeadlineHandler).callback.onDeadline()
            }
            17 -> {
                ((target as ChannelRef).channel as ChannelController).exitIdleMode()
            }
            18 -> {
                enterIdleState()
            }
            19 -> {
                (target as IdleHandler).owner.exitIdleMode()
            }
            20 -> {
                detachFromPool()
            }
            21 -> {
                // The pending task runs only while the holder is not shut down. A task that
                // arrives after shutdown is dropped.
                if (!(target as TransportHolder).isShutdown) {
                    (target as TransportHolder).pendingTask.execute()
                }
            }
            22 -> {
                removeListener()
            }
            23 -> {
                (target as TimeoutHandler).onTimeout()
            }
            // Clears the view's click listener, so later taps on it do nothing.
            24 -> {
                (target as ClickGuard).view.setOnClickListener(null)
            }
            else -> {
                // Any task type not matched above, including negative values, is treated as an
                // ExpiryQueue run.
                processExpiredEntries()
            }
        }
    }
}
