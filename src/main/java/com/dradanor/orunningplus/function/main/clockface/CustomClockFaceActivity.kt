/*
 * Lets the user choose a photo, crop it to the connected watch's dial size and track the sending
 * of that dial, closing the screen once sending ends. openPictureSelector works out the crop size
 * from the current manager type and opens a single-image selector. The result comes back in
 * onActivityResult under request code 188, where the compressed image is stored in
 * selectedImagePath and previewed. The nested listener's action 0 checks storage permission before
 * opening the selector (otherwise it shows a dialog), and its action 1 shows the progress bar.
 * Send start, progress and result arrive as EventBus MessageEvents on the main thread; they update
 * the bar, show a toast and finish the activity.
 */
package com.dradanor.orunningplus.function.main.clockface

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.google.firebase.sessions.v0_2
import com.just.agentweb.R
import com.luck.picture.lib.config.PictureSelectionConfig
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.DeviceDialInfo
import com.dradanor.orunningplus.databinding.ActivityCustomClockFaceBinding
import com.dradanor.orunningplus.manager.BluetoothDataSyncManager
import com.dradanor.orunningplus.manager.VeepooManager
import com.dradanor.orunningplus.manager.FitCloudWatchManager
import com.dradanor.orunningplus.manager.WatchDialManager
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.utils.UIUtils
import com.dradanor.orunningplus.view.CommonDialog
import app.sleep.Util
import bluetooth.event.MessageEvent
import resource.R as RU
import permission.PermissionFlags

