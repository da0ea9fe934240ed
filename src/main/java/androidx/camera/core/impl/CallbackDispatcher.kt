/*
 * Routes callbacks from many libraries and screens through one object that holds only a target and
 * an integer kind. Most interface methods switch on kind, cast target to the type that kind
 * expects and run one branch. Some methods ignore kind and always use the same target type:
 * execute(service, future), onReceive, onTimeSelect, perform, onForwardToSettings, onChange,
 * onRefresh and onCommitContent. The same kind number means different things in different methods,
 * so a caller must pair each kind with the target type the method it triggers expects, or the cast
 * throws ClassCastException. Shared state lives outside this class: in the target objects, in
 * SpUtils preferences and on the EventBus, which many branches write and post to.
 */
package androidx.camera.core.impl

import com.dradanor.orunningplus.utils.SportUtils
import com.dradanor.orunningplus.fitCloud.FitCloudHelper
import actions.RunAction
import android.bluetooth.BluetoothAdapter
import android.content.ClipData
import android.content.Intent
import android.content.IntentSender
import android.database.Cursor
import android.graphics.Canvas
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.LocaleList
import android.os.Looper
import android.os.Parcelable
import android.os.RemoteException
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.camera.core.impl.utils.futures.Futures
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.view.ContentInfoCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import androidx.health.platform.client.impl.ServiceBackedHealthDataClient
import androidx.health.platform.client.impl.ipc.RemoteFutureOperation
import androidx.health.platform.client.service.IHealthDataService
import builders.PlanSupport
import org.greenrobot.eventbus.EventBus
import campaigns.CampaignCache
import campaigns.CampaignFilter
import campaigns.DeferredHolder
import inappimpl.DisplayCallbacksImpl
import campaigns.TestDeviceTracker
import campaigns.TriggerSync
import bytes.ByteUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.crrepa.ble.conn.callback.CRPJieliDfuPackageLengthCallback
import com.crrepa.ble.ota.jieli.JieliDfuController
import com.crrepa.ble.trans.tp.CRPTpTransInitiator
import com.google.android.datatransport.runtime.logging.Logging
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.internal.measurement.a5_2
import com.google.android.gms.internal.measurement.e6_2
import com.google.android.gms.internal.measurement.m0_2
import com.google.android.gms.internal.measurement.q0_2
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.canvas.CanvasCompat
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.android.material.navigation.NavigationView
import com.google.firebase.encoders.EncodingException
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.perf.config.RemoteConfigManager
import com.google.firebase.sessions.v0_2
import com.google.internal.firebase.inappmessaging.v1.CampaignProto.ThickContent
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse
import com.kct.bluetooth.KCTBluetoothManager
import com.kct.command.BLEBluetoothManager
import com.kct.command.IReceiveListener
import com.dradanor.orunningplus.ImageIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.bean.DeviceInfo
import com.dradanor.orunningplus.bean.RemindBean
import com.dradanor.orunningplus.bean.RemindTextBean
import com.dradanor.orunningplus.bean.SettingItem
import com.dradanor.orunningplus.bean.SportModelItem
import com.dradanor.orunningplus.databinding.ActivityAutomaticPlanningAddPointsBinding
import com.dradanor.orunningplus.databinding.ActivityGoogleDirveBinding
import com.dradanor.orunningplus.databinding.ActivityPhysiologyGoalsSettingBinding
import com.dradanor.orunningplus.databinding.ActivitySportStatisticsBinding
import com.dradanor.orunningplus.function.connect.ConnectActivity
import com.dradanor.orunningplus.function.dialSelect.DialSelectPresenter2
import com.dradanor.orunningplus.function.googleDrive.GoogleDirveActivity
import com.dradanor.orunningplus.function.help.feedback.FeedBackActivity
import com.dradanor.orunningplus.function.help.suggestion.GiveSuggestionActivity
import com.dradanor.orunningplus.function.language.LanguageSetActivity
import com.dradanor.orunningplus.function.main.clockface.ClockFaceFragmentIC
import com.dradanor.orunningplus.function.main.clockface.CustomClockFaceActivity
import com.dradanor.orunningplus.function.main.clockface.DialContainerFragment
import com.dradanor.orunningplus.function.main.clockface.DialRefreshCallback
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.ApplicationSettingsActivity
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.WatchSettingsActivity
import com.dradanor.orunningplus.function.main.remind.AddRemindActivity
import com.dradanor.orunningplus.function.main.remind.RemindFragment
import com.dradanor.orunningplus.function.main.settings.SettingsFragment
import com.dradanor.orunningplus.function.main.startSport.GpsSportActivity
import com.dradanor.orunningplus.function.main.startSport.SportSelectModelActivity
import com.dradanor.orunningplus.function.main.startSport.StartSportFragment
import com.dradanor.orunningplus.function.main.textRemind.AddTextRemindActivity
import com.dradanor.orunningplus.function.main.textRemind.TextRemindFragment
import com.dradanor.orunningplus.function.plan.PlanSettingRemindersActivity
import com.dradanor.orunningplus.function.plan.PlanSettingsActivity
import com.dradanor.orunningplus.function.plan.CalendarResultCallback
import com.dradanor.orunningplus.function.sportPush.DeleteSportListener
import com.dradanor.orunningplus.manager.IndexedConsumer
import com.dradanor.orunningplus.function.sportPush.SportPushActivity
import com.dradanor.orunningplus.function.sportPush.SportPushSeatActivity
import com.dradanor.orunningplus.function.sportPush.SportPushSeatAdapter
import com.dradanor.orunningplus.function.sportStatistics.SportStatisticsActivity
import com.dradanor.orunningplus.function.trajectory.AutomaticPlanningActivity
import com.dradanor.orunningplus.function.trajectory.AutomaticPlanningAddPointActivity
import com.dradanor.orunningplus.function.trajectory.AutomaticPlanningDetailedHistoryPointActivity
import com.dradanor.orunningplus.function.trajectory.AutomaticPlanningMeasurementActivity
import com.dradanor.orunningplus.function.trajectory.AutomaticPlanningSaveTrackActivity
import com.dradanor.orunningplus.function.trajectory.AutomaticPlanningSearchFirstActivity
import com.dradanor.orunningplus.function.trajectory.PermissionSettingsListener
import com.dradanor.orunningplus.function.trajectory.TrajectoryManualPlanningActivity
import com.dradanor.orunningplus.function.trajectory.TrajectoryPlanningActivity
import com.dradanor.orunningplus.function.weight.WeightAddActivity
import com.dradanor.orunningplus.function.weight.WeightShowAllActivity
import com.dradanor.orunningplus.function.womensHealth.PhysiologyGoalsSettingActivity
import com.dradanor.orunningplus.function.womensHealth.PhysiologyGoalsSettingRemindActivity
import com.dradanor.orunningplus.function.womensHealth.firstEntry.InitUserWomensHealthActivity
import com.dradanor.orunningplus.function.worldClock.WorldClockDeleteDialogListener
import com.dradanor.orunningplus.function.worldClock.WorldClockBeanNameQuery
import com.dradanor.orunningplus.function.worldClock.WorldClockActivity
import com.dradanor.orunningplus.function.worldClock.WorldClockAddActivity
import com.dradanor.orunningplus.function.worldClock.WorldClockBean
import com.dradanor.orunningplus.manager.BluetoothDataSyncManager
import com.dradanor.orunningplus.manager.DeviceDataObserver
import com.dradanor.orunningplus.manager.HealthDataStore
import com.dradanor.orunningplus.manager.ConnectDfuManager
import com.dradanor.orunningplus.manager.BleTaskLambda
import com.dradanor.orunningplus.manager.ChannelSyncManager
import com.dradanor.orunningplus.service.NotificationReceiverService
import com.dradanor.orunningplus.utils.AlarmScheduler
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.utils.DisplayUtils
import com.dradanor.orunningplus.view.CommonDialog
import com.dradanor.orunningplus.view.drag.DialDragView
import com.dradanor.orunningplus.view.pickerView.listener.OnTimeSelectListener
import com.polidea.rxandroidble2.RxBleDeviceServices
import com.polidea.rxandroidble2.internal.RxBleLog
import com.polidea.rxandroidble2.internal.operations.ServiceDiscoveryOperation
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.suke.widget.SwitchButton
import com.vicpin.krealmextensions.a
import com.vicpin.krealmextensions.c
import com.vicpin.krealmextensions.m
import com.vicpin.krealmextensions.q
import common.PermissionFlags
import configs.ConfigSource
import com.google.internal.firebase.inappmessaging.v1.CampaignProto.ThickContent.PayloadCase
import crash.NativeComponent
import crash.NativeComponentProxy
import crash.RolloutsSubscriber
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import constants.EventTypes
import bluetooth.event.MessageEvent
import io.reactivex.functions.Consumer
import io.reactivex.functions.Predicate
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.SettableFuture
import geo.CoordinateConverter
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import helpers.CommonHelpers
import inapp.InAppDisplayController
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.HashSet
import java.util.Locale
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import kotlin.jvm.internal.Ref
import com.google.firebase.crashlytics.internal.Logger as DebugLogger
import logs.LogUtil
import messages.TriggeredMessage
import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics as MetricsReport
import payloads.ResponseBody
import com.permissionx.guolindev.callback.RequestCallback
import com.permissionx.guolindev.callback.ForwardToSettingsCallback
import persistence.CleanupTransaction
import persistence.CursorFunction
import persistence.EventDatabase
import persistence.MetadataEntry
import persistence.StoreTransaction
import com.scwang.smart.refresh.layout.listener.OnRefreshListener as RefreshListener
import reminders.ReminderCallback
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import remote.RemoteSettingsRegistry
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId
import res.StringIds
import app.businesscard.DispatchRunnable
import scheduling.ContextInitializer
import scheduling.StoreInitializer
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler
import com.permissionx.guolindev.request.ForwardScope
import services.BindRequest
import services.IntentFinisher
import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics
import services.TopicSyncer
import support.AppSupport
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import time.WallClock
import com.google.android.datatransport.runtime.TransportContext
import upload.UploadBackend
import upload.UploadRequest
import upload.UploadResponse

/**
 * One shared callback object for many call sites: [kind] picks the behaviour,
 * [target] is the object the callback works on.
 */
