/*
 * Performs one small deferred action on a caller-supplied object, so that screens, adapters,
 * managers and services share one Runnable class. The integer kind picks a branch in run, and that
 * branch casts target to the one type it expects, then changes that object's views, flags, dialogs
 * or device link. Kinds 0 to 21 each end in a return; any other kind falls through to the last
 * block, which needs target to be a FlushRequest. The constructor pair must match, since a target
 * of the wrong type fails its cast with ClassCastException only when run is called.
 */
package app.businesscard

import android.graphics.Color
import android.text.TextUtils
import app.connect.listeners.ConnectSuccessListener
import app.core.TaskState
import app.task.TaskRunner
import bluetooth.event.MessageEvent
import bytes.ByteUtils
import com.google.firebase.sessions.v0_2
import com.google.firebase.sessions.y0_2
import com.htsmart.wristband2.bean.WristbandConfig
import com.just.agentweb.R
import com.kct.command.BLEBluetoothManager
import com.dradanor.orunningplus.AppServices
import com.dradanor.orunningplus.DrawableIds2
import com.dradanor.orunningplus.databinding.ActivityCameraBinding
import com.dradanor.orunningplus.databinding.ActivityInitializeRunningBinding
import com.dradanor.orunningplus.databinding.ActivityManualDetectionBinding
import com.dradanor.orunningplus.function.businessCard.WechatBusinessCardActivity
import com.dradanor.orunningplus.function.camera.CameraActivity
import com.dradanor.orunningplus.function.connect.ConnectActivity
import com.dradanor.orunningplus.function.connect.SyncLoadingActivity
import com.dradanor.orunningplus.function.contact.ContactActivity
import com.dradanor.orunningplus.function.details.sportDetails.SportDetailsActivity
import com.dradanor.orunningplus.function.ecg.EcgReportActivity
import com.dradanor.orunningplus.function.main.MainActivity
import com.dradanor.orunningplus.function.main.clockface.DialContainerFragment
import com.dradanor.orunningplus.function.notification.CheckBoxEnableListener
import com.dradanor.orunningplus.function.notification.ConfirmDialogListener
import com.dradanor.orunningplus.function.notification.NotifiManagerActivity
import com.dradanor.orunningplus.function.plan.InitializeRunningActivity
import com.dradanor.orunningplus.function.plan.PlanLoadingThread
import com.dradanor.orunningplus.function.sportPush.SportPushSeatActivity
import com.dradanor.orunningplus.function.veepooManualDetection.ManualDetectionActivity
import com.dradanor.orunningplus.function.weather.NewWeatherAdapter
import com.dradanor.orunningplus.function.weather.WeatherSelectActivity
import com.dradanor.orunningplus.manager.BleConnectManager
import com.dradanor.orunningplus.manager.ConnectDfuManager
import com.dradanor.orunningplus.manager.FitCloudWatchManager
import com.dradanor.orunningplus.service.BleService
import com.dradanor.orunningplus.utils.MapUtils
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.view.CommonDialog
import com.veepoo.protocol.util.o_2
import java.util.Date
import java.util.concurrent.ScheduledFuture
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus
import queue.FlushRequest
import queue.PopupMenuItemListener
import res.StringRes

/**
 * Runs one of several deferred UI and device actions on [target], selected by [kind].
 */
