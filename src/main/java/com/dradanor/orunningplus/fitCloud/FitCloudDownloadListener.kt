/*
 * Routes the three DeviceConnector download callbacks (failure, progress, success) to one of
 * several screens, chosen by the integer type fixed at construction. Type 0 drives a suspended
 * coroutine through a Continuation, type 1 a FirmwareUpdateActivity, type 2 a ClockFaceFragment,
 * type 3 a MassiveDialFragment, and any other value a SportPushActivity. Every callback casts obj
 * to the type's target and reads the download location from any. On success, every branch except
 * type 0 takes the first entry listed in the downloaded directory and passes its path on toward
 * the device.
 */
package com.dradanor.orunningplus.fitCloud

import androidx.recyclerview.widget.a_2
import bus.EventPoster
import com.google.firebase.sessions.settings.b
import com.google.firebase.sessions.v0_2
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.function.firmware.FirmwareUpdateActivity
import com.dradanor.orunningplus.function.main.clockface.ClockFaceFragment
import com.dradanor.orunningplus.function.main.clockface.MassiveDialFragment
import com.dradanor.orunningplus.function.sportPush.SportPushActivity
import com.dradanor.orunningplus.manager.BluetoothDataSyncManager
import com.dradanor.orunningplus.manager.FitCloudWatchManager
import com.dradanor.orunningplus.utils.DeviceConnector
import com.dradanor.orunningplus.utils.SpUtils
import com.vicpin.krealmextensions.q
import bluetooth.event.MessageEvent
import org.greenrobot.eventbus.EventBus
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import ota.BleCommandBuilder
import ui.ToastUtils
import java.io.File
import java.io.Serializable

class FitCloudDownloadListener : DeviceConnector {

    /**
     * Picks the branch in every callback; each value other than 0 through 3 falls to the
     * SportPushActivity branch, so an unexpected value fails there with a ClassCastException on
     * obj.
     */
    @JvmField
    val type: Int

    /**
     * Types 0 to 3 read this as a String path, and type 0 resumes with it as the result; the
     * default branch reads it as a Ref.ObjectRef whose element is the path String, so a mismatched
     * value throws on cast.
     */
    @JvmField
    val any: Serializable?

    @JvmField
    val obj: Any?

    constructor(type: Int, any: String?, obj: Any?) {
        this.type = type
        this.any = any
        this.obj = obj
    }

    /**
     * Differs from the first constructor only in parameter order and in taking any Serializable,
     * which lets the default branch's Ref.ObjectRef be stored.
     */
    constructor(obj: Any?, any: Serializable?, type: Int) {
        this.type = type
        this.obj = obj
        this.any = any
    }

    override fun onFailure(message: String, e: Exception) {
        when (type) {
            // Resuming with Result.failure makes the suspended caller's await throw e instead of
            // returning a path.
            0 -> {
                v0_2.g(
                    "FitCloud 下载表盘" +
                            " 失败 $e+$message"
                )
                (obj as Continuation<String>).resumeWith(Result.failure(e))
            }

            1 -> {
                v0_2.g(
                    "文件下载错误：$e $message"
                )
                (obj as FirmwareUpdateActivity).apply {
                    // The timeout is cancelled before anything else so it cannot also fire for a
                    // download that has already failed; the dialog is dismissed only if it is
                    // still showing.
                    cancelTimeout()
                    if (dialog.isShowing) {
                        dialog.dismiss()
                    }
                    ToastUtils.show(
                        this,
                        OSportApplication.getContext().resources.getString(R.string.network_error)
                    )
                    // Uses the same event name as a timeout, so subscribers treat a download error
                    // exactly like a timed-out request.
                    EventPoster.post("firmware_request_timed_out", EventBus.getDefault())
                }
            }

            2 -> {
                v0_2.j(e, "文件下载错误 $message")
                (obj as ClockFaceFragment).apply {
                    // customProgressDialog may not be initialized yet
                    val progressDialog = try {
                        // Reading a lateinit property before assignment throws
                        // UninitializedPropertyAccessException; mapping that to null lets a
                        // failure that arrives before the dialog exists still post the end event
                        // below.
                        customProgressDialog
                    } catch (ex: UninitializedPropertyAccessException) {
                        null
                    }
                    if (progressDialog != null && progressDialog.isShowing) {
                        customProgressDialog.dismiss()
                    }
                    // The false flag reports that the dial transfer ended without success.
                    EventBus.getDefault().post(MessageEvent("DIAL_SEND_END" as Any, false))
                }
            }

            3 -> {
                v0_2.j(e, "文件下载错误 $message")
                (obj as MassiveDialFragment).apply {
                    // progressDialog may not be set yet
                    val progressDialog = try {
                        this.progressDialog
                    } catch (ex: UninitializedPropertyAccessException) {
                        null
                    }
                    if (progressDialog != null && progressDialog.isShowing) {
                        progressDialog.dismiss()
                    }
                    EventBus.getDefault().post(MessageEvent("DIAL_SEND_END" as Any, false))
                }
            }

            else -> {
                v0_2.j(e, "文件下载错误 $message")
                (obj as SportPushActivity).runOnUiThread {
                    obj.connectFailed(1)
                }
            }
        }
    }