import java.util.Date

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CustomClockFaceActivity : BaseActivity<ActivityCustomClockFaceBinding>() {

    /**
     * Holds the compressed path of the last image picked in onActivityResult; it stays empty until
     * a pick succeeds, and action 1 of the nested listener does nothing while it is empty.
     */
    @JvmField
    var selectedImagePath = ""
    /**
     * Set to 188 by the dialog's positive button, the same code onActivityResult handles.
     */
    @JvmField
    var pendingRequestCode = 0
    /**
     * Becomes true once action 1 starts showing send progress, so onKeyUp stops closing the screen
     * mid-send; it is never reset here, and the screen instead closes on DIAL_SEND_END.
     */
    @JvmField
    var keepOpenOnBack = false
    var timeTextDirection = 0


    override fun getLayoutId(): Int {
        return com.dradanor.orunningplus.R.layout.activity_custom_clock_face
    }

    override fun initInfo() {
    }

    override fun initView() {
        // Registration is needed for onGetEvent to receive send events; onDestroy unregisters it.
        registerEventBus(this)
        initToolbar(mBind.includeToolbar, getString(RU.string.custom_clockface), true)
        // The package's click handler (it sends the dial), not the nested one below.
        mBind.dialImage.setOnClickListener(com.dradanor.orunningplus.function.main.clockface.CustomDialClickListener(this, 0))
        mBind.sureAddClock.setOnClickListener(com.dradanor.orunningplus.function.main.clockface.CustomDialClickListener(this, 1))
        // Theme colours apply only when the theme defines a global text colour; the toolbar is
        // recoloured unless the theme is "white" while light mode is on.
        if (themeColor?.globalTextColor != null) {
            val isLightMode = v0_2.r().isLightMode()
            if (themeColor?.themeName != "white" || !isLightMode) {
                val navBackColor = themeColor?.navBackColor
                mBind.includeToolbar.root.setBackgroundColor(
                    if (navBackColor == "" && TextUtils.isEmpty(navBackColor)) R.color.white
                    else Color.parseColor(navBackColor)
                )
                val navTextColor = themeColor?.navTextColor
                mBind.includeToolbar.title.setTextColor(
                    if (navTextColor == "" && TextUtils.isEmpty(navTextColor)) R.color.white
                    else Color.parseColor(navTextColor)
                )
            }
            // Exactly two entries give a left-to-right gradient from the first colour to the
            // second; any other count falls back to a solid colour taken from the first entry.
            if (backGroundColorLists != null && backGroundColorLists?.size == 2) {
                val firstColor = backGroundColorLists?.get(0)
                val secondColor = backGroundColorLists?.get(1)
                val colors = intArrayOf(
                    if (firstColor == "" && TextUtils.isEmpty(firstColor)) R.color.white else Color.parseColor(firstColor),
                    if (secondColor == "" && TextUtils.isEmpty(secondColor)) R.color.white else Color.parseColor(secondColor)
                )
                val gradientDrawable =
                    GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                mBind.changeBg.setBackground(gradientDrawable)
            } else {
                val firstColor = backGroundColorLists?.get(0)
                mBind.changeBg.setBackgroundColor(
                    if (firstColor == "" && TextUtils.isEmpty(firstColor)) R.color.white else Color.parseColor(firstColor)
                )
            }
        }
        // The back arrow is tinted only for themes other than "white".
        if (themeColor?.navImageColor != null) {
            if (themeColor?.themeName != "white") {
                val navImageColor = themeColor?.navImageColor
                mBind.includeToolbar.back.setColorFilter(
                    if (navImageColor == "" && TextUtils.isEmpty(navImageColor)) R.color.white
                    else Color.parseColor(navImageColor)
                )
            }
        }
    }

    override fun initData() {

    }

    override fun onClick(v: View) {
    }

    /**
     * Consumes every key-up, not only back, by returning true; the activity finishes unless a dial
     * send is in progress.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        if (!keepOpenOnBack) {
            finish()
        }
        return true
    }

    /**
     * Handles the storage-permission reminder: cancel just closes it, while OK records request
     * code 188 and opens the picture selector straight away.
     */
    private class HistoryClickListener(
        private val dialog: CommonDialog,
        private val activity: CustomClockFaceActivity
    ) : CommonDialog.OnClickBottomListener_2 {
        override fun onNegtiveClick() {
            dialog.dismiss()
        }

        override fun onPositiveClick() {
            dialog.dismiss()
            activity.pendingRequestCode = 188
            activity.openPictureSelector()
        }
    }

    /**
     * Carries one of two actions chosen by the action code: 0 opens the picker once permission is
     * in place, and 1 starts showing send progress.
     */
    private class CustomDialClickListener(
        private val activity: CustomClockFaceActivity,
        private val action: Int
    ) : View.OnClickListener {
        override fun onClick(v: View) {

            when (action) {
                0 -> {
                    // Below API 23 storage permission is granted at install, so no runtime check
                    // is made.
                    val hasPermission = if (Build.VERSION.SDK_INT < 23) {
                        true
                    } else {
                        ContextCompat.checkSelfPermission(
                            activity, Manifest.permission.READ_EXTERNAL_STORAGE
                        ) == PackageManager.PERMISSION_GRANTED
                    }
                    if (hasPermission) {
                        activity.openPictureSelector()
                    } else {
                        activity.showStoragePermissionDialog()
                    }
                }

                1 -> {
                    // Nothing happens until an image has been picked, so the progress bar never
                    // shows without a dial image.
                    if (activity.selectedImagePath.isNotEmpty()) {
                        activity.keepOpenOnBack = true
                        activity.mBind.mHorProgress.setVisibility(View.VISIBLE)
                    }
                }
            }
        }
    }

    /**
     * The dialog is not cancellable through its first two flags; only its buttons close it,
     * through HistoryClickListener.
     */
    fun showStoragePermissionDialog() {
        val dialog = CommonDialog(this, false, false)
            .setTitle(UIUtils.getString(RU.string.reminder))
            .setMessage(UIUtils.getString(RU.string.permission_readstorage))
            .setNegtiveText(UIUtils.getString(RU.string.button_cancel))
            .setPositiveText(UIUtils.getString(RU.string.ok))
        setDiologColor(dialog)
        dialog.setOnClickBottomListener_2(HistoryClickListener(dialog, this@CustomClockFaceActivity))
        dialog.show()
    }


    fun openPictureSelector() {
        // Chooses the dial size from the current manager's type; a FitCloud manager uses its dial
        // shape, or 240 for any missing value.
        val deviceDialInfo: DeviceDialInfo? = when (val manager = com.google.firebase.sessions.settings.b.j().currentManager) {
            is FitCloudWatchManager -> {
                DeviceDialInfo(
                    manager.dialBinInfo?.shape?.width() ?: 240,
                    manager.dialBinInfo?.shape?.height() ?: 240
                )
            }

            is BluetoothDataSyncManager -> {
                // The stored dial type picks the size: for example 2 gives 240x280 with a 160x187
                // preview, 3 gives 128x220 for both, and any other value keeps 240x240 with a
                // 160x160 preview.
                val deviceType = SpUtils.getInt("device_dial_type", 0)
                var width = 240
                var high = 240
                var previewWidth = 160
                var previewHigh = 160
                when (deviceType) {
                    2 -> {
                        width = 240
                        high = 280
                        previewWidth = 160
                        previewHigh = 187
                    }

                    3 -> {
                        width = 128
                        high = 220
                        previewWidth = 128
                        previewHigh = 220
                    }
                }
                DeviceDialInfo(width, high).also {
                    it.setPreviewWidth(previewWidth)
                    it.setPreviewHigh(previewHigh)
                }
            }

            is VeepooManager -> {
                // This may return null, and the lines below then fall back to 240x240.
                manager.getDeviceDialInfo()
            }

            else -> DeviceDialInfo(240, 240)
        }

        var width = deviceDialInfo?.width ?: 240
        var high = deviceDialInfo?.high ?: 240
        v0_2.i("自定义表盘 选择照片 $width $high")

        // From API 33, image access uses the media-images flag rather than the storage flag, so
        // only the flag for the running version is cleared.
        if (Build.VERSION.SDK_INT >= 33) {
            PermissionFlags.mediaImages = false
        } else {
            PermissionFlags.storage = false
        }

        // this device type uses a fixed dial size
        if (Util.isDeviceType("DEVICE_ZH")) {
            WatchDialManager.instanceLazy.value?.prepareCustomDial(this)
            width = 390
            high = 450
        }

        // Builds a single-choice selector (maximum 1, mode 1) with cropping and compression turned
        // on.
        val selectionModel = selection.SelectionModel(qb.ActivityCallbackRegistry.create(this), 1)
        selectionModel.setMaxSelectNum(1)
        selectionModel.setImageEngine(com.google.firebase.sessions.settings.b.g())
        selectionModel.setSelectionMode(1)
        selectionModel.isDisplayCamera()
        selectionModel.setImageSpanCount(1)
        selectionModel.isOpenClickSound(true)
        selectionModel.isEditImage(false)
        selectionModel.isGif()
        selectionModel.isPreviewImage(true)
        selectionModel.isPreviewVideo()
        selectionModel.isPreviewAudio()
        selectionModel.isDisplayTimeAxis()
        selectionModel.isDirectReturnSingle()
        selectionModel.isEnableCrop(true)
        selectionModel.isCompress(true)
        selectionModel.isCircleCrop()
        selectionModel.isDragCrop()
        selectionModel.isFreeStyleCrop(false)
        selectionModel.setCropAspectRatio()
        selectionModel.isHideBottomControls(false)
        selectionModel.setRecordVideoMaxSecond()
        selectionModel.setRecordVideoMinSecond()
        selectionModel.setFilterMaxFileSize()
        selectionModel.setFilterMinFileSize()
        selectionModel.setVideoQuality()
        selectionModel.setVideoThumbnailListener()
        selectionModel.setSelectorUIStyle()
        selectionModel.setRequestedOrientation()
        selectionModel.isMaxSelectEnabledMask(false)
        // the dial size is written straight into the selector config
        val config = selectionModel.selectionConfig as PictureSelectionConfig
        // Crop size and aspect ratio both equal the dial size, so a 240x280 dial gives a fixed
        // 240:280 crop; these must be set before forResult starts the selector.
        config.cropWidth = width
        config.cropHeight = high
        config.aspect_ratio_x = width
        config.aspect_ratio_y = high
        selectionModel.forResult()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result with code 188 is handled; a cancel or any other code leaves
        // selectedImagePath unchanged.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                188 -> {
                    val mediaList = qb.ActivityCallbackRegistry.getSelectedMedia(data)
                    // Only the first chosen item is used, and nothing happens if none came back or
                    // it has no compressed path.
                    val localMedia = mediaList.firstOrNull()
                    if (localMedia != null) {
                        val compressPath = localMedia.compressPath
                        if (compressPath != null) {
                            v0_2.g("文件选择   $compressPath")
                            val deviceInfo = v0_2.p().getDeviceInfo()

                            // Every device type stores the same compressed path; the branches
                            // differ only in the type they test.
                            if (deviceInfo.deviceType == "DEVICE_CRP") {
                                selectedImagePath = localMedia.compressPath
                            } else if (deviceInfo.deviceType == "DEVICE_VEEPOO") {
                                selectedImagePath = localMedia.compressPath
                            } else {
                                selectedImagePath = localMedia.compressPath
                            }

                            Glide.with(this).load(localMedia.compressPath).into(mBind.dialImage)
                            // For this device type the current time, formatted HH:mm, is shown
                            // over the preview image.
                            if (deviceInfo.deviceType == "DEVICE_OPLAYER") {
                                val format = com.google.firebase.sessions.settings.d.f("HH:mm", Date())
                                mBind.tvBackgroundImg.setText(format)
                                mBind.tvBackgroundImg.setVisibility(View.VISIBLE)
                                mBind.tvBackgroundImg.setLayout()
                                mBind.tvBackgroundImg.setTimeTextDirectionListener { }
                            }
                        }
                    }
                }
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus(this)
    }

    /**
     * Runs on the main thread, so the progress bar and toasts can be changed directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: MessageEvent) {

        if (event.messageType == "DIAL_SEND_START") {

            v0_2.g("表盘推送开始")

        } else if (event.messageType == "DIAL_SEND_END") {

            mBind.mHorProgress.setVisibility(View.GONE)
            // The payload must be a Boolean for this event; true shows the success toast and false
            // the error toast, and the screen closes in both cases.
            if (event.message as Boolean) {
                showToast(getString(RU.string.watchface_update_success))
            } else {
                showToast(getString(RU.string.watchpusherror))
            }
            finish()
        } else if (event.messageType == "DIAL_SEND_PROGRESS") {
            // The payload must be an Int here, and it is passed directly to the progress bar.
            val v = event.message as Int
            v0_2.g("表盘推送进度  1 $v")
            mBind.mHorProgress.setProgress(v)
        }
    }

    companion object {
        const val defaultValue = 0
    }
}