class DispatchRunnable(target: Any, kind: Int) : Runnable {
    /**
     * Set at construction and never changed; values outside 0 to 21 all lead to the FlushRequest
     * block at the end of run.
     */
    val kind: Int = kind
    /**
     * Typed as Any because each branch needs a different type; for kind 17 it must be an IntArray
     * and for kind 19 a function with no arguments.
     */
    val target: Any = target
    /**
     * Copies both fields into locals and runs exactly one branch; nothing is written back to this
     * object, so running the same instance twice repeats the action.
     */
    override fun run() {
        val flag = this.kind
        val instance: Any = this.target
        // Every numbered branch returns, which keeps it from reaching the FlushRequest cast after
        // this block; removing a return would make that cast throw for any target that is not a
        // FlushRequest.
        when (flag) {
            // The message text comes from the application context's resources; the activity is
            // used only to show the toast.
            0 -> {
                (instance as WechatBusinessCardActivity).showToast(
                    AppServices.getAppContext().resources.getString(
                        StringRes.businesscard_update_complete
                    )
                )
                return
            }

            // Visibility 4 is View.INVISIBLE, so the tip stops drawing but keeps its space in the
            // layout.
            1 -> {
                (instance as CameraActivity).let {
                    (it.getMBind() as ActivityCameraBinding).tvTip.setVisibility(4)
                    return
                }
            }

            2 -> {
                (instance as ConnectActivity).let {
                    // For this device type the success dialog appears at most once:
                    // pendingSuccessDialog is cleared before the dialog is built, so a second run
                    // finds it false, and skipSuccessDialog set to true suppresses it entirely.
                    if (app.sleep.Util.isDeviceType("DEVICE_2503")) {
                        if (!it.skipSuccessDialog && it.pendingSuccessDialog) {
                            it.pendingSuccessDialog = false
                            it.getDialog(
                                it, it.getString(StringRes.device_state_success), it.getString(
                                    StringRes.setting_connect_prompt8
                                )
                            ).apply {
                                it.setDiologColor(this)
                                setOnClickBottomListener_2(ConnectSuccessListener(it, this))
                                    .show()
                            }
                        }
                    } else if (!it.isPointerFirstActivityTop() && !it.isPointerActivityTop()) {
                        // Only the other device types reach this path, and only when both pointer
                        // checks are false; the connect time is recorded just before
                        // SyncLoadingActivity starts, which the dialog path never does.
                        com.google.firebase.sessions.settings.b.j().mConnectSavedTime = Date()
                        it.startTo(SyncLoadingActivity::class.java)
                    }
                    return
                }
            }

            3 -> {
                (instance as SyncLoadingActivity).let {
                    // When both pointer checks are false, the open activities are finished and
                    // MainActivity starts in a new task; otherwise this branch does nothing.
                    if (!it.isPointerFirstActivityTop() && !it.isPointerActivityTop()) {
                        com.google.firebase.sessions.settings.b.o().finishAll()
                        it.startToNewTask(MainActivity::class.java)
                        return
                    }
                    return
                }
            }

            4 -> {
                (instance as ContactActivity).let {
                    it.showToast(
                        AppServices.getAppContext().resources.getString(
                            StringRes.srl_header_failed
                        )
                    )
                    return
                }
            }

            5 -> {
                instance as SportDetailsActivity
                return
            }

            6 -> {
                (instance as EcgReportActivity).let {
                    // Only resets dialogShown to false; no dialog is shown or dismissed here.
                    it.dialogShown = false
                    return
                }
            }

            7 -> {
                (instance as DialContainerFragment).let {
                    it.refreshDialState()
                    return
                }
            }

            8 -> {
                (instance as NotifiManagerActivity).let {
                    // The reminder is built only while the stored NOTIFICATION_CHANGE_X flag is
                    // false, which is also the default when it was never written.
                    if (!SpUtils.getBoolean("NOTIFICATION_CHANGE_X", false)) {
                        CommonDialog(it, false, true).setTitle(MapUtils.getString2(StringRes.reminder))
                            .setMessage(MapUtils.getString2(StringRes.notification_x_tip))
                            .setSingle(true).setPositiveText(MapUtils.getString2(StringRes.ok)).apply {
                                setCheckBoxText(MapUtils.getString2(StringRes.do_not_remind))
                                it.setDiologColor(this)
                                // Theme colors apply only when the theme reports a nav text color;
                                // an empty string picks R.color.white, while a value such as
                                // "#FF0000" goes through Color.parseColor, which throws
                                // IllegalArgumentException for text it cannot parse.
                                if (it.getThemeColor()?.getNavTextColor() != null) {
                                    val navTextColor = it.getThemeColor()?.getNavTextColor()
                                    setPositiveTextColor(
                                        if (navTextColor == "" && TextUtils.isEmpty(navTextColor)) R.color.white
                                        else Color.parseColor(navTextColor)
                                    )
                                    val checkBoxColor = it.getThemeColor()?.getNavTextColor()
                                    setCheckBoxTextColor(
                                        if (checkBoxColor == "" && TextUtils.isEmpty(checkBoxColor)) R.color.white
                                        else Color.parseColor(checkBoxColor)
                                    )
                                }
                                // One BooleanRef is handed to both the checkbox listener and the
                                // confirm listener, so whatever the first writes when the box
                                // changes is what the second reads on confirm.
                                val doNotRemind = Ref.BooleanRef()
                                setOnonCheckBoxListener(CheckBoxEnableListener(doNotRemind))
                                setOnClickBottomListener_2(
                                    ConfirmDialogListener(
                                        this,
                                        doNotRemind
                                    )
                                )
                                show()
                            }
                        return
                    }
                    return
                }
            }

            // Visibility 0 shows the loading layout and 8 (View.GONE) removes the content layout
            // from the layout pass before PlanLoadingThread starts with the activity and 0.
            9 -> {
                (instance as InitializeRunningActivity).let {
                    (it.mBind as ActivityInitializeRunningBinding).loadingLayout.setVisibility(0)
                    (it.mBind as ActivityInitializeRunningBinding).contentLayout.setVisibility(8)
                    PlanLoadingThread(it, 0).start()
                    return
                }
            }

            10 -> {
                (instance as SportPushSeatActivity).let {
                    // The property is copied to a local so the null check holds for the dismiss
                    // call; a null dialog is simply skipped.
                    val progressDialog = it.progressDialog
                    if (progressDialog != null) {
                        progressDialog.dismiss()
                    }
                    return
                }
            }

            11 -> {
                (instance as ManualDetectionActivity).let {
                    // On a measurement error the screen is reset: the error is toasted and shown
                    // in tvStatus, the progress view goes back to "0" and 0.0f, and isDetecting is
                    // set to true.
                    it.showToast(StringRes.measurement_error2)
                    it.isDetecting = true
                    (it.getMBind() as ActivityManualDetectionBinding).tvStatus.setText(
                        AppServices.getAppContext().resources.getString(
                            StringRes.measurement_error2
                        )
                    )
                    (it.getMBind() as ActivityManualDetectionBinding).progressView.setCenterStr("0")
                    (it.getMBind() as ActivityManualDetectionBinding).progressView.setPercent(0.0f)
                    // Only manualType 1 gets the heart rate play icon; 4, 5 and every other value
                    // get the blood glucose one, so a manualType of 2 also shows
                    // level_bloodglucose_play.
                    when (it.manualType) {
                        1 -> (it.getMBind() as ActivityManualDetectionBinding).ivPlay.setImageResource(
                            DrawableIds2.level_heartrate_play
                        )

                        4 -> (it.getMBind() as ActivityManualDetectionBinding).ivPlay.setImageResource(
                            DrawableIds2.level_bloodglucose_play
                        )

                        5 -> (it.getMBind() as ActivityManualDetectionBinding).ivPlay.setImageResource(
                            DrawableIds2.level_bloodglucose_play
                        )

                        else -> (it.getMBind() as ActivityManualDetectionBinding).ivPlay.setImageResource(
                            DrawableIds2.level_bloodglucose_play
                        )
                    }
                    return
                }
            }

            12 -> {
                (instance as NewWeatherAdapter).let {
                    // the dialog is created lazily and may not exist yet
                    val dialog = try {
                        it.dialog
                    } catch (e: UninitializedPropertyAccessException) {
                        null
                    }
                    // Dismisses only when the dialog exists and is showing; the second read of
                    // it.dialog is reached only after the try above returned a non-null value.
                    if (dialog != null && dialog.isShowing) {
                        it.dialog.dismiss()
                    }
                    return
                }
            }

            13 -> {
                (instance as WeatherSelectActivity).let {
                    // Dismisses the dialog only while it is showing, so running this twice does
                    // not dismiss an already closed dialog.
                    if (it.dialog.isShowing) {
                        it.dialog.dismiss()
                    }
                    return
                }
            }

            14 -> {
                (instance as BleConnectManager).let {
                    // Only clears the connecting flag; no connection is opened or closed here.
                    it.connecting = false
                    return
                }
            }

            15 -> {
                (instance as FitCloudWatchManager).let {
                    val wristbandConfig: WristbandConfig? = y0_2.u().getWristbandConfig()
                    // Silent mode comes from the wristband version when a config exists and
                    // defaults to true otherwise; for example, with a null config and a non-null
                    // dfuManager, pendingFilePath is upgraded silently.
                    val isUpgradeFirmwareSilent = if (wristbandConfig != null)
                        wristbandConfig.getWristbandVersion().isUpgradeFirmwareSilent() else true
                    val dfuManager = it.dfuManager
                    if (dfuManager != null) {
                        dfuManager.upgradeFirmware(it.pendingFilePath, isUpgradeFirmwareSilent)
                    }
                    // isDialFlag is set to true even when dfuManager is null and no upgrade
                    // starts.
                    it.isDialFlag = true
                    return
                }
            }

            16 -> {
                (instance as ConnectDfuManager).let {
                    v0_2.g("发送绑定指令............")
                    val string = androidx.recyclerview.widget.a_2.f()
                    // Nothing is sent unless isConnected is true; a disconnected manager only gets
                    // the log line above.
                    if (it.isConnected) {
                        // A non-empty value from a_2.f() is packed as the bind target together
                        // with the bytes of the stored DEVICE_MAC; an empty one is replaced by the
                        // fixed address below, so exactly one command is sent per connected run.
                        if (string != "") {
                            val BLE_COMMAND_a2d_setBindDevice_pack =
                                BLEBluetoothManager.BLE_COMMAND_a2d_setBindDevice_pack(
                                    ByteUtils.hexStringToBytes(
                                        SpUtils.getString(
                                            "DEVICE_MAC",
                                            "000000000000"
                                        )
                                    ), string
                                )
                            it.sendToDevice(BLE_COMMAND_a2d_setBindDevice_pack)
                            return
                        }
                        val address = "FF:FF:FF:FF:FF:FF"
                        val string2 = BLEBluetoothManager.BLE_COMMAND_a2d_setBindDevice_pack(
                            ByteUtils.hexStringToBytes(
                                SpUtils.getString(
                                    "DEVICE_MAC",
                                    "000000000000"
                                )
                            ), address
                        )
                        it.sendToDevice(string2)
                        return
                    }
                    return
                }
            }

            17 -> {
                // Wraps the IntArray target in a MessageEvent tagged ECG_INFO_DATA and posts it on
                // the default EventBus, which delivers it to each subscriber on the thread that
                // subscriber's thread mode selects.
                EventBus.getDefault().post(
                    MessageEvent(
                        "ECG_INFO_DATA",
                        instance as IntArray
                    )
                )
                return
            }

            18 -> {
                (instance as BleService).let {
                    // Starts the service's reconnect timer with true; the timer's own code decides
                    // what that argument means.
                    it.reconnectTimer.startTimer(true)
                    return
                }
            }

            19 -> {
                (instance as () -> Unit).invoke()
                return
            }

            20 -> {
                // Passes target to o_2.a and does nothing else.
                o_2.a(instance as o_2)
                return
            }

            21 -> {
                (instance as PopupMenuItemListener).let {
                    // The task state is marked cancelled before the future is cancelled, and only
                    // when it is neither completed nor already cancelled; cancel(false) leaves a
                    // task that is already running uninterrupted.
                    val scheduled = it.scheduledTask
                    if (scheduled != null) {
                        val state = scheduled.state as TaskState
                        if (!state.completed && !state.cancelled) {
                            state.cancelled = true
                            (scheduled.future as ScheduledFuture<*>).cancel(false)
                        }
                    }
                    // pendingTask is cleared whether or not a scheduled task existed or was
                    // cancelled.
                    it.pendingTask = null
                    return
                }
            }
        }
        (instance as FlushRequest).target.let {
            (it.executor as PopupMenuItemListener).execute(
                TaskRunner(
                    it, 23
                )
            )
        }
    }
}