    override fun onProgress(progress: Int) {
        when (type) {
            0 -> {
                a_2.p("FitCloud 下载表盘 进度 = ", progress)
            }

            // The progress value is ignored here: each report only resets the activity's timeout
            // and posts FIRMWARE_DOWNLOAD_PROGRESS with a fixed 0.
            1 -> {
                (obj as FirmwareUpdateActivity).cancelTimeout()
                EventBus.getDefault().post(
                    MessageEvent(
                        "FIRMWARE_DOWNLOAD_PROGRESS",
                        0
                    )
                )
            }

            2 -> {
                (obj as ClockFaceFragment).apply {
                    // Disposing and nulling on the first report makes this block run once; later
                    // reports find subscription null and only reach the following call.
                    subscription?.let {
                        it.dispose()
                        subscription = null
                        v0_2.g("取消升级监听 ")
                    }
                    v0_2.g(
                        "表盘文件下载进度 $progress "
                                + " "
                    )
                }
            }

            3 -> {
                (obj as MassiveDialFragment).apply {
                    downloadSubscription?.run {
                        dispose()
                        downloadSubscription = null
                        v0_2.g("取消升级监听 ")
                    }
                    v0_2.g(
                        "表盘文件下载进度 $progress  "
                    )
                }
            }

            else -> {
                v0_2.g(
                    "文件下载进度 $progress  "
                )
            }
        }


    }

