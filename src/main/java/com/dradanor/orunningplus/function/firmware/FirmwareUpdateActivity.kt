package com.dradanor.orunningplus.function.firmware

import android.app.Dialog
import android.app.ProgressDialog
import android.os.Handler
import android.os.Looper
import android.view.View
import app.dispatch.CallbackDispatcher
import androidx.core.app.ActivityCompat
import bluetooth.event.MessageEvent
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.FirmVersionBean
import com.dradanor.orunningplus.databinding.ActivityFirmwareUpdateBinding
import com.dradanor.orunningplus.manager.BleScanController
import com.google.firebase.sessions.v0_2
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Firmware update of the bound watch. The check button asks for the newest version (the reply
 * comes as a FIRMWARE_* event); a newer one is offered in a dialog, downloaded and handed to the
 * watch's manager. Opened with "IsUnfinished" to resume an update that a DFU reconnect found
 * unfinished; leaving then goes back to the main screen.
 */
class FirmwareUpdateActivity : BaseActivity<ActivityFirmwareUpdateBinding>() {

    companion object {
        /** Taps on the version line, within [delayMillis], that show the hidden view. */
        const val DEFAULT_VALUE = 5

        /** The release channel asked for: stable firmware. */
        const val STABILITY = 1

        /** Installs the firmware file at [filePath] through the bound watch's manager. */
        @JvmStatic
        fun startUpdateWithFile(filePath: String) {
            v0_2.g("开始固件升级  $filePath")
            BleScanController.instance.currentManager?.updateFirmware(filePath)
        }
    }

    /** Timeout of a version check or download; cancelled by any answer. */
    class TimeoutHandler : Handler(Looper.getMainLooper()) {
        fun schedule(delayMillis: Long, task: CallbackDispatcher) = postDelayed(delayMillis, task)

        fun postDelayed(delayMillis: Long, task: CallbackDispatcher): Boolean =
            postDelayed({ task.run() }, delayMillis)

        fun cancel() = removeCallbacksAndMessages(null)
    }

    @JvmField
    var isUnfinished = false

    /** Uptimes of the last taps on the version line, oldest first. */
    @JvmField
    var progressTimes = LongArray(DEFAULT_VALUE)

    @JvmField
    val retryCount = DEFAULT_VALUE

    @JvmField
    val delayMillis = 2000L

    @JvmField
    val timeoutHandler = TimeoutHandler()

    /** Shown while the firmware file downloads. */
    lateinit var progressDialog: Dialog

    val dialog: Dialog
        get() = progressDialog

    /** The newest version the last check found. */
    private var newVersion: FirmVersionBean? = null

    override fun getLayoutId(): Int = R.layout.activity_firmware_update

    override fun initInfo() {
    }

    override fun initView() {
        isUnfinished = intent.getBooleanExtra("IsUnfinished", false)
        registerEventBus(this)
        val downloading = ProgressDialog(this)
        downloading.setMessage(getString(R.string.firm_send_tip))
        downloading.setCancelable(false)
        progressDialog = downloading
        mBind.checkUpdateButton.setOnClickListener(FirmwareClickListener(1, this))
        mBind.hiddenView.visibility = View.GONE
        mBind.updateButton.setOnClickListener { offerUpdate() }
    }

    override fun initData() {
        // A resumed update starts at once; the file path was kept by the DFU reconnect.
        if (isUnfinished) {
            val path = BleScanController.instance.loadDeviceInfo().dfuFilePath
            if (!path.isNullOrEmpty()) {
                startUpdateWithFile(path)
            }
        }
    }

    fun cancelTimeout() {
        timeoutHandler.cancel()
    }

    /** Stops waiting for a download or a check that was given up. */
    fun stopScan() {
        cancelTimeout()
        progressDialog.let { if (it.isShowing) it.dismiss() }
        mBind.checkUpdateButton.isEnabled = true
    }

    /** Asks for the permissions the download needs (an array of permission names). */
    fun checkPermission(permissions: Any?) {
        val names = (permissions as? Array<*>)?.filterIsInstance<String>()?.toTypedArray() ?: return
        if (names.isNotEmpty()) {
            ActivityCompat.requestPermissions(this, names, 1)
        }
    }

    private fun offerUpdate() {
        val version = newVersion ?: return
        val dialog = getDialog(this, getString(R.string.firmware_find_new_version), version.version)
        setDiologColor(dialog)
        dialog.setOnClickBottomListener(FirmwareDialogListener(this, dialog, version.url, false))
        dialog.show()
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageEvent) {
        when (event.messageType) {
            "FIRMWARE_NEW_VERSION_AVAILABLE_DATA", "FIRMWARE_NEW_VERSION_AVAILABLE" -> {
                EventBus.getDefault().removeStickyEvent(event)
                cancelTimeout()
                mBind.checkUpdateButton.isEnabled = true
                newVersion = event.message as FirmVersionBean
                offerUpdate()
            }
            "FIRMWARE_NO_NEW_VERSION", "FIRMWARE_NETWORK_ERROR", "firmware_request_timed_out" -> {
                cancelTimeout()
                mBind.checkUpdateButton.isEnabled = true
            }
            "FIRMWARE_UPDATE_PROGRESS" -> {
                val percent = (event.message as? Number)?.toInt() ?: return
                (progressDialog as? ProgressDialog)?.setMessage(getString(R.string.firm_send_tip) + "  $percent%")
            }
            "FIRMWARE_UPDATE_END" -> {
                stopScan()
                mBind.updateButton.isEnabled = true
                if (event.message != true) {
                    showToast(R.string.dfu_tryagain_reminder)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        cancelTimeout()
        unregisterEventBus(this)
    }
}