@Suppress("UNCHECKED_CAST")
class CallbackDispatcher(@JvmField val target: Any, @JvmField val kind: Int) :
    CallbackToFutureAdapter.Resolver<Any?>,
    InputConnectionCompat.OnCommitContentListener,
    RemoteFutureOperation<IHealthDataService, Any?>,
    CRPJieliDfuPackageLengthCallback,
    com.crrepa.g0.a_2,
    SynchronizationGuard.CriticalSection<Any?>,
    CursorFunction,
    app.storage.events.LocationResultCallback,
    AccessibilityViewCommand,
    CanvasCompat.CanvasOperation,
    Deferred.DeferredHandler<Any?>,
    com.google.android.gms.tasks.Continuation<Any?, Any?>,
    Consumer<Any?>,
    com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener,
    RefreshListener,
    DialDragView.OnTimeTextDirectionListener,
    SwitchButton.OnCheckedChangeListener,
    RunAction,
    com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener,
    ForwardToSettingsCallback,
    OnTimeSelectListener,
    IReceiveListener,
    Predicate<Any>,
    OnSuccessListener<Any?>,
    OnFailureListener,
    RequestCallback,
    OnCompleteListener<Any?>,
    Runnable {
    /**
     * Ignores both the service argument and kind, and chains resultFuture to the future returned
     * by the target client's revokeAllPermissions. The RemoteException clause is there to match
     * the remote-operation interface.
     */
    @Throws(RemoteException::class)
    override fun execute(service: IHealthDataService, resultFuture: com.google.common.util.concurrent.SettableFuture<Any?>) {
        // With setFuture, resultFuture takes the inner future's value, failure or cancellation
        // when that future finishes, so this method returns before the revoke completes.
        resultFuture.setFuture((target as ServiceBackedHealthDataClient).revokeAllPermissions() as ListenableFuture<Any?>)
    }
    /**
     * Runnable entry used for timer and UI tasks. Kinds 3, 14–17, 26 and 27 have their own
     * branches, and any other kind treats target as a NotificationReceiverService.
     */
    override fun run() {
        when (kind) {
            // Kind 3 posts a DispatchRunnable of kind 7 for the fragment to the UI thread instead
            // of running it on the calling thread.
            3 -> {
                val fragment = target as DialContainerFragment
                v0_2.g("发送消息：DialState.DIAL_MAIN_FRAGMENT_REFRESH")
                val activity = fragment.activity
                // A fragment that is not attached has a null activity, so in that case nothing is
                // posted and no refresh runs.
                if (activity != null) {
                    activity.runOnUiThread(DispatchRunnable(fragment, 7))
                }
            }
            // Kinds 14 to 17 do the same thing and differ only in the activity class they cast to:
            // each dismisses that activity's progress handle.
            14 -> {
                val activity = target as AutomaticPlanningDetailedHistoryPointActivity
                val progressHandle = activity.progressHandle
                // The isShowing check makes the dismiss run only while the handle is visible, so a
                // timer that fires after the user has already closed it does nothing.
                if (progressHandle.isShowing()) {
                    progressHandle.dismiss()
                }
            }
            15 -> {
                val activity = target as AutomaticPlanningSaveTrackActivity
                val progressHandle = activity.progressHandle
                if (progressHandle.isShowing()) {
                    progressHandle.dismiss()
                }
            }
            16 -> {
                val activity = target as AutomaticPlanningSearchFirstActivity
                val progressHandle = activity.progressHandle
                if (progressHandle.isShowing()) {
                    progressHandle.dismiss()
                }
            }
            17 -> {
                val activity = target as TrajectoryManualPlanningActivity
                val progressHandle = activity.progressHandle
                if (progressHandle.isShowing()) {
                    progressHandle.dismiss()
                }
            }
            // Kind 26 runs when an unbind command to the device has not been answered in time. It
            // clears the stored pair flag, passes a fresh DeviceInfo to c, and handles the saved
            // address. It then unpairs through the session settings helper and tells the
            // ChannelSyncManager the unbind is finished.
            26 -> {
                val unbindManager = target as ChannelSyncManager
                v0_2.i("startDisconnectTimerTask: 解除绑定指令超时")
                // SpUtils.put takes the value first and the key second throughout this class;
                // swapping them stores under the wrong key.
                SpUtils.put(false, "oplayer_device_pair")
                val address = androidx.recyclerview.widget.a_2.f()
                c(DeviceInfo())
                v0_2.g("address $address")
                // An empty saved address skips the Bluetooth lookup, because
                // BluetoothAdapter.getRemoteDevice throws IllegalArgumentException for an address
                // that is not a valid MAC string.
                if (address.isNotEmpty()) {
                    val remoteDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address)
                    // The device address is passed on to e6_2.p only while the adapter is enabled.
                    // With Bluetooth off the step is skipped, but the steps that follow still run.
                    if (BluetoothAdapter.getDefaultAdapter().isEnabled) {
                        e6_2.p(remoteDevice.address)
                    }
                }
                com.google.firebase.sessions.settings.d.s().unpair(true)
                // finishUnbind runs last, after the preference, the stored device info and the
                // pairing have been handled.
                unbindManager.finishUnbind()
            }
            // Kind 27 is the same timeout path for BluetoothDataSyncManager. Instead of unpairing
            // and finishing, it drops every queued command and may also handle a second,
            // call-related Bluetooth address.
            27 -> {
                val bindManager = target as BluetoothDataSyncManager
                v0_2.i("startDisconnectTimerTask: 解除绑定指令超时")
                SpUtils.put(false, "oplayer_device_pair")
                val address2 = androidx.recyclerview.widget.a_2.f()
                c(DeviceInfo())
                v0_2.g("address $address2")
                if (address2.isNotEmpty()) {
                    val remoteDevice2 = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address2)
                    if (BluetoothAdapter.getDefaultAdapter().isEnabled) {
                        e6_2.p(remoteDevice2.address)
                    }
                }
                bindManager.pendingCommands.clear()
                // Bit 10 of the stored function flags selects the extra step. For example, flags
                // 1024 give (1024 shr 10) and 1 = 1 and the branch runs, while flags 1023 give 0
                // and it is skipped.
                if ((SpUtils.getLong("oplayer_device_function_long", 0L) shr 10 and 1L) != 0L) {
                    // The saved call address is read and then overwritten with an empty string
                    // before it is used, so the next timeout finds the key blank.
                    val callAddress = SpUtils.getString("contact_call_bt_address", "")
                    SpUtils.put("", "contact_call_bt_address")
                    e6_2.p(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(callAddress).address)
                }
            }
            else -> {
                // Any kind without its own branch only logs with the service's tag; no timer state
                // is changed here.
                val service = target as NotificationReceiverService
                v0_2.u("onListenerDisconnected: 计时器执行", service.tag)
            }
        }
    }
    /**
     * Critical-section body run by the datatransport SynchronizationGuard. Kinds 11, 12 and 13
     * work on an EventDatabase, and any other kind reschedules pending uploads; the return value
     * depends on kind.
     */
    override fun execute(): Any? {
        when (kind) {
            // Kind 11 computes a cutoff equal to the current clock time minus the configured
            // clean-up age. For example, time 1,000,000,000 with an age of 86,400,000 gives
            // 913,600,000. It passes the cutoff to CleanupTransaction inside the store's
            // transaction. The result must be an Int or the cast throws.
            11 -> {
                val store = target as EventDatabase
                val cutoff = (store.clock as WallClock).getTime() - store.config.cleanUpAgeMillis
                return store.inTransaction(CleanupTransaction(store, cutoff, 0)) as Int
            }
            // Kind 12 takes the store from the StoreInitializer target, runs a StoreTransaction in
            // it and returns null, so callers get no result from this kind.
            12 -> {
                val store = (target as StoreInitializer).store as EventDatabase
                store.inTransaction(StoreTransaction(store, 0))
                return null
            }
            // Kind 13 builds a metrics report from the log_event_dropped table. It passes a fresh
            // builder and an empty HashMap to the row mapper, which receives the store as well.
            13 -> {
                val store = target as EventDatabase
                val registry = ClientMetrics.newBuilder()
                val hashMap = HashMap<Any?, Any?>()
                val database = store.getDatabase()
                // The transaction is opened by hand rather than through inTransaction.
                // setTransactionSuccessful is reached only if withCursor returns, and
                // endTransaction sits in finally. If the mapper throws, the transaction ends
                // without being marked successful and SQLite rolls it back.
                database.beginTransaction()
                val report = try {
                    // The query has no placeholders, so an empty argument array is passed. Each
                    // row is handed to the mapper built from androidx.transition.a_2 with kind 5.
                    val result = EventDatabase.withCursor(
                        database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", arrayOf<String>()),
                        androidx.transition.a_2(store, hashMap, 5, registry)
                    ) as MetricsReport
                    database.setTransactionSuccessful()
                    result
                } finally {
                    database.endTransaction()
                }
                return report
            }
            else -> {
                // Any other kind reads the list of TransportContexts inside a store transaction
                // and then schedules each one on the WorkScheduler, passing 1 and false as the
                // remaining arguments.
                val initializer = target as ContextInitializer
                val store = initializer.store as EventDatabase
                val iterable = store.inTransaction(androidx.camera.core.t_2(16)) as Iterable<TransportContext>
                // Scheduling happens after inTransaction has returned, so the database transaction
                // is already closed while the scheduler is called.
                for (transportTarget in iterable) {
                    (initializer.scheduler as WorkScheduler).schedule(transportTarget, 1, false)
                }
                return null
            }
        }
    }
    /**
     * Canvas operation: kind 19 draws a MaskableFrameLayout into the canvas and any other kind
     * draws a NavigationView.
     */
    override fun run(canvas: Canvas) {
        when (kind) {
            19 -> (target as MaskableFrameLayout).draw(canvas)
            else -> (target as NavigationView).draw(canvas)
        }
    }
    /**
     * kind 0 and 1 forward to the camera classes. Any other kind treats target as a
     * ListenableFuture.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        // The returned object is what CallbackToFutureAdapter uses as the debug tag of the future
        // it creates. Each branch hands the completer to a static helper that is responsible for
        // completing it.
        when (kind) {
            0 -> {
                return CameraRepository.a(target as CameraRepository, completer)
            }
            1 -> {
                return DeferrableSurface.b(target as DeferrableSurface, completer)
            }
            else -> {
                return Futures.a(target as ListenableFuture<*>, completer)
            }
        }
    }
    /**
     * Forwards the reported package length to a static helper selected by kind: 5 and 6 go to two
     * helper classes in com.crrepa.b0, and any other kind goes to CRPTpTransInitiator.b with the
     * initiator as target.
     */
    override fun onPackageLength(length: Int) {
        when (kind) {
            5 -> com.crrepa.b0.a_2.a(target as com.crrepa.b0.a_2, length)
            6 -> com.crrepa.b0.c.a(target as com.crrepa.b0.c, length)
            else -> CRPTpTransInitiator.b(target as CRPTpTransInitiator, length)
        }
    }
    /**
     * Receive callback for device responses. It ignores kind and always treats target as a
     * ConnectDfuManager. The command is taken from the low byte of code, and objects carries the
     * parsed payload, whose shape depends on the command.
     */
    override fun onReceive(code: Int, isSuccess: Boolean, objects: Array<Any?>) {
        val manager = target as ConnectDfuManager
        // toByte keeps only the low 8 bits and makes them signed. For example, code 0x1A5 has low
        // byte 0xA5, which becomes -91, so it lands in the -91 sport branch. Low bytes from 0x80
        // up produce the negative commands tested below.
        val command = code.toByte().toInt()
        // The four bytes are filled most significant first, only for the hex log line. For
        // example, code 0x01020304 logs as 01 02 03 04.
        val bytes = ByteArray(4)
        bytes[3] = (code and 0xFF).toByte()
        bytes[2] = ((code shr 8) and 0xFF).toByte()
        bytes[1] = ((code shr 16) and 0xFF).toByte()
        bytes[0] = ((code shr 24) and 0xFF).toByte()
        v0_2.g("receiveBTDada  " + ByteUtils.toHexString(bytes) + " ")
        val helper = m0_2.b
        // Command 0 is split further by the full 32-bit code, so several responses that share a
        // low byte of 0 are told apart here.
        if (command == 0) {
            v0_2.g("后续增加指令")
            if (code == 17480192) {
                v0_2.g("运动数据返回 BA ")
                val obj = objects[0]
                // This guard recurs in most branches. The branch is skipped only when objects[0]
                // is exactly the empty string, and any other value, including a non-String, goes
                // on.
                if (obj !is String || obj != "") {
                    val obj2 = objects[0]
                    if (obj2 is List<*>) {
                        // Each map must hold every key read below with exactly the boxed type
                        // given. A missing key or, for example, an Integer where a Long is
                        // expected throws, and the exception leaves onReceive.
                        val sportList = obj2 as ArrayList<HashMap<String, Any>>
                        v0_2.g("BA运动数据解析  sportList  " + sportList.size)
                        for (sportMap in sportList) {
                            v0_2.g("BA运动数据解析    " + sportMap)
                            val timestamp = sportMap["timestamp"] as Long
                            val type = sportMap["type"] as Int
                            val sportStep = sportMap["sportStep"] as Long
                            val sportCalorie = sportMap["sportCalorie"] as Long
                            val sportDistance = sportMap["sportDistance"] as Long
                            val sportTime = sportMap["sportTime"] as Long
                            val sportAvgHeart = sportMap["avgHeart"] as Int
                            val sportMaxHeart = sportMap["maxHeart"] as Int
                            val sportMinHeart = sportMap["minHeart"] as Int
                            val sportAvgPace = sportMap["avgPace"] as Int
                            val sportMinPace = sportMap["minPace"] as Int
                            val sportMaxPace = sportMap["maxPace"] as Int
                            // The key spelling hearRateList is used as it stands. The list is
                            // nullable, so a record without it gets an empty heart-rate string.
                            val heartRateList = sportMap["hearRateList"] as ArrayList<HashMap<String, Any>>?
                            val sportHeartStr = StringBuilder()
                            if (heartRateList != null) {
                                // Builds a colon-separated list of positive rates with a trailing
                                // colon. For example, rates 72, 0 and 80 give "72:80:", because
                                // the zero is skipped.
                                for (heartRateMap in heartRateList) {
                                    val heartRate = heartRateMap["hearRate"] as Int
                                    if (heartRate > 0) {
                                        sportHeartStr.append(heartRate)
                                        sportHeartStr.append(":")
                                    }
                                }
                            }
                            // The device's type code is mapped to the app's sport model type
                            // before storing.
                            val currentSportModelType = SportUtils.mapDeviceCode(type)
                            // Distance and calorie arrive scaled by 1000. For example, 5230
                            // becomes 5.23f. The timestamp is in seconds and is multiplied by 1000
                            // for Date.
                            val sportDistF = sportDistance / 1000.0f
                            val sportCalF = sportCalorie / 1000.0f
                            val date = Date(timestamp * 1000)
                            // A scaled calorie value above 1000 (a raw value above 1,000,000)
                            // returns from onReceive itself, not just from this iteration. That
                            // record and every later record in sportList are not saved.
                            if (sportCalF > 1000.0f) {
                                return
                            }
                            v0_2.g("存储之前应该先转换为显示通用数据")
                            // The nulls fill parameters of saveSportWithDetails that this device
                            // payload does not provide. The pace values go in max, min, avg order,
                            // unlike the heart-rate fields before them.
                            HealthDataStore.saveSportWithDetails(date, currentSportModelType, sportTime, sportStep.toInt(), sportDistF, sportCalF, sportMaxHeart, sportMinHeart, sportAvgHeart, null, null, null,
                                sportMaxPace, sportMinPace, sportAvgPace, sportHeartStr.toString(), null, null, null, null, null)
                        }
                        // After the list has been processed the method returns, so nothing else in
                        // onReceive runs for this code.
                        return
                    }
                }
            } else if (code == 17957376 || code == 17957632 || code == 17959168) {
                val obj = objects[0]
                if (obj !is String || obj != "") {
                    val obj2 = objects[0]
                    if (obj2 is Double) {
                        val temperature = obj2
                        v0_2.g("curr temp return  $temperature")
                        HealthDataStore.saveCurrentTemp(temperature.toFloat())
                    } else if (obj2 is List<*>) {
                        val temperatureList = obj2 as List<HashMap<String, Any>>
                        v0_2.g("历史体温 history  temp return $temperatureList")
                        val buffer = StringBuffer()
                        for (temperatureMap in temperatureList) {
                            val temperature = temperatureMap["temperature"] as Double
                            // History entries below 1.0, such as 0.0, are skipped, so only real
                            // readings reach saveBodyTemp.
                            if (temperature < 1.0) {
                                continue
                            }
                            val timestamp = temperatureMap["timestamp"] as Long
                            val date = Date(timestamp * 1000)
                            temperatureMap["mode"] as Int
                            v0_2.g("历史体温返回  $temperature")
                            // The buffer only collects a readable summary for the single log line
                            // after the loop; each reading is stored inside the loop.
                            buffer.append("date: ")
                            buffer.append(com.google.firebase.sessions.settings.d.f(null, date) + "  ")
                            buffer.append("temperature  ")
                            buffer.append("$temperature  ")
                            HealthDataStore.saveBodyTemp(temperature.toFloat(), date)
                        }
                        v0_2.g("temp ：  $buffer")
                    } else if (obj2 is HashMap<*, *>) {
                        // A map payload is logged and then saved whole as the temperature reminder
                        // setting.
                        com.goodix.ble.libble.v2.impl.procedure.b.q("BLE_KEY_READ_SETTING_TEMP  ", obj2)
                        HealthDataStore.saveTempRemind(objects[0] as HashMap<String?, Any?>)
                    }
                }
            } else if (code == 17629696) {
                v0_2.g("挂断电话")
                SportUtils.endCall()
            }
        } else if (command == 69) {
            // Command 69 is the bind response. objects[0] must be an Int result; any other type
            // leaves the branch doing nothing after the log line.
            v0_2.g("绑定指令返回  " + objects[0] + "+com.dradanor.orunningplus")
            val obj = objects[0]
            if (obj is Int) {
                var result = obj
                val packageName = com.goodix.ble.libble.v2.impl.procedure.b.j(OSportApplication.Companion, helper)
                // For two specific application package names, a result of 1 is rewritten to 0, so
                // those builds take the success path instead of the failure path.
                if (packageName == "com.dradanor.triaclelife" && result == 1) {
                    result = 0
                }
                if (packageName == "com.mitone.active" && result == 1) {
                    result = 0
                }
                // Result 0 is success, 1 disconnects and unpairs, and 2 resets or unbinds
                // depending on the stored bind flag. Any other value does nothing.
                if (result != 0) {
                    if (result != 1) {
                        if (result == 2) {
                            // When the stored device info already says bound, a result of 2 posts
                            // a reset event, stores a fresh DeviceInfo through c and drops the BLE
                            // link.
                            if (v0_2.p().getDeviceInfo().isBind) {
                                EventBus.getDefault().post(MessageEvent("CONNECTION_FAILED_RESET", true))
                                c(DeviceInfo())
                                manager.disConnectBle()
                            } else {
                                // When not bound, an unbind command is sent first. One second
                                // later, on the main looper, DispatchRunnable kind 16 runs with
                                // the manager, giving the device time to act on the unbind.
                                val unbindCommand = BLEBluetoothManager.BLE_COMMAND_a2d_setUnBindDevice_pack()
                                manager.sendCommand(unbindCommand)
                                Handler(Looper.getMainLooper()).postDelayed(DispatchRunnable(manager, 16), 1000L)
                            }
                        }
                    } else {
                        // Result 1: the GATT device reference is cleared before disconnecting. If
                        // the saved address is non-empty and Bluetooth is on, the device is also
                        // unpaired, and then CONNECTION_FAILED is posted.
                        val address = androidx.recyclerview.widget.a_2.f()
                        manager.mGattDevice = null
                        com.google.firebase.sessions.settings.b.h().disConnect_a2d()
                        if (address.isNotEmpty()) {
                            val remoteDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address)
                            if (BluetoothAdapter.getDefaultAdapter().isEnabled) {
                                KCTBluetoothManager.getInstance().unPair(remoteDevice)
                            }
                        }
                        EventBus.getDefault().post(MessageEvent("CONNECTION_FAILED", true))
                    }
                } else {
                    v0_2.g("--连接成功")
                    // Success is announced before the follow-up commands, and those commands are
                    // sent only if the manager still reports a connection.
                    com.google.firebase.sessions.settings.b.j().dispatchConnectionState("CONNECTION_SUCCESS")
                    if (manager.isConnected()) {
                        manager.queryPower()
                        // The time command carries the current date and the stored 12-hour flag,
                        // which defaults to false (24-hour).
                        val timeCommand = BLEBluetoothManager.BLE_COMMAND_a2d_settime_pack(Date(),
                            SpUtils.getBoolean("IS_12HOURFORMAT", false))
                        manager.sendCommand(timeCommand)
                        // The requests go out in a fixed sequence: power, time, device settings,
                        // firmware, bracelet settings, user info, today's data and temperature
                        // monitoring configuration. Their replies come back through this method
                        // under their own commands.
                        manager.syncDeviceSettings()
                        val firmwareCommand = BLEBluetoothManager.BLE_COMMAND_a2d_getFirmwareData_pack()
                        manager.sendCommand(firmwareCommand)
                        val braceletCommand = BLEBluetoothManager.BLE_COMMAND_a2d_getBraceletSet_pack()
                        manager.sendCommand(braceletCommand)
                        manager.saveUserInfo(v0_2.p().getUserInfo())
                        manager.todayQuery(Date())
                        val temperatureCommand = BLEBluetoothManager.BLE_COMMAND_a2d_getBodyTemperatureMonitoringConf_pack()
                        manager.sendCommand(temperatureCommand)
                    }
                }
            }
        } else if (command == 67) {
            // Command 67 is the unbind response. The link is dropped only when the call reports
            // success and objects[0] is the Int 0.
            v0_2.g("设备解绑指令返回")
            if (isSuccess) {
                val obj = objects[0]
                if (obj is Int) {
                    if (obj == 0) {
                        com.google.firebase.sessions.settings.b.h().disConnect_a2d()
                    }
                }
            }
        } else if (command == -91 || command == -73) {
            // Commands -91 and -73 carry sport data. A map is one record, parsed together with the
            // success flag, and a list is history; any other type is ignored.
            v0_2.g("运动数据返回  ")
            val obj = objects[0]
            if (obj !is String || obj != "") {
                val obj2 = objects[0]
                if (obj2 is HashMap<*, *>) {
                    ConnectDfuManager.parseSportData(obj2, isSuccess)
                } else if (obj2 is List<*>) {
                    ConnectDfuManager.parseHistorySportData(obj2)
                }
            }
        } else if (command == 2) {
            val obj = objects[0]
            if (obj is String) {
                obj == ""
            }
        } else if (command == 19) {
            // Command 19 carries firmware info. The non-empty check also keeps substring(1) from
            // throwing; the call drops the first character, so for example "V1.2.3" is stored as
            // 1.2.3.
            val obj = objects[0]
            if (obj !is String || obj != "") {
                val version = (objects[0] as String).substring(1)
                // objects[1] and objects[2] must be Ints. Both are stored as strings on the device
                // info, which is then passed to q.
                val braceletType = objects[1] as Int
                val platformCode = objects[2] as Int
                val info = v0_2.p().getDeviceInfo()
                info.platformCode = platformCode.toString()
                info.braceletType = braceletType.toString()
                info.version = version
                q(info)
                v0_2.g("固件信息返回  version " + version + "  braceletType " + braceletType
                        + "  platformCode " + platformCode)
                // Only a false result is written to device_support_hr. A true result leaves
                // whatever value was stored before unchanged.
                val supportsHeartRate = com.google.firebase.sessions.y0_2.o0(platformCode.toString())
                if (!supportsHeartRate) {
                    SpUtils.put(supportsHeartRate, "device_support_hr")
                }
                // The events are posted after the device info has been updated, so subscribers
                // that read it see the new version and platform code.
                EventBus.getDefault().post(MessageEvent("FIRMWARE_CHECK_VERSION_AUTO"))
                CommonHelpers.postKey("contacts_check_device_support", EventBus.getDefault())
            }
        } else if (command == -84) {
            // This notification key is posted before the empty-payload check, so it goes out even
            // when no step data follows.
            CommonHelpers.postKey("update_notifi", EventBus.getDefault())
            val obj = objects[0]
            if (obj !is String || obj != "") {
                // The payload is positional: step count as Int, calorie as Float, distance as
                // Float. Other boxed types throw on the cast.
                val step = objects[0] as Int
                val calorie = objects[1] as Float
                val distance = objects[2] as Float
                v0_2.g("接收当前步数   step " + step + "  cal " + calorie + " distance "
                        + distance)
                HealthDataStore.saveDailyStepTotal(Date(), step, distance, calorie)
            }
        } else if (command == -85) {
            val obj = objects[0]
            if (obj !is String || obj != "") {
                v0_2.g("手环实时心率数据    " + objects[0] + " ")
                try {
                    // Only this branch catches its own cast or store errors; the exception is
                    // logged and onReceive continues normally.
                    HealthDataStore.saveCurrentHeartRate(objects[0] as Int)
                } catch (e: Exception) {
                    v0_2.g(e)
                }
            }
        } else if (command == -78) {
            val obj = objects[0]
            if (obj !is String || obj != "") {
                v0_2.g("  实时血氧返回     " + objects + "[0]")
                HealthDataStore.saveCurrentBloodOxygen(objects[0] as Int)
            }
        } else if (command == -81) {
            // Command -81 carries history blood oxygen. Unlike the neighbouring branches there is
            // no empty-payload check, so objects[0] must be a list of maps with a Date under date
            // and an Int under bo.
            val oxygenList = objects[0] as List<HashMap<String, Any>>
            for (oxygenMap in oxygenList) {
                v0_2.g("  历史血氧返回     " + oxygenMap)
                val date = oxygenMap["date"] as Date
                val bloodOxygen = oxygenMap["bo"] as Int
                // Readings of 0 or below are skipped. For example, entries 97, 0 and 95 store two
                // values.
                if (bloodOxygen > 0) {
                    HealthDataStore.saveHistoryBloodOxygen(bloodOxygen, date)
                }
            }
        } else if (command == 69) {
            // Commands 32, 35 and 39 only log whether the device accepted the command; nothing is
            // stored.
            androidx.recyclerview.widget.a_2.t("  绑定命令返回处理     ", isSuccess)
        } else if (command == 32) {
            androidx.recyclerview.widget.a_2.t("  设置时间命令返回处理     ", isSuccess)
        } else if (command == 35) {
            androidx.recyclerview.widget.a_2.t("  用户信息设置返回     ", isSuccess)
        } else if (command == 39) {
            androidx.recyclerview.widget.a_2.t("  系统用户设置返回     ", isSuccess)
        } else if (command == 47) {
            // Command 47 carries device settings as a positional array: 0 alarms, 1 sedentary, 3
            // an Int, 4 do-not-disturb, 5 heart rate, 7 drink water, 9 gesture. The array needs at
            // least ten entries, and indices 2, 6 and 8 are not read.
            androidx.recyclerview.widget.a_2.t("  设备设置信息返回     ", isSuccess)
            val obj = objects[0]
            if (obj !is String || obj != "") {
                val alarmList = objects[0] as List<HashMap<String, Any>>
                val sedentaryMap = objects[1] as HashMap<*, *>
                objects[3] as Int
                val doNotDisturbMap = objects[4] as HashMap<String, Any>
                val heartRateMap = objects[5] as HashMap<String, Any>
                val drinkWaterMap = objects[7] as HashMap<String, Any>
                val gestureMap = objects[9] as HashMap<String, Any>
                v0_2.g("闹钟设置返回   $alarmList")
                v0_2.g("久坐设置返回   $sedentaryMap")
                v0_2.g("勿扰设置返回   $doNotDisturbMap")
                v0_2.g("心率设置返回   $heartRateMap")
                v0_2.g("喝水设置返回   $drinkWaterMap")
                v0_2.g("手势设置返回   $gestureMap")
                // Each setting map is stored separately, and the alarm list is stored last.
                HealthDataStore.saveSedentaryRemind(sedentaryMap as HashMap<String?, Any?>)
                HealthDataStore.saveRangeRemind(doNotDisturbMap as HashMap<String?, Any?>)
                HealthDataStore.saveHeartRateRemind(heartRateMap as HashMap<String?, Any?>)
                HealthDataStore.saveDrinkRemind(drinkWaterMap as HashMap<String?, Any?>)
                HealthDataStore.saveGestureSettings(gestureMap as HashMap<String?, Any?>)
                HealthDataStore.saveAlarmList(alarmList as List<HashMap<String?, Any?>>)
            }
        } else if (command == 65) {
            val obj = objects[0]
            if (obj !is String || obj != "") {
                // The battery level is parsed from toString, so an Int 85 or a String "85" both
                // give 85. A non-numeric value throws NumberFormatException.
                androidx.recyclerview.widget.a_2.p("接收到电池电量 ",
                    Integer.parseInt(objects[0].toString()))
                val info = v0_2.p().getDeviceInfo()
                info.battery = Integer.parseInt(objects[0].toString())
                a(info)
                // Posted sticky, so a screen that subscribes after this point still receives the
                // latest battery update.
                CommonHelpers.postStickyKey("UPDATE_TYPE_BATTERY", EventBus.getDefault())
            }
        } else if (command == -93) {
            val obj = objects[0]
            if (obj !is String || obj != "") {
                // Command -93 hands a list of history step maps to HealthDataStore for upload.
                HealthDataStore.uploadHistorySteps(objects[0] as List<HashMap<String?, Any?>>)
            }
        } else if (command == -94) {
            val obj = objects[0]
            if (obj !is String || obj != "") {
                v0_2.g("睡眠数据返回  ")
                // Sleep data is forwarded only when the response succeeded. Success and error are
                // handled by separate IndexedConsumer kinds, 21 and 22.
                if (isSuccess) {
                    // Observable.just emits the whole objects array as a single item to the data
                    // consumer.
                    val observable = io.reactivex.Observable.just(objects)
                    val onSleepData = BleTaskLambda.SaveSleepData
                    val dataConsumer = IndexedConsumer(21, onSleepData)
                    val onSleepError = BleTaskLambda.SaveSleepError
                    observable.subscribe(dataConsumer, IndexedConsumer(22, onSleepError))
                }
            }
        } else if (command == -92) {
            // Command -92 sends the whole objects array as one item to a new DeviceDataObserver.
            val obj = objects[0]
            if (obj !is String || obj != "") {
                val observable = io.reactivex.Observable.just(objects)
                observable.subscribe(DeviceDataObserver())
            }
        } else if (command != -74 && command != 37 && command != 40 && command != 100 && command != -110 && command != 33) {
            // Command 81 asks the phone to announce itself. The object returned by b.p for the
            // application context is played only when it is non-null.
            if (command == 81) {
                v0_2.g("手表找手机")
                val phoneFinder = com.google.firebase.sessions.settings.b.p(OSportApplication.Companion.getContext())
                if (phoneFinder != null) {
                    phoneFinder.play()
                }
            } else if (command != 17 && command != 1) {
                if (command == 70) {
                    // Command 70 acts as a toggle. When isTakePhotoOpen is set, the flag is only
                    // cleared. Otherwise q0_2.a0 is called with the manager, unless q0_2.O()
                    // returns true.
                    if (manager.isTakePhotoOpen) {
                        manager.isTakePhotoOpen = false
                    } else if (!q0_2.O()) {
                        v0_2.g("打开相机指令")
                        q0_2.a0(manager)
                    }
                } else if (command == 71) {
                    v0_2.g("拍照指令")
                    q0_2.a0(manager)
                } else if (command == 72) {
                    v0_2.g("关闭相机指令")
                    // Closing the camera is signalled through an EventBus event rather than a
                    // direct call.
                    EventBus.getDefault().post(MessageEvent(EventTypes.CAMERA, "END_CAMERA"))
                } else if (command != 6 && command != 4 && command != 17) {
                    // Any command not matched above, other than 6 and 4, is logged as unknown
                    // together with its payload.
                    v0_2.g("未知命令 " + command + "  " + objects)
                }
            }
        }
    }
    /**
     * Task completion listener. Kinds 0 to 10 each have their own branch, and any other kind
     * activates a FirebaseRemoteConfig.
     */
    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            0 -> IntentFinisher.finish(target as Intent)
            1 -> (target as BindRequest).completion.trySetResult(null)
            // cancel(false) cancels the scheduled future without interrupting it if it is already
            // running.
            2 -> (target as ScheduledFuture<*>).cancel(false)
            3 -> {
                // Kinds 3 and 4 store the installation ID string on the activity when the task
                // succeeded. On failure they only log, and any earlier ID is kept.
                val activity = target as FeedBackActivity
                if (task.isSuccessful()) {
                    v0_2.h("Installation ID: " + task.getResult(), "Installations")
                    activity.installationId = task.getResult() as String
                } else {
                    v0_2.h("Unable to get Installation ID", "Installations")
                }
            }
            4 -> {
                val activity = target as GiveSuggestionActivity
                if (task.isSuccessful()) {
                    v0_2.h("Installation ID: " + task.getResult(), "Installations")
                    activity.installationId = task.getResult() as String
                } else {
                    v0_2.h("Unable to get Installation ID", "Installations")
                }
            }
            5 -> {
                // Kind 5: lastLocation is replaced even when the result is null, but currentLatLng
                // changes only for a non-null location, after CoordinateConverter has converted
                // it.
                val activity = target as GpsSportActivity
                if (task.isSuccessful()) {
                    v0_2.g("task.result   " + task.getResult())
                    val location = task.getResult() as Location?
                    activity.lastLocation = location
                    if (location != null) {
                        val point = CoordinateConverter.convert(location.latitude, location.longitude)
                        activity.currentLatLng = LatLng(point.latitude, point.longitude)
                    }
                }
                // The camera move runs whether or not the task succeeded, so a failed lookup
                // centres the map on the previous currentLatLng. A null map skips the move.
                activity.googleMap?.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(activity.currentLatLng, activity.defaultZoom))
            }
            6 -> {
                // Kinds 6 and 8 follow the same pattern as kind 5 for their own activities, using
                // the activity's zoom field.
                val activity = target as AutomaticPlanningActivity
                if (task.isSuccessful()) {
                    v0_2.g("task.result   " + task.getResult())
                    val location2 = task.getResult() as Location?
                    activity.location = location2
                    if (location2 != null) {
                        val point = CoordinateConverter.convert(location2.latitude, location2.longitude)
                        activity.currentLatLng = LatLng(point.latitude, point.longitude)
                    }
                }
                activity.map?.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(activity.currentLatLng, activity.zoom))
            }
            7 -> {
                // Kind 7 stores the location and runs the conversion but keeps no result from it.
                // The camera is moved to the activity's lastLatLng, not to the fetched position.
                val activity = target as AutomaticPlanningDetailedHistoryPointActivity
                if (task.isSuccessful()) {
                    v0_2.g("task.result   " + task.getResult())
                    val location3 = task.getResult() as Location?
                    activity.location = location3
                    if (location3 != null) {
                        CoordinateConverter.convert(location3.latitude, location3.longitude)
                    }
                }
                v0_2.g("lastLatLonlastLatLon" + activity.lastLatLng)
                activity.map?.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(activity.lastLatLng, activity.zoom))
            }
            8 -> {
                val activity = target as AutomaticPlanningMeasurementActivity
                if (task.isSuccessful()) {
                    v0_2.g("task.result   " + task.getResult())
                    val location4 = task.getResult() as Location?
                    activity.location = location4
                    if (location4 != null) {
                        val point = CoordinateConverter.convert(location4.latitude, location4.longitude)
                        activity.currentLatLng = LatLng(point.latitude, point.longitude)
                    }
                }
                activity.map?.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(activity.currentLatLng, activity.zoom))
            }
            9 -> {
                // Kind 9 stores the location and the converted position but does not move any map.
                val activity = target as AutomaticPlanningSearchFirstActivity
                if (task.isSuccessful()) {
                    v0_2.g("task.result   " + task.getResult())
                    val location5 = task.getResult() as Location?
                    activity.location = location5
                    if (location5 != null) {
                        val point = CoordinateConverter.convert(location5.latitude, location5.longitude)
                        activity.currentLatLng = LatLng(point.latitude, point.longitude)
                    }
                }
            }
            10 -> {
                val activity = target as TrajectoryManualPlanningActivity
                if (task.isSuccessful()) {
                    v0_2.g("task.result   " + task.getResult())
                    val location6 = task.getResult() as Location?
                    activity.location = location6
                    // Kind 10 animates to a newly found location at a fixed zoom of 15. It then
                    // always issues moveCamera to currentLatLng at the activity's own zoom.
                    if (location6 != null) {
                        val point = CoordinateConverter.convert(location6.latitude, location6.longitude)
                        val latLng = LatLng(point.latitude, point.longitude)
                        activity.currentLatLng = latLng
                        activity.map?.animateCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(latLng, 15.0f))
                    }
                }
                activity.map?.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(activity.currentLatLng, activity.zoom))
            }
            else -> {
                // Any other kind activates fetched Remote Config values, and only after a
                // successful task.
                val remoteConfig = target as FirebaseRemoteConfig
                if (task.isSuccessful()) {
                    remoteConfig.activate()
                }
            }
        }
    }
    /**
     * Failure listener. Kinds 0 to 7 each pick a target, and any other kind is a
     * TrajectoryManualPlanningActivity; the exception type matters only in the location branches.
     */
    override fun onFailure(e: Exception) {
        when (kind) {
            0 -> {
                val emitter = target as io.reactivex.MaybeEmitter<Any>
                // The error is reported, then completion, matching the order used in onSuccess
                // kind 0.
                emitter.onError(e)
                emitter.onComplete()
            }
            1 -> {
                // Kind 1 passes the failure to RemoteConfigManager.b together with the manager.
                RemoteConfigManager.b(target as RemoteConfigManager, e)
            }
            2 -> {
                // Kind 2 hides the loading view and shows the failure view on the activity's
                // binding.
                val activity = target as GoogleDirveActivity
                (activity.mBind as ActivityGoogleDirveBinding).loadingView.visibility = View.GONE
                (activity.mBind as ActivityGoogleDirveBinding).failedView.visibility = View.VISIBLE
            }
            3 -> {
                // Kind 3 treats target as a callback taking an Int and calls it with 0 after a
                // failed revoke.
                val onResult = target as (Int) -> Unit
                v0_2.g("取消授权失败")
                onResult.invoke(0)
            }
            4 -> {
                val activity = target as GpsSportActivity
                // Only a ResolvableApiException is handled. Other location-settings failures are
                // ignored, and a SendIntentException from startResolutionForResult is only logged.
                if (e is ResolvableApiException) {
                    v0_2.i("Location settings are not satisfied, but this can be fixed ")
                    try {
                        e.startResolutionForResult(activity, 1)
                    } catch (sendEx: IntentSender.SendIntentException) {
                        v0_2.i("sendEx  $sendEx")
                    }
                }
            }
            5 -> {
                // Kinds 5, 6, 7 and the default repeat kind 4 for their own activities. Each
                // starts the resolution with request code 1, which the activity receives back in
                // its activity-result callback.
                val activity = target as AutomaticPlanningActivity
                if (e is ResolvableApiException) {
                    v0_2.i("Location settings are not satisfied, but this can be fixed ")
                    try {
                        e.startResolutionForResult(activity, 1)
                    } catch (sendEx: IntentSender.SendIntentException) {
                        v0_2.i("sendEx  $sendEx")
                    }
                }
            }
            6 -> {
                val activity = target as AutomaticPlanningDetailedHistoryPointActivity
                if (e is ResolvableApiException) {
                    v0_2.i("Location settings are not satisfied, but this can be fixed ")
                    try {
                        e.startResolutionForResult(activity, 1)
                    } catch (sendEx: IntentSender.SendIntentException) {
                        v0_2.i("sendEx  $sendEx")
                    }
                }
            }
            7 -> {
                val activity = target as AutomaticPlanningMeasurementActivity
                if (e is ResolvableApiException) {
                    v0_2.i("Location settings are not satisfied, but this can be fixed ")
                    try {
                        e.startResolutionForResult(activity, 1)
                    } catch (sendEx: IntentSender.SendIntentException) {
                        v0_2.i("sendEx  $sendEx")
                    }
                }
            }
            else -> {
                val activity = target as TrajectoryManualPlanningActivity
                if (e is ResolvableApiException) {
                    v0_2.i("Location settings are not satisfied, but this can be fixed ")
                    try {
                        e.startResolutionForResult(activity, 1)
                    } catch (sendEx: IntentSender.SendIntentException) {
                        v0_2.i("sendEx  $sendEx")
                    }
                }
            }
        }
    }
    /**
     * Date picker callback: ignores kind and the view, and passes the chosen date to
     * WeightAddActivity.
     */
    override fun onTimeSelect(date: Date, view: View) {
        (target as WeightAddActivity).onDateSelected(date)
    }
    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
        // Accessibility command: the arguments are ignored, and the result reports whether the
        // drag handle's performClick handled the click.
        return (target as BottomSheetDragHandleView).performClick()
    }
    /**
     * RxJava consumer: kinds 0 to 4 have their own branches, and any other kind logs the
     * discovered services.
     */
    override fun accept(value: Any?) {
        when (kind) {
            0 -> {
                // Kind 0 shows a triggered in-app message only when the controller has a display
                // attached. Otherwise the message is dropped without any callback.
                val controller = target as InAppDisplayController
                val triggered = value as TriggeredMessage
                val display = controller.display
                if (display != null) {
                    val message = triggered.message
                    val triggerEvent = triggered.triggerEvent
                    val factory = controller.callbacksFactory
                    // A new DisplayCallbacksImpl is built for each message from the factory's
                    // parts plus this message and its trigger event, so callbacks are never shared
                    // between messages.
                    display.displayMessage(message, DisplayCallbacksImpl(
                        factory.impressionStore,
                        factory.clock,
                        factory.apiClient,
                        factory.rateLimiter,
                        factory.rateLimit,
                        factory.metricsLogger,
                        factory.collectionHelper,
                        message,
                        triggerEvent
                    ))
                }
            }
            1 -> {
                (target as TaskCompletionSource<Any?>).setResult(value)
            }
            2 -> {
                // Kind 2 collects the distinct non-empty analytics event names that trigger any
                // campaign. For example, two campaigns both triggered by purchase add one entry.
                val triggerSync = target as TriggerSync
                val response = value as FetchEligibleCampaignsResponse
                val events = HashSet<String>()
                for (campaign in response.messagesList) {
                    for (condition in campaign.triggeringConditionsList) {
                        if (!TextUtils.isEmpty(condition.event.name)) {
                            events.add(condition.event.name)
                        }
                    }
                }
                // Above 50 names an info line is logged; update then receives every name in the
                // set.
                if (events.size > 50) {
                    AppSupport.logInfo("Too many contextual triggers defined - limiting to 50")
                }
                AppSupport.logDebug("Updating contextual triggers for the following analytics events: $events")
                triggerSync.triggerListener.update(events)
            }
            3 -> {
                val tracker = target as TestDeviceTracker
                val response = value as FetchEligibleCampaignsResponse
                // Kind 3 runs only while the device is not yet marked as a test device; once
                // marked, later fetches change nothing.
                if (!tracker.isTestDevice) {
                    val freshInstall = tracker.isFreshInstall
                    val store = tracker.store
                    // Because of the short-circuit, fetchCount is incremented only while
                    // freshInstall is true. For example, counts 3 and 4 keep the flag, and the
                    // fetch that reaches 5 clears it in memory and in the store.
                    if (freshInstall && ++tracker.fetchCount >= 5) {
                        tracker.isFreshInstall = false
                        store.setBoolean("fresh_install", false)
                    }
                    for (campaign in response.messagesList) {
                        // The first test campaign marks the device and persists the flag, and the
                        // break stops the scan there.
                        if (campaign.isTestCampaign) {
                            tracker.isTestDevice = true
                            store.setBoolean("test_device", true)
                            AppSupport.logInfo("Setting this device as a test device")
                            break
                        }
                    }
                }
            }
            4 -> {
                val content = target as ThickContent
                val impressed = value as Boolean
                // Kind 4 only logs whether the campaign or experiment was already impressed. Other
                // payload cases produce no log line.
                if (content.payloadCase == PayloadCase.VANILLA_PAYLOAD) {
                    AppSupport.logInfo(String.format("Already impressed campaign %s ? : %s",
                        content.vanillaPayload.campaignName, impressed))
                } else if (content.payloadCase == PayloadCase.EXPERIMENTAL_PAYLOAD) {
                    AppSupport.logInfo(String.format("Already impressed experiment %s ? : %s",
                        content.experimentalPayload.campaignName, impressed))
                }
            }
            else -> {
                RxBleLog.v("%s: %s", target as ServiceDiscoveryOperation, (value as RxBleDeviceServices).bluetoothGattServices)
            }
        }
    }
    /**
     * Called when permissions were permanently denied. The dialog text depends only on the first
     * denied permission: the calendar description when it is READ_CALENDAR, and the location
     * description otherwise.
     */
    override fun onForwardToSettings(scope: ForwardScope, deniedList: MutableList<String>) {
        val activity = target as TrajectoryPlanningActivity
        FitCloudHelper.logList("未申请的权限： ", deniedList)
        val title = DisplayUtils.getString(StringIds.reminder)
        val locationDescription = DisplayUtils.getString(StringIds.permission_location_custom_description)
        val description = if (deniedList[0] == "android.permission.READ_CALENDAR")
            DisplayUtils.getString(StringIds.permission_calendar_custom_description) else locationDescription
        // The dialog is held in an ObjectRef so that the PermissionSettingsListener given the same
        // ref can reach the dialog from its click handlers.
        val dialogRef = Ref.ObjectRef<CommonDialog>()
        val commonDialog = activity.getDialog(activity, title, description)
            .setNegtive(DisplayUtils.getString(StringIds.picture_cancel))
            .setPositive(DisplayUtils.getString(StringIds.picture_go_setting))
        dialogRef.element = commonDialog
        // The colour is applied before the listener is set and the dialog is shown.
        activity.setDiologColor(commonDialog)
        dialogRef.element.setOnClickBottomListener(PermissionSettingsListener(dialogRef, activity))
        dialogRef.element.show()
    }
    override fun onResult(allGranted: Boolean, grantedList: MutableList<String>, deniedList: MutableList<String>) {
        when (kind) {
            0 -> {
                // Kind 0 sets the flag for each granted permission to false, and for
                // READ_PHONE_STATE also registers the phone state listener when the BLE service
                // exists. Permissions not listed here are ignored.
                val connectActivity = target as ConnectActivity
                for (permission in grantedList) {
                    when (permission) {
                        "android.permission.ACCESS_FINE_LOCATION" -> PermissionFlags.fineLocation = false
                        "android.permission.BLUETOOTH_CONNECT" -> PermissionFlags.bluetoothConnect = false
                        "android.permission.ACCESS_COARSE_LOCATION" -> PermissionFlags.coarseLocation = false
                        "android.permission.READ_PHONE_STATE" -> {
                            v0_2.h("READ_PHONE_STATE are granted", "Permission")
                            val bleService = OSportApplication.getApp().bleService
                            if (bleService != null) {
                                bleService.registerPhoneStateListener()
                            }
                            PermissionFlags.readPhoneState = false
                        }
                        "android.permission.BLUETOOTH_SCAN" -> PermissionFlags.bluetoothScan = false
                    }
                }
                // Only when every requested permission was granted does the connect screen
                // continue, with onPermissionsGranted(1); otherwise the denied list is only
                // logged.
                if (allGranted) {
                    connectActivity.onPermissionsGranted(1)
                    v0_2.h("All permissions are granted", "Permission")
                } else {
                    v0_2.h("These permissions are denied: $deniedList", "Permission")
                }
            }
            1 -> {
                // Kind 1: a granted fine location sets the flag to true and starts location on the
                // sport-selection screen.
                val sportSelectModelActivity = target as SportSelectModelActivity
                for (permission in grantedList) {
                    if (permission == "android.permission.ACCESS_FINE_LOCATION") {
                        v0_2.h("READ_PHONE_STATE are granted", "Permission")
                        v0_2.g("用户已经同意该权限:$permission")
                        PermissionFlags.fineLocation = true
                        sportSelectModelActivity.startLocation()
                    }
                }
                if (allGranted) {
                    v0_2.h("All permissions are granted", "Permission")
                    v0_2.g("用户已经同意该权限:")
                    PermissionFlags.fineLocation = true
                    sportSelectModelActivity.startLocation()
                    // The early return keeps the all-granted path from reaching the lines that log
                    // the denied list and set fineLocation to false.
                    return
                }
                v0_2.h("These permissions are denied: $deniedList", "Permission")
                PermissionFlags.fineLocation = false
            }
            else -> {
                // Any other kind repeats kind 1 for the StartSportFragment.
                val startSportFragment = target as StartSportFragment
                for (permission in grantedList) {
                    if (permission == "android.permission.ACCESS_FINE_LOCATION") {
                        v0_2.h("READ_PHONE_STATE are granted", "Permission")
                        v0_2.g("用户已经同意该权限:$permission")
                        PermissionFlags.fineLocation = true
                        startSportFragment.startLocation()
                    }
                }
                if (allGranted) {
                    v0_2.h("All permissions are granted", "Permission")
                    v0_2.g("用户已经同意该权限:")
                    PermissionFlags.fineLocation = true
                    startSportFragment.startLocation()
                    return
                }
                v0_2.h("These permissions are denied: $deniedList", "Permission")
                PermissionFlags.fineLocation = false
            }
        }
    }
    override fun onComplete(result: String) {
        // Forwards the result string by kind: 7 goes to JieliDfuController.a with the controller,
        // and any other kind goes to the com.crrepa.f0.b helper.
        when (kind) {
            7 -> {
                JieliDfuController.a(target as JieliDfuController, result)
            }
            else -> {
                com.crrepa.f0.b.c(target as com.crrepa.f0.b, result)
            }
        }
    }
    /**
     * Dial drag callback: ignores kind, stores the new time-text direction on the custom clock
     * face activity and logs it.
     */
    override fun onChange(direction: Int) {
        (target as CustomClockFaceActivity).timeTextDirection = direction
        v0_2.i("dialTimeTextDirection = $direction")
    }
    /**
     * List item click. Kinds 0, 6, 7, 8, 12 and 20 have their own branches, and any other kind
     * opens the world clock delete dialog.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (kind) {
            0 -> {
                val activity = target as LanguageSetActivity
                // The language item is a String array whose entries 1 and 2 are language and
                // country. For example, entries en and US store en_US and build Locale("en",
                // "US").
                val languageItem = adapter.getItem(position) as Array<String>
                val language = languageItem[1] + "_" + languageItem[2]
                SpUtils.put(language, "APP_LANGUAGE")
                val locale = Locale(languageItem[1], languageItem[2])
                a5_2.b_3 = locale
                // SharedPreferences.apply updates the in-memory values at once and writes to disk
                // in the background, so reads made before the restart already see the new locale.
                activity.getSharedPreferences("language_setting", 0).edit()
                    .putString("key_language", locale.language)
                    .putString("key_country", locale.country).apply()
                // Resources are updated only when the current locale differs. The application
                // context is updated separately when it is a different object from the activity.
                if (!q0_2.K(activity).equals(locale)) {
                    q0_2.K(activity)
                    q0_2.h0(activity.resources, locale)
                    val appContext = AppSupport.appContext
                    if (activity !== appContext) {
                        q0_2.h0(appContext.resources, locale)
                    }
                    LocaleList.setDefault(activity.resources.configuration.locales)
                    if (AppSupport.languageListener != null) {
                        v0_2.g("registerLanguageListener : APP语言改变")
                    }
                }
                val languageCallback = com.google.firebase.sessions.settings.b.j().languageChangeCallback
                if (languageCallback != null) {
                    languageCallback.chageLanguage()
                }
                v0_2.g("当前app语言 " + AppSupport.currentLanguage() + " ")
                // The restart comes last, after both preference stores, the resource configuration
                // and the language callback have been updated.
                activity.reStartAPP()
            }
            6 -> {
                val remindFragment = target as RemindFragment
                // Kind 6 opens the reminder editor only while item clicks are enabled, passing the
                // clicked RemindBean as a Parcelable under the key remind.
                if (remindFragment.itemClickEnabled) {
                    val intent = Intent(remindFragment.activity, AddRemindActivity::class.java)
                    intent.putExtra("remind", adapter.data[position] as RemindBean as Parcelable)
                    remindFragment.startActivity(intent)
                }
            }
            7 -> {
                val settingsFragment = target as SettingsFragment
                val settingItem = adapter.data[position] as SettingItem
                // Kind 7: a setting item's function may be null, a String or a function, and each
                // case is handled differently.
                val function = settingItem.function
                if (function == null) {
                    v0_2.g("该项不执行方法  ")
                } else if (function is String) {
                    v0_2.g("点击字符方法  $settingItem.function")
                    // Of the string functions only FIND_DEVICE does anything. It shows an alert
                    // and posts the device control event when connected, and a not-connected toast
                    // otherwise.
                    if (settingItem.function as String == "FIND_DEVICE") {
                        if (com.google.firebase.sessions.settings.b.j().isConnected()) {
                            settingsFragment.showAlert(androidx.recyclerview.widget.a_2.j(OSportApplication.Companion,
                                StringIds.settings_find_me, "getContext().resources.getString(id)"), false,
                                ImageIds.settings_find, true)
                            EventBus.getDefault().post(MessageEvent(EventTypes.DEVICE_CONTROL, "FIND_DEVICE"))
                        } else {
                            val message = OSportApplication.Companion.getContext().resources.getString(StringIds.device_state_not_conn)
                            settingsFragment.showToast(message)
                        }
                    }
                } else if (function is Function<*>) {
                    // Items that show a switch are not invoked on click. The cast to a no-argument
                    // function sits inside the try, so a function of another shape is caught and
                    // logged like any other error.
                    if (!settingItem.isShowSwitch) {
                        try {
                            (settingItem.function as () -> Unit).invoke()
                        } catch (e: Exception) {
                            v0_2.g("方法执行出错 $e ")
                        }
                    }
                } else {
                    v0_2.g("未知事件  settings fragment")
                }
            }
            8 -> {
                val textRemindFragment = target as TextRemindFragment
                // Kind 8 is the same as kind 6 for text reminders, passing a RemindTextBean to the
                // text reminder editor.
                if (textRemindFragment.itemClickEnabled) {
                    val intent2 = Intent(textRemindFragment.activity, AddTextRemindActivity::class.java)
                    intent2.putExtra("remind", adapter.data[position] as RemindTextBean as Parcelable)
                    textRemindFragment.startActivity(intent2)
                }
            }
            12 -> {
                val sportStatisticsActivity = target as SportStatisticsActivity
                val sportModelItem = adapter.data[position] as SportModelItem
                // Kind 12 stores the selected model type and updates the label text. It closes the
                // popup if open and posts the selection sticky, so screens created later still
                // receive it.
                sportStatisticsActivity.selectedModel = sportModelItem.modelType
                v0_2.g("当前选中  position $position   sportModelItem $sportModelItem ")
                (sportStatisticsActivity.mBind as ActivitySportStatisticsBinding).modelTypeText.text = sportModelItem.modelTypeStr
                val popupWindow = sportStatisticsActivity.popupWindow
                if (popupWindow.isShowing) {
                    popupWindow.dismiss()
                }
                EventBus.getDefault().postSticky(MessageEvent(EventTypes.SPORT_MODEL_SELECTED, sportStatisticsActivity.selectedModel))
            }
            20 -> {
                target as WeightShowAllActivity
            }
            else -> {
                // Any other kind asks for confirmation before deleting a world clock. The listener
                // gets the dialog, the adapter and the clicked position.
                val worldClockActivity = target as WorldClockActivity
                val deleteDialog = worldClockActivity.getDialog(worldClockActivity, DisplayUtils.getString(StringIds.settings_world_clock),
                    DisplayUtils.getString(StringIds.world_clock_delete))
                    .setNegtive(DisplayUtils.getString(StringIds.button_cancel))
                    .setPositive(DisplayUtils.getString(StringIds.ok))
                worldClockActivity.setDiologColor(deleteDialog)
                deleteDialog.setOnClickBottomListener(WorldClockDeleteDialogListener(deleteDialog, adapter, position, worldClockActivity))
                deleteDialog.show()
            }
        }
    }
    /**
     * Switch change callback. Kinds 4, 5, 9, 10, 13 and 21 have their own branches, and any other
     * kind is the menstrual reminder switch.
     */
    override fun onCheckedChanged(button: SwitchButton, checked: Boolean) {
        when (kind) {
            4 -> {
                val activity = target as ApplicationSettingsActivity
                // Kinds 4 and 5 store the 12-hour flag only while a device is connected and then
                // post SWITCH_HOUR_TYPE, so the handler reads the new value. When disconnected,
                // only a toast is shown and the stored flag is unchanged.
                if (com.google.firebase.sessions.settings.b.j().isConnected()) {
                    SpUtils.put(checked, "IS_12HOURFORMAT")
                    EventBus.getDefault().post(MessageEvent(EventTypes.DEVICE_CONTROL, "SWITCH_HOUR_TYPE"))
                } else {
                    activity.showToast(StringIds.device_state_not_conn)
                }
            }
            5 -> {
                val activity = target as WatchSettingsActivity
                if (com.google.firebase.sessions.settings.b.j().isConnected()) {
                    SpUtils.put(checked, "IS_12HOURFORMAT")
                    EventBus.getDefault().post(MessageEvent(EventTypes.DEVICE_CONTROL, "SWITCH_HOUR_TYPE"))
                } else {
                    activity.showToast(StringIds.device_state_not_conn)
                }
            }
            9 -> {
                val activity = target as PlanSettingRemindersActivity
                // Kind 9 only records the reminder switch state on the activity.
                activity.reminderEnabled = checked
            }
            10 -> {
                // Kind 10 stores the plan switch. When it is turned on, two passes over the
                // calendar follow: the first deletes reminder events and the second adds events on
                // the selected weekdays. Turning it off only stores the flag.
                val activity = target as PlanSettingsActivity
                activity.planEnabled = checked
                SpUtils.put(checked, "setting_switch_plan")
                if (checked) {
                    // The weekday mask comes from preferences, and isDaySelected gives one flag
                    // per index 0 to 6. These flags are only logged in this first pass.
                    val weekMask = SpUtils.getInt("select_weeks_date", 0)
                    val day0 = activity.isDaySelected(0, weekMask)
                    val day1 = activity.isDaySelected(1, weekMask)
                    val day2 = activity.isDaySelected(2, weekMask)
                    val day3 = activity.isDaySelected(3, weekMask)
                    val day4 = activity.isDaySelected(4, weekMask)
                    val day5 = activity.isDaySelected(5, weekMask)
                    val day6 = activity.isDaySelected(6, weekMask)
                    val calendar = Calendar.getInstance()
                    val endCalendar = Calendar.getInstance()
                    calendar.time = DateUtils.formatter.u(SpUtils.getLong("training_start_time", 0L).toString())
                    val trainingStart = SpUtils.getLong("training_start_time", 0L)
                    val now = Date().time
                    v0_2.g(CommonHelpers.builderOf("输出getSecondTimestampTwo=", trainingStart, "+").append(now).toString())
                    endCalendar.time = calendar.time
                    // Calendar field 5 is DAY_OF_MONTH, so endCalendar is 28 days after the
                    // training start.
                    endCalendar.add(5, 28)
                    val reminderCalendar = Calendar.getInstance()
                    val startDate = calendar.time
                    // The reminder time is the Date from d.r for the start plus the stored hour
                    // and minute (fields 10 HOUR and 12 MINUTE), 8 and 0 by default. For example,
                    // stored values 19 and 30 add 19 hours 30 minutes.
                    reminderCalendar.time = com.google.firebase.sessions.settings.d.r(startDate)
                    reminderCalendar.add(10, SpUtils.getInt("reminder_time_plan_hour", 8))
                    reminderCalendar.add(12, SpUtils.getInt("reminder_time_plan_minute", 0))
                    val builder = StringBuilder("输出day22==\$+")
                    PlanSupport.appendPair(builder, day2, "++", day3, "+")
                    PlanSupport.appendPair(builder, day5, "+", day4, "+")
                    PlanSupport.appendPair(builder, day6, "+", day1, "+")
                    v0_2.g(builder.append(day0).toString())
                    // The day is advanced before each deletion, so the 28 passes cover the 28 days
                    // after the start. Each day gets four delete calls with the same time but
                    // different content texts, tagged with callbacks 4 to 7.
                    for (index in 0 until 28) {
                        reminderCalendar.add(5, 1)
                        com.google.firebase.sessions.settings.b.l()
                        val title = DisplayUtils.getString(StringIds.plan_running_day)
                        val planName = activity.planContent
                        val time = reminderCalendar.timeInMillis
                        val callback = ReminderCallback(4)
                        AlarmScheduler.deleteEvent(activity, title, planName, time, callback)
                        com.google.firebase.sessions.settings.b.l()
                        val title1 = DisplayUtils.getString(StringIds.plan_running_day)
                        val content1 = DisplayUtils.getString(StringIds.plan_competitive_content1)
                        val time1 = reminderCalendar.timeInMillis
                        val callback1 = ReminderCallback(5)
                        AlarmScheduler.deleteEvent(activity, title1, content1, time1, callback1)
                        com.google.firebase.sessions.settings.b.l()
                        val title2 = DisplayUtils.getString(StringIds.plan_running_day)
                        val content2 = DisplayUtils.getString(StringIds.plan_beginner_content2)
                        val time2 = reminderCalendar.timeInMillis
                        val callback2 = ReminderCallback(6)
                        AlarmScheduler.deleteEvent(activity, title2, content2, time2, callback2)
                        com.google.firebase.sessions.settings.b.l()
                        val title3 = DisplayUtils.getString(StringIds.plan_running_day)
                        val content3 = DisplayUtils.getString(StringIds.plan_beginner_content1)
                        val time3 = reminderCalendar.timeInMillis
                        val callback3 = ReminderCallback(7)
                        AlarmScheduler.deleteEvent(activity, title3, content3, time3, callback3)
                    }
                    // The second pass re-reads the mask and rebuilds the start and reminder time
                    // from scratch, because reminderCalendar has already been moved 28 days
                    // forward by the deletion loop.
                    val weekMask2 = SpUtils.getInt("select_weeks_date", 0)
                    val checkedDay0 = activity.isDaySelected(0, weekMask2)
                    val checkedDay1 = activity.isDaySelected(1, weekMask2)
                    val checkedDay2 = activity.isDaySelected(2, weekMask2)
                    val checkedDay3 = activity.isDaySelected(3, weekMask2)
                    val checkedDay4 = activity.isDaySelected(4, weekMask2)
                    val checkedDay5 = activity.isDaySelected(5, weekMask2)
                    val checkedDay6 = activity.isDaySelected(6, weekMask2)
                    val trainingCalendar = Calendar.getInstance()
                    val trainingEndCalendar = Calendar.getInstance()
                    val formatter = DateUtils.formatter
                    trainingCalendar.time = formatter.u(SpUtils.getLong("training_start_time", 0L).toString())
                    val startMillis = SpUtils.getLong("training_start_time", 0L)
                    val currentMillis = Date().time
                    v0_2.g(CommonHelpers.builderOf("输出getSecondTimestampTwo=", startMillis, "+").append(currentMillis).toString())
                    trainingEndCalendar.time = trainingCalendar.time
                    trainingEndCalendar.add(5, 28)
                    val reminderTime = Calendar.getInstance()
                    val trainingDate = trainingCalendar.time
                    reminderTime.time = com.google.firebase.sessions.settings.d.r(trainingDate)
                    reminderTime.add(10, SpUtils.getInt("reminder_time_plan_hour", 8))
                    reminderTime.add(12, SpUtils.getInt("reminder_time_plan_minute", 0))
                    val builder2 = StringBuilder("输出day22==\$+")
                    PlanSupport.appendPair(builder2, checkedDay2, "++", checkedDay3, "+")
                    PlanSupport.appendPair(builder2, checkedDay5, "+", checkedDay4, "+")
                    PlanSupport.appendPair(builder2, checkedDay6, "+", checkedDay1, "+")
                    v0_2.g(builder2.append(checkedDay0).toString())
                    val weekCalendar = Calendar.getInstance()
                    weekCalendar.time = formatter.u(SpUtils.getLong("training_start_time", 0L).toString())
                    // firstDayOfWeek 2 is Monday, but DAY_OF_WEEK values still run from 1 (Sunday)
                    // to 7 (Saturday) whatever the first day is.
                    weekCalendar.firstDayOfWeek = 2
                    // lastIndex shrinks with the start weekday. For example, a Wednesday start
                    // gives 27 - 4 = 23 and 24 loop days, a Sunday start gives 26, and a Saturday
                    // start gives 20.
                    val lastIndex = 27 - weekCalendar.get(7)
                    if (lastIndex >= 0) {
                        var index = 0
                        while (true) {
                            // Each iteration first moves the reminder one day forward and then
                            // derives that day's weekday number.
                            reminderTime.add(5, 1)
                            reminderTime.get(7)
                            val weekDay: Int
                            // time_format_week (default 2) shifts the weekday number. For a
                            // Wednesday, DAY_OF_WEEK 4 becomes 5 in mode 0, 4 in mode 1 and 3 in
                            // mode 2.
                            if (SpUtils.getInt("time_format_week", 2) == 0) {
                                reminderTime.firstDayOfWeek = 1
                                weekDay = reminderTime.get(7) + 1
                            } else if (SpUtils.getInt("time_format_week", 2) == 1) {
                                weekDay = reminderTime.get(7)
                            } else {
                                weekDay = reminderTime.get(7) - 1
                            }
                            // In each mode the pairs below line up so that checkedDay0 fires on
                            // Sunday, checkedDay1 on Monday and checkedDay6 on Saturday; only the
                            // offset differs. Every event starts at the reminder time and ends
                            // 300000 ms (5 minutes) later.
                            if (SpUtils.getInt("time_format_week", 2) == 0) {
                                if (checkedDay0 && weekDay == 2) {
                                    // Each event in this mode gets its own callback number from
                                    // PlanSupport, 21 and 24 to 29, together with the current
                                    // reminder time.
                                    val util = com.google.firebase.sessions.settings.b.l()
                                    AlarmScheduler.addCalendarEvent(activity,
                                        androidx.recyclerview.widget.a_2.j(OSportApplication.Companion,
                                            StringIds.plan_running_day, "getContext().resources.getString(id)"), activity.planContent,
                                        reminderTime.timeInMillis, reminderTime.timeInMillis + 300000,
                                        PlanSupport.reminderCallback(21, reminderTime, util))
                                }
                                if (checkedDay6 && weekDay == 8) {
                                    val util = com.google.firebase.sessions.settings.b.l()
                                    AlarmScheduler.addCalendarEvent(activity,
                                        androidx.recyclerview.widget.a_2.j(OSportApplication.Companion,
                                            StringIds.plan_running_day, "getContext().resources.getString(id)"), activity.planContent,
                                        reminderTime.timeInMillis, reminderTime.timeInMillis + 300000,
                                        PlanSupport.reminderCallback(24, reminderTime, util))
                                }
                                if (checkedDay1 && weekDay == 3) {
                                    val util = com.google.firebase.sessions.settings.b.l()
                                    AlarmScheduler.addCalendarEvent(activity,
                                        androidx.recyclerview.widget.a_2.j(OSportApplication.Companion,
                                            StringIds.plan_running_day, "getContext().resources.getString(id)"), activity.planContent,
                                        reminderTime.timeInMillis, reminderTime.timeInMillis + 300000,
                                        PlanSupport.reminderCallback(25, reminderTime, util))
                                }
                                if (checkedDay2 && weekDay == 4) {
                                    val util = com.google.firebase.sessions.settings.b.l()
                                    AlarmScheduler.addCalendarEvent(activity,
                                        androidx.recyclerview.widget.a_2.j(OSportApplication.Companion,
                                            StringIds.plan_running_day, "getContext().resources.getString(id)"), activity.planContent,
                                        reminderTime.timeInMillis, reminderTime.timeInMillis + 300000,
                                        PlanSupport.reminderCallback(26, reminderTime, util))
                                }
                                if (checkedDay3 && weekDay == 5) {
                                    val util = com.google.firebase.sessions.settings.b.l()
                                    AlarmScheduler.addCalendarEvent(activity,
                                        androidx.recyclerview.widget.a_2.j(OSportApplication.Companion,
                                            StringIds.plan_running_day, "getContext().resources.getString(id)"), activity.planContent,
                                        reminderTime.timeInMillis, reminderTime.timeInMillis + 300000,
                                        PlanSupport.reminderCallback(27, reminderTime, util))
                                }
                                if (checkedDay4 && weekDay == 6) {
                                    val util = com.google.firebase.sessions.settings.b.l()
                                    AlarmScheduler.addCalendarEvent(activity,
                                        androidx.recyclerview.widget.a_2.j(OSportApplication.Companion,
                                            StringIds.plan_running_day, "getContext().resources.getString(id)"), activity.planContent,
                                        reminderTime.timeInMillis, reminderTime.timeInMillis + 300000,
                                        PlanSupport.reminderCallback(28, reminderTime, util))
                                }
                                if (checkedDay5 && weekDay == 7) {
                                    val util = com.google.firebase.sessions.settings.b.l()
                                    AlarmScheduler.addCalendarEvent(activity,
                                        androidx.recyclerview.widget.a_2.j(OSportApplication.Companion,
                                            StringIds.plan_running_day, "getContext().resources.getString(id)"), activity.planContent,
                                        reminderTime.timeInMillis, reminderTime.timeInMillis + 300000,
                                        PlanSupport.reminderCallback(29, reminderTime, util))
                                }
                            }
                            if (SpUtils.getInt("time_format_week", 2) == 1) {
                                // In mode 1 the Sunday and Saturday events use
                                // CalendarResultCallback directly with 0 and 1; the other days use
                                // PlanSupport callbacks 11 to 15. The end is still start plus 5
                                // minutes.
                                if (checkedDay0 && weekDay == 1) {
                                    com.google.firebase.sessions.settings.b.l()
                                    val title = androidx.recyclerview.widget.a_2.j(OSportApplication.Companion,
                                        StringIds.plan_running_day, "getContext().resources.getString(id)")
                                    val planName = activity.planContent
                                    val startTime = reminderTime.timeInMillis
                                    val endTime = reminderTime.timeInMillis
                                    val callback = CalendarResultCallback(0, reminderTime)
                                    AlarmScheduler.addCalendarEvent(activity, title, planName, startTime,
                                        endTime + 300000, callback)
                                }
                                if (checkedDay6 && weekDay == 7) {
                                    com.google.firebase.sessions.settings.b.l()
                                    val title = androidx.recyclerview.widget.a_2.j(OSportApplication.Companion,
                                        StringIds.plan_running_day, "getContext().resources.getString(id)")
                                    val planName = activity.planContent
                                    val startTime = reminderTime.timeInMillis
                                    val endTime = reminderTime.timeInMillis + 300000
                                    val callback = CalendarResultCallback(1, reminderTime)
                                    AlarmScheduler.addCalendarEvent(activity, title, planName, startTime, endTime, callback)
                                }
                                if (checkedDay1 && weekDay == 2) {
                                    val util = com.google.firebase.sessions.settings.b.l()
                                    AlarmScheduler.addCalendarEvent(activity,
                                        androidx.recyclerview.widget.a_2.j(OSportApplication.Companion,
                                            StringIds.plan_running_day, "getContext().resources.getString(id)"), activity.planContent,
                                        reminderTime.timeInMillis, reminderTime.timeInMillis + 300000,
                                        PlanSupport.reminderCallback(11, reminderTime, util))
                                }
                                if (checkedDay2 && weekDay == 3) {
                                    val util = com.google.firebase.sessions.settings.b.l()
                                    AlarmScheduler.addCalendarEvent(activity,
                                        androidx.recyclerview.widget.a_2.j(OSportApplication.Companion,
                                            StringIds.plan_running_day, "getContext().resources.getString(id)"), activity.planContent,
                                        reminderTime.timeInMillis, reminderTime.timeInMillis + 300000,
                                        PlanSupport.reminderCallback(12, reminderTime, util))
                                }
                                if (checkedDay3 && weekDay == 4) {
                                    val util = com.google.firebase.sessions.settings.b.l()
                                    AlarmScheduler.addCalendarEvent(activity,
                                        androidx.recyclerview.widget.a_2.j(OSportApplication.Companion,
                                            StringIds.plan_running_day, "getContext().resources.getString(id)"), activity.planContent,
                                        reminderTime.timeInMillis, reminderTime.timeInMillis + 300000,
                                        PlanSupport.reminderCallback(13, reminderTime, util))
                                }
                                if (checkedDay4 && weekDay == 5) {
                                    val util = com.google.firebase.sessions.settings.b.l()
                                    AlarmScheduler.addCalendarEvent(activity,
                                        androidx.recyclerview.widget.a_2.j(OSportApplication.Companion,
                                            StringIds.plan_running_day, "getContext().resources.getString(id)"), activity.planContent,
                                        reminderTime.timeInMillis, reminderTime.timeInMillis + 300000,
                                        PlanSupport.reminderCallback(14, reminderTime, util))
                                }
                                if (checkedDay5 && weekDay == 6) {
                                    val util = com.google.firebase.sessions.settings.b.l()
                                    AlarmScheduler.addCalendarEvent(activity,
                                        androidx.recyclerview.widget.a_2.j(OSportApplication.Companion,
                                            StringIds.plan_running_day, "getContext().resources.getString(id)"), activity.planContent,
                                        reminderTime.timeInMillis, reminderTime.timeInMillis + 300000,
                                        PlanSupport.reminderCallback(15, reminderTime, util))
                                }
                            }
                            if (SpUtils.getInt("time_format_week", 2) == 2) {
                                // Mode 2 is the default and uses callbacks 16 to 20, 22 and 23.
                                if (checkedDay0 && weekDay == 0) {
                                    val util = com.google.firebase.sessions.settings.b.l()
                                    AlarmScheduler.addCalendarEvent(activity,
                                        androidx.recyclerview.widget.a_2.j(OSportApplication.Companion,
                                            StringIds.plan_running_day, "getContext().resources.getString(id)"), activity.planContent,
                                        reminderTime.timeInMillis, reminderTime.timeInMillis + 300000,
                                        PlanSupport.reminderCallback(16, reminderTime, util))
                                }
                                if (checkedDay6 && weekDay == 6) {
                                    val util = com.google.firebase.sessions.settings.b.l()
                                    AlarmScheduler.addCalendarEvent(activity,
                                        androidx.recyclerview.widget.a_2.j(OSportApplication.Companion,
                                            StringIds.plan_running_day, "getContext().resources.getString(id)"), activity.planContent,
                                        reminderTime.timeInMillis, reminderTime.timeInMillis + 300000,
                                        PlanSupport.reminderCallback(17, reminderTime, util))
                                }
                                if (checkedDay1 && weekDay == 1) {
                                    val util = com.google.firebase.sessions.settings.b.l()
                                    AlarmScheduler.addCalendarEvent(activity,
                                        androidx.recyclerview.widget.a_2.j(OSportApplication.Companion,
                                            StringIds.plan_running_day, "getContext().resources.getString(id)"), activity.planContent,
                                        reminderTime.timeInMillis, reminderTime.timeInMillis + 300000,
                                        PlanSupport.reminderCallback(18, reminderTime, util))
                                }
                                if (checkedDay2 && weekDay == 2) {
                                    val util = com.google.firebase.sessions.settings.b.l()
                                    AlarmScheduler.addCalendarEvent(activity,
                                        androidx.recyclerview.widget.a_2.j(OSportApplication.Companion,
                                            StringIds.plan_running_day, "getContext().resources.getString(id)"), activity.planContent,
                                        reminderTime.timeInMillis, reminderTime.timeInMillis + 300000,
                                        PlanSupport.reminderCallback(19, reminderTime, util))
                                }
                                if (checkedDay3 && weekDay == 3) {
                                    val util = com.google.firebase.sessions.settings.b.l()
                                    AlarmScheduler.addCalendarEvent(activity,
                                        androidx.recyclerview.widget.a_2.j(OSportApplication.Companion,
                                            StringIds.plan_running_day, "getContext().resources.getString(id)"), activity.planContent,
                                        reminderTime.timeInMillis, reminderTime.timeInMillis + 300000,
                                        PlanSupport.reminderCallback(20, reminderTime, util))
                                }
                                if (checkedDay4 && weekDay == 4) {
                                    val util = com.google.firebase.sessions.settings.b.l()
                                    AlarmScheduler.addCalendarEvent(activity,
                                        androidx.recyclerview.widget.a_2.j(OSportApplication.Companion,
                                            StringIds.plan_running_day, "getContext().resources.getString(id)"), activity.planContent,
                                        reminderTime.timeInMillis, reminderTime.timeInMillis + 300000,
                                        PlanSupport.reminderCallback(22, reminderTime, util))
                                }
                                if (checkedDay5 && weekDay == 5) {
                                    val util = com.google.firebase.sessions.settings.b.l()
                                    AlarmScheduler.addCalendarEvent(activity,
                                        androidx.recyclerview.widget.a_2.j(OSportApplication.Companion,
                                            StringIds.plan_running_day, "getContext().resources.getString(id)"), activity.planContent,
                                        reminderTime.timeInMillis, reminderTime.timeInMillis + 300000,
                                        PlanSupport.reminderCallback(23, reminderTime, util))
                                }
                            }
                            // Reaching lastIndex returns from onCheckedChanged, which is the only
                            // way out of this loop.
                            if (index == lastIndex) {
                                return
                            }
                            index++
                        }
                    }
                }
            }
            13 -> {
                val activity = target as AutomaticPlanningAddPointActivity
                // Kind 13 shows the options layout while the switch is on, hides it when off, and
                // records the state on the activity.
                if (checked) {
                    (activity.mBind as ActivityAutomaticPlanningAddPointsBinding).optionsLayout.visibility = View.VISIBLE
                } else {
                    (activity.mBind as ActivityAutomaticPlanningAddPointsBinding).optionsLayout.visibility = View.GONE
                }
                activity.pointReminderEnabled = checked
            }
            21 -> {
                val activity = target as PhysiologyGoalsSettingActivity
                // Kind 21 before women's health is first set up: the setup screen opens only when
                // needsInit is true, and the flag then flips. For example, true opens the screen
                // and becomes false, so the next change does not open it and sets the flag back to
                // true.
                if (!SpUtils.getBoolean("first_womens_health", false)) {
                    if (activity.needsInit) {
                        activity.startTo(InitUserWomensHealthActivity::class.java)
                    }
                    activity.needsInit = activity.needsInit xor true
                } else {
                    // Once set up, the switch value is stored under IS_VOICE_OPEN, and the cycle
                    // and reminder rows are shown or hidden to match.
                    SpUtils.put(checked, "IS_VOICE_OPEN")
                    if (checked) {
                        (activity.mBind as ActivityPhysiologyGoalsSettingBinding).cycleRow.visibility = View.VISIBLE
                        (activity.mBind as ActivityPhysiologyGoalsSettingBinding).reminderRow.visibility = View.VISIBLE
                    } else {
                        (activity.mBind as ActivityPhysiologyGoalsSettingBinding).cycleRow.visibility = View.GONE
                        (activity.mBind as ActivityPhysiologyGoalsSettingBinding).reminderRow.visibility = View.GONE
                    }
                    if (checked) {
                        // Turning on enables the settings, stores the open flag as true and posts
                        // the cycle change event.
                        activity.enableSettings()
                        SpUtils.put(true, "first_womens_health_button_open")
                        CommonHelpers.postKey("event_change_menstrual_cycle", EventBus.getDefault())
                        androidx.recyclerview.widget.a_2.t("不是实时数据存储==1",
                            SpUtils.getBoolean("first_womens_health_button_open", false))
                    } else {
                        (activity.mBind as ActivityPhysiologyGoalsSettingBinding).periodRow.isClickable = false
                        (activity.mBind as ActivityPhysiologyGoalsSettingBinding).cycleRow.isClickable = false
                        (activity.mBind as ActivityPhysiologyGoalsSettingBinding).lastPeriodRow.isClickable = false
                        (activity.mBind as ActivityPhysiologyGoalsSettingBinding).reminderRow.isClickable = false
                        (activity.mBind as ActivityPhysiologyGoalsSettingBinding).periodArrow.visibility = View.GONE
                        (activity.mBind as ActivityPhysiologyGoalsSettingBinding).cycleArrow.visibility = View.GONE
                        (activity.mBind as ActivityPhysiologyGoalsSettingBinding).lastPeriodArrow.visibility = View.GONE
                        (activity.mBind as ActivityPhysiologyGoalsSettingBinding).periodDisabledArrow.visibility = View.VISIBLE
                        (activity.mBind as ActivityPhysiologyGoalsSettingBinding).cycleDisabledArrow.visibility = View.VISIBLE
                        (activity.mBind as ActivityPhysiologyGoalsSettingBinding).lastPeriodDisabledArrow.visibility = View.VISIBLE
                        SpUtils.put(false, "first_womens_health_button_open")
                        CommonHelpers.postKey("event_change_menstrual_cycle", EventBus.getDefault())
                        androidx.recyclerview.widget.a_2.t("不是实时数据存储==12",
                            SpUtils.getBoolean("first_womens_health_button_open", false))
                    }
                }
            }
            else -> {
                val activity = target as PhysiologyGoalsSettingRemindActivity
                // MENSTRUAL_CYCLE_SETTING is set to 1 on both paths. Only enableReminders and the
                // isOpen value differ, and the bean is saved and the event posted either way.
                val cycleSetting = 1
                val menstruationBean = activity.menstruationBean
                if (checked) {
                    activity.enableReminders()
                    activity.remindEnabled = true
                    menstruationBean.isOpen = true
                    SpUtils.put(cycleSetting, "MENSTRUAL_CYCLE_SETTING")
                    v0_2.g("不是实时数据存储==1" + menstruationBean.isOpen)
                    CommonHelpers.postKey("event_change_menstrual_cycle", EventBus.getDefault())
                    v0_2.p().saveMenstruation(menstruationBean)
                } else {
                    activity.remindEnabled = false
                    menstruationBean.isOpen = false
                    SpUtils.put(cycleSetting, "MENSTRUAL_CYCLE_SETTING")
                    v0_2.g("不是实时数据存储==12{menstruationBean.isOpen}")
                    CommonHelpers.postKey("event_change_menstrual_cycle", EventBus.getDefault())
                    v0_2.p().saveMenstruation(menstruationBean)
                }
            }
        }
    }
    /**
     * Kind 10 uploads a request over HTTP and returns an UploadResponse. Any other kind fills the
     * target map from a cursor and returns null.
     */
    override fun apply(input: Any?): Any? {
        when (kind) {
            10 -> {
                val backend = target as UploadBackend
                val request = input as UploadRequest
                val url = request.url
                val tag = LogUtil.tag("CctTransportBackend")
                if (Log.isLoggable(tag, 4)) {
                    Log.i(tag, String.format("Making request to: %s", url))
                }
                val connection = request.url.openConnection() as HttpURLConnection
                // The connect timeout is fixed at 30 s and the read timeout comes from the
                // backend. Redirects are not followed, so 3xx codes reach the check below.
                connection.connectTimeout = 30000
                connection.readTimeout = backend.readTimeoutMillis
                connection.doOutput = true
                connection.instanceFollowRedirects = false
                connection.requestMethod = "POST"
                connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.9"))
                // The body is sent as gzip-compressed JSON, and the server may answer
                // gzip-compressed as well.
                connection.setRequestProperty("Content-Encoding", "gzip")
                connection.setRequestProperty("Content-Type", "application/json")
                connection.setRequestProperty("Accept-Encoding", "gzip")
                val apiKey = request.apiKey
                // The API key header is set only when the request carries a key.
                if (apiKey != null) {
                    connection.setRequestProperty("X-Goog-Api-Key", apiKey)
                }
                // Getting the output stream opens the connection, so network errors surface here.
                // ConnectException and UnknownHostException are subclasses of IOException and must
                // be caught before it, which keeps them at 500 instead of 400.
                try {
                    // The nested use blocks close the GZIP stream first, which writes its trailer,
                    // then the connection stream, before the response code is read.
                    connection.outputStream.use { outputStream ->
                        GZIPOutputStream(outputStream).use { stream ->
                            backend.encoder.encode(BufferedWriter(OutputStreamWriter(stream)), request.payload)
                        }
                    }
                } catch (e: ConnectException) {
                    Logging.e("CctTransportBackend", "Couldn't open connection, returning with 500", e)
                    return UploadResponse(500, null, 0L)
                } catch (e: UnknownHostException) {
                    Logging.e("CctTransportBackend", "Couldn't open connection, returning with 500", e)
                    return UploadResponse(500, null, 0L)
                } catch (e: EncodingException) {
                    Logging.e("CctTransportBackend", "Couldn't encode request, returning with 400", e)
                    return UploadResponse(400, null, 0L)
                } catch (e: IOException) {
                    Logging.e("CctTransportBackend", "Couldn't encode request, returning with 400", e)
                    return UploadResponse(400, null, 0L)
                }
                // Reading responseCode waits for the server's answer to the body just sent.
                val responseCode = connection.responseCode
                val statusTag = LogUtil.tag("CctTransportBackend")
                if (Log.isLoggable(statusTag, 4)) {
                    Log.i(statusTag, String.format("Status Code: %d", responseCode))
                }
                Logging.d("CctTransportBackend", "Content-Type: %s",
                    connection.getHeaderField("Content-Type"))
                Logging.d("CctTransportBackend", "Content-Encoding: %s",
                    connection.getHeaderField("Content-Encoding"))
                // Codes 301, 302 and 307 skip to the redirect return. Any other code except 200
                // returns that code with no redirect and a wait of 0.
                if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                    if (responseCode != 200) {
                        return UploadResponse(responseCode, null, 0L)
                    }
                    connection.inputStream.use { inputStream ->
                        val stream = if ("gzip" == connection.getHeaderField("Content-Encoding")) {
                            GZIPInputStream(inputStream)
                        } else {
                            inputStream
                        }
                        stream.use { body ->
                            val waitMillis = ResponseBody.parse(BufferedReader(InputStreamReader(body))).nextRequestWaitMillis
                            return UploadResponse(responseCode, null, waitMillis)
                        }
                    }
                }
                val location = connection.getHeaderField("Location")
                // The redirect response carries the Location header as a URL and a wait of 0.
                return UploadResponse(responseCode, URL(location), 0L)
            }
            else -> {
                // Groups rows of event id, name and value by event id into the target map. For
                // example, rows (7, a, 1), (7, b, 2) and (9, a, 1) give two entries under 7 and
                // one under 9. The cursor is read to the end but not closed here.
                val metadataMap = target as MutableMap<Long, MutableSet<MetadataEntry>>
                val cursor = input as Cursor
                while (cursor.moveToNext()) {
                    val eventId = cursor.getLong(0)
                    var entries = metadataMap[eventId]
                    if (entries == null) {
                        entries = HashSet()
                        metadataMap[eventId] = entries
                    }
                    entries.add(MetadataEntry(cursor.getString(1), cursor.getString(2)))
                }
                return null
            }
        }
    }
    /**
     * Child view click inside a list row. Kind 11 handles sport push seats, and any other kind
     * handles adding world clocks.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (kind) {
            11 -> {
                val activity = target as SportPushSeatActivity
                val id = view.id
                // The background image opens SportPushActivity with the position and the
                // activity's sport array. The delete icon shows the shared dialog wired to delete
                // that position. Other child views do nothing.
                if (id == ViewIds.bg_iv) {
                    v0_2.g("输出position$position")
                    val intent = Intent(activity, SportPushActivity::class.java)
                    intent.putExtra("position", position)
                    intent.putExtra("sportArray", activity.sportArray)
                    activity.startActivity(intent)
                } else if (id == ViewIds.iv_del) {
                    activity.setDiologColor(activity.commonDialog)
                    activity.commonDialog.setOnClickBottomListener(DeleteSportListener(adapter as SportPushSeatAdapter, position,
                        activity))
                    activity.commonDialog.show()
                }
            }
            else -> {
                val activity = target as WorldClockAddActivity
                val id = view.id
                val addImageId = ViewIds.rl_world_clock_add_img
                val clockList = activity.worldClockList
                // The add image selects only the tapped clock: every entry is cleared first, then
                // the tapped entry is set selected if its name matches the adapter's item at the
                // same position.
                if (id == addImageId) {
                    val worldClockBean = adapter.data[position] as WorldClockBean
                    val current = clockList[position]
                    val name = worldClockBean.`realmGet$name`()
                    v0_2.h("onCreate===: " + position + " +" + current + "++" + name, "TAG")
                    for (clock in clockList) {
                        clock.setSelected(false)
                        v0_2.h("onCreate==:==$clock", "TAG")
                    }
                    // Selection, adapter refresh and selectedPosition change only when the list
                    // item and the adapter item have the same name; otherwise every entry stays
                    // unselected.
                    if (clockList[position].`realmGet$name`() == worldClockBean.`realmGet$name`()) {
                        clockList[position].setSelected(true)
                        activity.clockAdapter?.setNewData(clockList)
                        activity.selectedPosition = position
                        v0_2.h("mBind.ivBack===:" + worldClockBean.`realmGet$name`() + " "
                                + (clockList[position].`realmGet$name`() == worldClockBean.`realmGet$name`())
                                + "++" + clockList, "TAG")
                        activity.clockAdapter?.notifyItemChanged(position)
                    }
                } else {
                    // Any other child view posts the chosen clock sticky, looks up a saved clock
                    // by its name, and passes a new bean to q only when none exists or the saved
                    // one has no abbreviation.
                    val beanRef = Ref.ObjectRef<WorldClockBean>()
                    beanRef.element = adapter.data[position] as WorldClockBean
                    EventBus.getDefault().postSticky(MessageEvent("world_clock_custom_abbreviation", beanRef.element))
                    val saved = m(WorldClockBean(0), WorldClockBeanNameQuery(beanRef)) as WorldClockBean?
                    if (saved == null || saved.getAbbreviation() == null) {
                        // The new bean gets its id from IncrementaID and copies name, GMT,
                        // localized name and abbreviation from the clicked item.
                        q(WorldClockBean(WorldClockBean(0).IncrementaID(), true, false,
                            beanRef.element.`realmGet$name`(), beanRef.element.getGmt(),
                            beanRef.element.getLocalizedName(), beanRef.element.getAbbreviation(), true))
                    }
                    // The clock at selectedPosition is read only for the log line; navigation does
                    // not depend on it.
                    val selected = clockList[activity.selectedPosition]
                    val element = beanRef.element
                    v0_2.g("onCreate==:===" + selected + "++" + element)
                    activity.startTo(WorldClockActivity::class.java)
                    // The added clock is stored only when no saved clock with the same name has an
                    // abbreviation. The activity then always returns to WorldClockActivity and
                    // finishes.
                    activity.finish()
                }
            }
        }
    }
    /**
     * Called when a deferred component becomes available: kind 21 and kind 22 handle Crashlytics
     * pieces, and any other kind just stores the instance.
     */
    override fun handle(provider: Provider<Any?>) {
        when (kind) {
            21 -> {
                val proxy = target as NativeComponentProxy
                // Log level 3 is DEBUG, so this message appears only when debug logging is enabled
                // for the tag.
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null)
                }
                val component = provider.get() as NativeComponent
                // The native component replaces whatever componentRef held, so later calls through
                // the proxy reach the real component.
                proxy.componentRef.set(component)
            }
            22 -> {
                val subscriber = target as RolloutsSubscriber
                val registry = (provider.get() as RemoteSettingsRegistry).forNamespace("firebase").rolloutsRegistry
                (registry.listeners as MutableSet<Any?>).add(subscriber)
                val task = (registry.configSource as ConfigSource).getActive()
                task.addOnSuccessListener(registry.executor as Executor, androidx.transition.a_2(registry, task, 2, subscriber))
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", "Registering RemoteConfig Rollouts subscriber", null)
                }
            }
            else -> {
                val holder = target as DeferredHolder
                // Any other kind stores the resolved instance on the holder, replacing any earlier
                // value.
                holder.instance = provider.get()
            }
        }
    }
    /**
     * Task continuation: kind 23 reports whether a crash report was queued, kind 24 releases a
     * latch, and any other kind turns a messaging response bundle into a token.
     */
    @Throws(IOException::class)
    override fun then(task: Task<Any?>): Any? {
        when (kind) {
            // Success deletes the report file and returns true even if the delete fails, which is
            // only logged. Failure returns false and keeps the file.
            23 -> {
                val sent: Boolean
                if (task.isSuccessful()) {
                    val report = task.getResult() as CrashlyticsReportWithSessionId
                    val logger = DebugLogger.getLogger()
                    logger.d("Crashlytics report successfully enqueued to DataTransport: " + report.sessionId)
                    val reportFile = report.reportFile
                    if (reportFile.delete()) {
                        logger.d("Deleted report file: " + reportFile.path)
                    } else {
                        logger.w("Crashlytics could not delete report file: " + reportFile.path, null)
                    }
                    sent = true
                } else {
                    Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport",
                        task.getException())
                    sent = false
                }
                return sent
            }
            24 -> {
                (target as CountDownLatch).countDown()
                return null
            }
            else -> {
                // getResult with IOException rethrows a task failure of that type directly. A null
                // bundle becomes SERVICE_NOT_AVAILABLE.
                val bundle = task.getResult(IOException::class.java) as Bundle?
                if (bundle == null) {
                    throw IOException("SERVICE_NOT_AVAILABLE")
                }
                // The keys are tried in order: registration_id, then unregistered, then error. RST
                // becomes INSTANCE_ID_RESET and any other error text becomes the message; for
                // example, error TIMEOUT throws IOException("TIMEOUT").
                var token = bundle.getString("registration_id")
                if (token == null) {
                    token = bundle.getString("unregistered")
                    if (token == null) {
                        val error = bundle.getString("error")
                        if ("RST" == error) {
                            throw IOException("INSTANCE_ID_RESET")
                        }
                        if (error != null) {
                            throw IOException(error)
                        }
                        // A bundle with none of the three keys is logged with a stack trace and
                        // treated as SERVICE_NOT_AVAILABLE.
                        Log.w("FirebaseMessaging", "Unexpected response: $bundle", Throwable())
                        throw IOException("SERVICE_NOT_AVAILABLE")
                    }
                }
                return token
            }
        }
    }
    override fun onRefresh(layout: RefreshLayout) {
        val fragment = target as ClockFaceFragmentIC
        v0_2.g("下拉刷新！！！！")
        // The refresh layout gets 3000 before the online dials are asked for again;
        // DialRefreshCallback then refreshes the fixed dials.
        layout.finishRefresh(3000)
        // A new DialRefreshCallback for this fragment is passed with each request, so results go
        // back to the fragment that was pulled.
        val presenter = fragment.getPresenter()
        val callback = DialRefreshCallback(fragment)
        (presenter as DialSelectPresenter2).requestWatchfaces(callback)
    }
    override fun onCommitContent(inputContentInfo: InputContentInfoCompat, flags: Int, opts: Bundle?): Boolean {
        // The committed IME content is wrapped as a single ClipData item with the source marked as
        // input method, carrying the link URI and the extras.
        val payload = ContentInfoCompat.Builder(ClipData(inputContentInfo.description, ClipData.Item(inputContentInfo.contentUri)), ContentInfoCompat.SOURCE_INPUT_METHOD)
            .setLinkUri(inputContentInfo.linkUri).setExtras(opts).build()
        // performReceiveContent returns whatever it did not consume, or null if it consumed
        // everything. Any result other than the same payload object therefore counts as handled
        // and returns true.
        return ViewCompat.performReceiveContent(target as View, payload) !== payload
    }
    /**
     * Success listener: kind 0 completes a Maybe, kind 1 may start a topic sync, and any other
     * kind passes a Boolean to RemoteConfigManager.a.
     */
    override fun onSuccess(result: Any?) {
        when (kind) {
            0 -> {
                val emitter = target as io.reactivex.MaybeEmitter<Any>
                // result must be non-null or the !! throws. onSuccess already ends a Maybe, so the
                // onComplete that follows has no further effect for subscribers.
                emitter.onSuccess(result!!)
                emitter.onComplete()
            }
            1 -> {
                val messaging = target as FirebaseMessaging
                val syncer = result as TopicSyncer
                // Kind 1 syncs only when auto-init is on and the topic store has a pending
                // operation.
                if (messaging.isAutoInitEnabled() && syncer.topicStore.nextOperation() != null) {
                    // syncScheduled is read while holding the syncer's lock, and startSync(0) runs
                    // with no delay only when no sync is scheduled yet.
                    val scheduled = synchronized(syncer) {
                        syncer.syncScheduled
                    }
                    if (!scheduled) {
                        syncer.startSync(0L)
                    }
                }
            }
            else -> {
                RemoteConfigManager.a(target as RemoteConfigManager, result as Boolean)
            }
        }
    }
    /**
     * Predicate: kind 0 checks cache freshness, kind 1 checks the campaign time window, and any
     * other kind matches a trigger event name.
     */
    override fun test(value: Any): Boolean {
        when (kind) {
            0 -> {
                val cache = target as CampaignCache
                val response = value as FetchEligibleCampaignsResponse
                val expirationMillis = response.expirationEpochTimestampMillis
                val now = System.currentTimeMillis()
                val file = File(cache.application.applicationContext.filesDir,
                    "fiam_eligible_campaigns_cache_file")
                // A non-zero expiration decides alone: the response is valid only before it. With
                // expiration 0 the cache file age decides. For example, a file modified 25 hours
                // ago fails and one modified 2 hours ago passes. With no file the response passes.
                if (expirationMillis != 0L) {
                    if (now >= expirationMillis) {
                        return false
                    }
                } else if (file.exists()) {
                    val lastModified = file.lastModified()
                    if (now >= TimeUnit.DAYS.toMillis(1L) + lastModified) {
                        return false
                    }
                }
                return true
            }
            1 -> {
                val filter = target as CampaignFilter
                val content = value as ThickContent
                // Test devices skip the time check. Other devices need the time strictly between
                // start and end; for example, start 1000 and end 2000 reject 1000 and accept 1500.
                // Unknown payload types are rejected.
                if (!filter.testDeviceTracker.isTestDevice) {
                    val campaignStartTimeMillis: Long
                    val campaignEndTimeMillis: Long
                    if (content.payloadCase == PayloadCase.VANILLA_PAYLOAD) {
                        campaignStartTimeMillis = content.vanillaPayload.campaignStartTimeMillis
                        campaignEndTimeMillis = content.vanillaPayload.campaignEndTimeMillis
                    } else if (content.payloadCase == PayloadCase.EXPERIMENTAL_PAYLOAD) {
                        campaignStartTimeMillis = content.experimentalPayload.campaignStartTimeMillis
                        campaignEndTimeMillis = content.experimentalPayload.campaignEndTimeMillis
                    } else {
                        return false
                    }
                    val now = System.currentTimeMillis()
                    if (!(now > campaignStartTimeMillis && now < campaignEndTimeMillis)) {
                        return false
                    }
                }
                return true
            }
            else -> {
                val eventName = target as String
                val content = value as ThickContent
                // On ON_FOREGROUND a test campaign matches at once. Otherwise a condition matches
                // when its trigger's string form or its event name equals the target, and an empty
                // condition list gives false.
                if (eventName != "ON_FOREGROUND" || !content.isTestCampaign) {
                    for (condition in content.triggeringConditionsList) {
                        if (condition.fiamTrigger.toString() != eventName
                            && condition.event.name != eventName) {
                            continue
                        }
                        AppSupport.logDebug(String.format("The event %s is contained in the list of triggers", eventName))
                        return true
                    }
                    return false
                }
                return true
            }
        }
    }
}