    override fun onSuccess() {
        when (type) {
            0 -> {
                v0_2.g("FitCloud 下载表盘 成功")
                (obj as Continuation<String>).resume(any as String)
            }

            1 -> {
                v0_2.g("下载成功！！！")
                val path = any as String
                v0_2.g("下载成功  -》文件路径：$path")
                // listFiles returns null when the path is not a readable directory, and
                // firstOrNull is null for an empty one; either way nothing is flashed, but the
                // dialog below is still dismissed.
                val dialDir = File(path)
                dialDir.listFiles()?.firstOrNull()?.let { firstFile ->
                    a_2.r("表盘路径：", firstFile.path)
                    // For an unfinished update the device info is marked DFU with this file path
                    // and the path goes to reconnectDfuDevice; otherwise the update starts
                    // directly from the file.
                    if ((obj as FirmwareUpdateActivity).isUnfinished) {
                        // The path is written to SpUtils only when the kct_device_dfu_state flag
                        // is already true.
                        if (SpUtils.getBoolean("kct_device_dfu_state", false)) {
                            SpUtils.putString(
                                firstFile.path, "kct_device_dfu_file_path"
                            )
                        }

                        v0_2.p().getDeviceInfo().apply {
                            this.DFU = true
                            dfuFilePath = firstFile.path
                            q()
                        }
                        b.j().reconnectDfuDevice(firstFile.path)
                    } else {
                        // 开始固件升级
                        FirmwareUpdateActivity.startUpdateWithFile(firstFile.path)
                    }
                }
                (obj as FirmwareUpdateActivity).apply {
                    if (dialog.isShowing) {
                        dialog.dismiss()
                    }
                }
            }

            2 -> {
                val finish = any as String
                a_2.r("表盘下载完成  ", finish)
                (obj as ClockFaceFragment).apply {
                    // Repeats the one-shot disposal from onProgress, so it also happens when
                    // success arrives with no progress report.
                    subscription?.let {
                        it.dispose()
                        subscription = null
                        v0_2.g(" com 取消升级监听 ")
                    }
                    // customProgressDialog may not be initialized yet
                    val progressDialog = try {
                        customProgressDialog
                    } catch (ex: UninitializedPropertyAccessException) {
                        null
                    }
                    if (progressDialog != null && progressDialog.isShowing) {
                        customProgressDialog.dismiss()
                    }
                    // 文件夹
                    val dialDir = File(finish)
                    // 列出目录下的所有文件
                    val dialFile = dialDir.listFiles()?.firstOrNull()
                    dialFile?.let {
                        a_2.r("表盘路径：", it.path)
                        // With a BluetoothDataSyncManager only a dial command built from pageIndex
                        // and the file size is sent here, e.g. a 40960-byte file on page 2 gives
                        // buildDialCommand(2, 40960), and the path is kept in pendingDialId; any
                        // other manager gets the path directly through sendDial.
                        if (b.j().switchManager() is BluetoothDataSyncManager) {
                            val command = BleCommandBuilder.getInstance().buildDialCommand(pageIndex, it.length().toInt())
                            a_2.q("表盘下标：", pageIndex, "，文件大小：", it.length().toInt())
                            v0_2.q().sendPacket(command)
                            pendingDialId = it.path
                        } else {
                            b.j().sendDial(it.path)
                        }
                    }
                }

            }

            // Same cleanup as type 2, but the file always goes through sendDial, with no manager
            // check and no pageIndex.
            3 -> {
                val finish = any as String
                a_2.r("表盘下载完成  ", finish)
                (obj as MassiveDialFragment).apply {
                    downloadSubscription?.let {
                        it.dispose()
                        downloadSubscription = null
                        v0_2.g(" com 取消升级监听 ")
                    }
                    // progressDialog may not be set yet
                    val progressDialog = try {
                        this.progressDialog
                    } catch (ex: UninitializedPropertyAccessException) {
                        null
                    }
                    if (progressDialog != null && progressDialog.isShowing) {
                        progressDialog.dismiss()
                    }
                    // 文件夹
                    val dialDir = File(finish)
                    // 列出目录下的所有文件
                    val dialFile = dialDir.listFiles()?.firstOrNull()
                    dialFile?.let {
                        a_2.r("表盘路径：", it.path)
                        b.j().sendDial(it.path)
                    }
                }

            }

            else -> {
                v0_2.g("下载完成")

                // The string compare decides the route: DEVICE_FITCLOUD sends the first file to
                // FitCloudWatchManager.upgradeSportData, any other device type sends it with
                // sendSportPushFile.
                if ((obj as SportPushActivity).deviceType == "DEVICE_FITCLOUD") {
                    // The path is wrapped in a Ref.ObjectRef here, unlike the plain String of
                    // other types; its element must be a String or the cast throws.
                    val path = (any as Ref.ObjectRef<*>).element as String
                    // The value held by lazyLogger is cast to FitCloudWatchManager before use, so
                    // it must be that type.
                    File(path).listFiles()?.firstOrNull()?.let { firstFile ->
                        (FitCloudWatchManager.lazyLogger.value as FitCloudWatchManager).upgradeSportData(firstFile.path)
                    }
                } else {
                    val path = (any as Ref.ObjectRef<*>).element as String
                    val file = File(path)
                    val firstOrNull: File? = file.listFiles()?.firstOrNull()

                    // 开始推送固件包
                    firstOrNull?.let { binFile ->
                        a_2.r("推送运动bin文件路径：", binFile.path)
                        v0_2.q().sendSportPushFile(binFile.path)
                    }
                }

            }
        }
    }
}
