/*
 * Runs a help screen where the user describes a problem, may leave a contact and attach images,
 * and then submits a diagnostic report. initView wires the attach and submit actions, shows a
 * reminder dialog, starts an asynchronous Firebase Installations lookup and applies theme colors.
 * The image picker's result comes back through onActivityResult and replaces the shown selection.
 * buildFeedbackJson gathers app, phone and watch details, the state of many runtime permissions
 * and a few shortened stored values into one JSON text, and falls back to Gson when building that
 * text throws. The permission flags, installationId and contactInfo are instance state that
 * buildFeedbackJson reads or overwrites, so what it returns depends on when it runs relative to
 * the Firebase callback and to its own first call.
 */
package com.dradanor.orunningplus.function.help.feedback

import android.Manifest
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager

import com.google.android.gms.internal.measurement.m0_2
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.sessions.settings.b
import com.google.firebase.sessions.v0_2
import com.google.firebase.sessions.y0_2
import com.google.gson.Gson
import com.just.agentweb.R
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.FeedBackModel
import com.dradanor.orunningplus.databinding.ActivityFeedBackBinding
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.DisplayUtils
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.view.CommonDialog

import app.config.AppConstants
import app.feedback.FeedbackClickListener
import mediapermission.MediaPermissionConfig
import app.picture.PictureTask
import qb.ActivityCallbackRegistry
import app.compat.TypeUtils
import pub.devrel.easypermissions.EasyPermissions
import strings.StringRes

import java.util.HashMap
import java.util.Locale

import org.json.JSONObject

/**
 * Overrides getLayoutId, initInfo, initView, initData and onClick from BaseActivity; views are
 * reached through mBind, the ActivityFeedBackBinding.
 */
class FeedBackActivity : BaseActivity<ActivityFeedBackBinding>() {
    companion object {
        const val permissionForStorage = 0
        // Request code of the picture picker's result.
        const val REQUEST_CODE = 188
    }

    /**
     * Each flag from here down to storageGranted is written by buildFeedbackJson, some only on
     * certain API levels. A flag that ends up false adds one entry to the report's Permission map.
     */
    private var postNotificationsGranted = false
    private var imageAdapter: SelectImgAdapter? = null
    private var isBluetoothEnabled = false
    private var bluetoothScanGranted = false
    private var accessCoarseLocationGranted = false
    private var accessFineLocationGranted = false
    private var foregroundServiceGranted = false
    private var answerPhoneCallsGranted = false
    private var cameraGranted = false
    private var readExternalStorageGranted = false
    private var writeExternalStorageGranted = false
    private var readCallLogGranted = false
    private var readPhoneStateGranted = false
    private var receiveSmsGranted = false
    private var accessNetworkStateGranted = false
    private var readContactsGranted = false
    private var readSmsGranted = false
    private var notificationPolicyGranted = false
    /**
     * Holds the result of isIgnoringBatteryOptimizations(); when false, the
     * REQUEST_IGNORE_BATTERY_OPTIMIZATIONS entry is reported.
     */
    private var batteryArgFormat = false
    /**
     * Holds the READ_MEDIA_IMAGES state on API 33 and later; on older versions, where that
     * permission does not exist, it is forced to true.
     */
    private var storageGranted = false
    @JvmField
    var selectedImages = arrayListOf<LocalMedia>()
    /**
     * Firebase installation id used for the report's FIID; it holds "" until the lookup started in
     * initView succeeds.
     */
    var installationId: String = ""
    /**
     * Evaluated once, when the activity is constructed, and shown by initData; buildFeedbackJson
     * queries v0_2.p().getDeviceInfo() again instead of using this value.
     */
    private val deviceInfo = v0_2.p().getDeviceInfo()

    /**
     * Runs during construction, after deviceInfo and before isNightMode, because Kotlin runs
     * property initializers and init blocks in the order they are written. The call's return value
     * is discarded.
     */
    init {
        v0_2.r().getUserSystemLicenseInfo()
    }

    /**
     * Read once at construction from the IS_NIGHT preference, with false when the key is absent,
     * so a change made while the screen is open is not seen. When it is false, initView paints the
     * cell backgrounds.
     */
    private val isNightMode = SpUtils.getBoolean("IS_NIGHT", false)
    /**
     * Holds the single support address by default; initView swaps it for the feedback address when
     * the starting intent sets the report flag.
     */
    @JvmField
    var reportTypes: Array<String>? = arrayOf(AppConstants.supportEmail)
    private var isFirstShow = true

    /**
     * Watch name normalized for the report. A null name becomes "", letters are upper-cased with
     * Locale.ROOT so the result does not depend on the phone's language, and every whitespace
     * character is removed. For example, "my watch 2" becomes "MYWATCH2".
     */
    @JvmField
    val deviceCodeName: String =
        (v0_2.p().getDeviceInfo().bleName ?: "").uppercase(Locale.ROOT).replace("\\s".toRegex(), "")
    /**
     * Stays "" until the first buildFeedbackJson call copies the trimmed contact field into it.
     * After that it is not refreshed, so later edits of that field do not reach later reports from
     * the same screen.
     */
    @JvmField
    var contactInfo: String = ""

    /**
     * Cleared by a failed check while the mail is put together, so the mail opens only when every
     * check passed.
     */
    @JvmField
    var initialized = false

    override fun getLayoutId(): Int = LayoutIds.activity_feed_back
    override fun initInfo() {}

    /**
     * Sets up the screen in this order: toolbar title, mail target, reminder dialog, greeting,
     * click handlers, installation id lookup and then theme colors.
     */
    override fun initView() {
        initToolbar(mBind.e, getString(StringRes.help_reportproblem), true)
        // The extra defaults to false, which keeps the support address.
        val isReport = this.intent.getBooleanExtra(AppConstants.isReportKey, false)
        if (isReport) {
            reportTypes = arrayOf(AppConstants.feedbackEmail)
        }
        // Shown every time initView runs, before the user can type. Both buttons only dismiss it,
        // so the choice has no further effect.
        var faqDialog = getDialog(
            this, OSportApplication.getContext().resources.getString(StringRes.reminder),
            OSportApplication.getContext().resources.getString(StringRes.report_faq_tip)
        ).setSingle(true)
        setDiologColor(faqDialog)
        faqDialog.setOnClickBottomListener_2(object : CommonDialog.OnClickBottomListener {
            override fun onOkClick() {
                faqDialog.dismiss()
            }

            override fun onCancelClick() {
                faqDialog.dismiss()
            }
        })
        faqDialog.show()


        v0_2.g("feedinitView $isReport ${reportTypes}+${OSportApplication.commonServerParameter.androidId}")

        // feedback_respects is used as a format string, filled with the current user's name or
        // with "" when the name is null.
        val userName = String.format(
            getString(StringRes.feedback_respects),
            v0_2.p().getCurrentUser().name ?: ""
        )
        mBind.l.text = userName
        // Only a permanent denial of one of the two storage permissions diverts to the settings
        // dialog. Otherwise the picker opens whether or not the permissions are held, since no
        // runtime request is made here.
        mBind.a.setOnClickListener {
            val permissionList = listOf(
                (Manifest.permission.READ_EXTERNAL_STORAGE),
                (Manifest.permission.WRITE_EXTERNAL_STORAGE),
            )
            if (EasyPermissions.hasPermissions(this, *permissionList.toTypedArray())) {
                configurePictureSelector()
            } else {
                if (EasyPermissions.somePermissionPermanentlyDenied(this, permissionList)) {
                    showPermissionDialog()
                } else {
                    configurePictureSelector()
                }
            }
        }
        mBind.f.setOnClickListener {
            // The contact is optional, but once trimmed and non-empty it must have at least three
            // characters: "" passes, while "  ab  " trims to "ab" and is rejected. The description
            // is checked untrimmed, so only a completely empty one shows feedback_empty.
            if (mBind.b.text.toString().trim().isNotEmpty() && mBind.b.text.toString()
                    .trim().length < 3
            ) {
                showToast(StringRes.record_contact_three_symbols)
            } else if (mBind.c.text.toString().isEmpty()) {
                showToast(StringRes.feedback_empty)
            } else {
                // Asks for confirmation, then sends the report by mail.
                FeedbackClickListener(this, 0).onClick(it)
            }
        }
        // The id arrives asynchronously. Until the task completes successfully, installationId
        // stays "" and the report carries an empty FIID.
        FirebaseInstallations.getInstance().id.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                installationId = task.result ?: ""
            }
        }
        // Theme colors are applied only when the theme defines globalTextColor; without it, the
        // layout keeps its own colors.
        if (getThemeColor()?.globalTextColor != null) {
            val isDayMode = v0_2.r().isDayMode()
            // 不是白天模式
            if (getThemeColor()?.themeName != "white" || !isDayMode) {
                // A null or empty navTextColor falls back to white. Any other value goes through
                // Color.parseColor, which throws IllegalArgumentException for text it cannot
                // parse.
                mBind.e.d.setTextColor(
                    if (getThemeColor()?.navTextColor == "" || TextUtils.isEmpty(getThemeColor()?.navTextColor)
                    ) ContextCompat.getColor(OSportApplication.getContext(), R.color.white)
                    else Color.parseColor(getThemeColor()?.navTextColor)
                )
                // The toolbar background follows the same rule: null or empty falls back to white,
                // anything else is parsed.
                mBind.e.c.setBackgroundColor(
                    if (getThemeColor()?.navBackColor == "" || TextUtils.isEmpty(getThemeColor()?.navBackColor)
                    ) ContextCompat.getColor(OSportApplication.getContext(), R.color.white)
                    else Color.parseColor(getThemeColor()?.navBackColor)
                )
            }
            val colorUtils = m0_2.b
            // The gray text color goes to mBind.l, mBind.n and the hint of mBind.c; the global
            // text color goes to the other fields.
            mBind.l.setTextColor(ColorUtils.parseColor(getThemeColor()?.grayTextColor))
            mBind.m.setTextColor(ColorUtils.parseColor(getThemeColor()?.globalTextColor))
            mBind.b.setTextColor(ColorUtils.parseColor(getThemeColor()?.globalTextColor))
            mBind.q.setTextColor(ColorUtils.parseColor(getThemeColor()?.globalTextColor))
            mBind.d.setTextColor(ColorUtils.parseColor(getThemeColor()?.globalTextColor))
            mBind.c.setTextColor(ColorUtils.parseColor(getThemeColor()?.globalTextColor))
            mBind.c.setHintTextColor(ColorUtils.parseColor(getThemeColor()?.grayTextColor))
            mBind.n.setTextColor(ColorUtils.parseColor(getThemeColor()?.grayTextColor))
            mBind.p.setTextColor(ColorUtils.parseColor(getThemeColor()?.globalTextColor))
            mBind.o.setTextColor(ColorUtils.parseColor(getThemeColor()?.globalTextColor))
            // When colorUtils.getPackageName returns one specific value, mBind.p is forced to
            // white. This has to come after the themed assignment above, which it overrides.
            if (colorUtils.getPackageName(OSportApplication.getContext()) == "com.dradanor.silvercrestwatch") {
                mBind.p.setTextColor(
                    ContextCompat.getColor(
                        OSportApplication.getContext(), R.color.white
                    )
                )
            }
            // Exactly two background colors give a left-to-right gradient; for example,
            // ["#FF0000", "#0000FF"] runs from red at the left to blue at the right. Any other
            // list uses only its first entry as a solid color, and a null list passes null to
            // ColorUtils.parseColor.
            if (getBackGroundColorLists() != null && getBackGroundColorLists()?.size == 2) {
                // 创建一个 GradientDrawable 对象
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                        ColorUtils.parseColor(getBackGroundColorLists()?.get(0)),
                        ColorUtils.parseColor(getBackGroundColorLists()?.get(1))
                    )
                )
                mBind.h.background = gradientDrawable  // 设置渐变背景
            } else {
                mBind.h.setBackgroundColor(
                    ColorUtils.parseColor(
                        getBackGroundColorLists()?.get(0)
                    )
                )

            }
            // Cell backgrounds take homeCellBackColor only in day mode; in night mode the layout's
            // own backgrounds stay.
            if (!isNightMode) {
                mBind.g.setBackgroundColor(
                    ColorUtils.parseColor(
                        getThemeColor()?.homeCellBackColor
                    )
                )
                mBind.j.setBackgroundColor(
                    ColorUtils.parseColor(
                        getThemeColor()?.homeCellBackColor
                    )
                )
                mBind.i.setBackgroundColor(
                    ColorUtils.parseColor(
                        getThemeColor()?.homeCellBackColor
                    )
                )
            }
        }

        // Checked separately from globalTextColor. The nav icon is tinted for every theme other
        // than "white", regardless of day or night, and the tint is white when navImageColor is
        // empty.
        if (getThemeColor()?.navImageColor != null) {
            // 不是白天模式
            if (getThemeColor()?.themeName != "white") {
                mBind.e.a.setColorFilter(
                    if (getThemeColor()?.navImageColor == "" || TextUtils.isEmpty(
                            getThemeColor()?.navImageColor
                        )
                    ) ContextCompat.getColor(OSportApplication.getContext(), R.color.white)
                    else Color.parseColor(getThemeColor()?.navImageColor)
                )

            }
        }

    }

    /**
     * Shows the watch name captured in deviceInfo. Turning off focus in touch mode keeps the field
     * from being edited by tapping.
     */
    override fun initData() {
        mBind.d.setText(deviceInfo.bleName)
        mBind.d.isFocusableInTouchMode = false

    }

    /**
     * Clicks are handled by the listeners set in initView, so this override does nothing.
     */
    override fun onClick(v: View) {
    }

    /**
     * The flags set first are members of MediaPermissionConfig itself, reached through the type,
     * so they stay set for later uses of that class and not just for this launch. API 33 and later
     * clears checkImagesPermission; older versions clear checkStoragePermission.
     */
    fun configurePictureSelector() {
        if (Build.VERSION.SDK_INT >= 33) {
            MediaPermissionConfig.checkImagesPermission = false
        } else {
            MediaPermissionConfig.checkStoragePermission = false
        }
        // Allows between one and nine items, with camera capture, previews and compression on, and
        // cropping and GIF off. onActivityResult below accepts only request code 188, the value of
        // REQUEST_CODE.
        PictureTask(ActivityCallbackRegistry.create(this), 0)
            .imageEngine(b.g())
            .maxSelectNum(9)
            .minSelectNum(1)
            .imageSpanCount()
            .selectionMode(2)
            .isPreviewImage(true)
            .isPreviewVideo(true)
            .isEnablePreviewAudio()
            .isCamera(true)
            .isZoomAnim()
            .imageFormat()
            .isWeChatStyle()
            .isSingleDirectReturn()
            .isEnableCrop(false)
            .isCompress(true)
            .compressQuality()
            .cutOutQuality()
            .isOriginalImageControl(true) // whether to display uncompressed images 是否显示原图
            .freeStyleCropEnabled()
            .isGif(false)
            .showCropFrame()
            .showCropGrid()
            .isOpenClickSound()
            .minimumCompressSize()
            .isPageStrategy()
            .isReturnEmpty()
            .setRequestedOrientation()
            .also {
                // The cast throws ClassCastException if selectionConfig is not a
                // PictureSelectionConfig. The video limits are written straight onto that object
                // inside also, which returns the same task, so the chain goes on.
                val selectionConfig = it.selectionConfig as PictureSelectionConfig
                selectionConfig.videoQuality = 0
                selectionConfig.videoMaxSecond = 15000
                selectionConfig.videoMinSecond = 10000

                selectionConfig.recordVideoSecond = 30
            }
            .synOrAsy(false) // 开启异步转同步
            .forResult()

    }

    /**
     * Explains why storage access is needed and offers the app's settings page. Nothing rechecks
     * the permissions on return, so the user must tap the attach button again.
     */
    fun showPermissionDialog() {
        var permissionDialog = CommonDialog(this, false, false)
            .setTitle(DisplayUtils.getString(StringRes.reminder))
            .setMessage(DisplayUtils.getString(StringRes.permission_readstorage))
            .setNegtiveText(DisplayUtils.getString(StringRes.button_cancel))
            .setPositiveText(DisplayUtils.getString(StringRes.ok))
        setDiologColor(permissionDialog)
        permissionDialog.setOnClickBottomListener_2(object :
            CommonDialog.OnClickBottomListener {
            override fun onOkClick() {
                permissionDialog.dismiss()
                // ACTION_APPLICATION_DETAILS_SETTINGS expects a package: URI naming the app whose
                // details page should open.
                val package_: Uri =
                    Uri.parse("package:" + OSportApplication.getContext().packageName)
                val intent = Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS, package_
                )
                startActivity(intent)
            }

            override fun onCancelClick() {
                permissionDialog.dismiss()
            }

        })
        permissionDialog.show()
    }

    /**
     * Accepts only a successful result with request code 188. Each result replaces the whole
     * selection and builds a new 4-column grid and adapter, so images picked earlier are dropped
     * rather than added to.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == 188) {
            // 图片选择结果回调
            selectedImages = ArrayList(ActivityCallbackRegistry.getSelectedMedia(data))
            mBind.k.layoutManager = GridLayoutManager(this, 4)
            imageAdapter = SelectImgAdapter(selectedImages)
            imageAdapter?.openLoadAnimation(1)
            imageAdapter?.isFirstOnly(false)
            mBind.k.adapter = imageAdapter
            // Only taps on the delMedia child view remove items.
            imageAdapter?.setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    com.dradanor.orunningplus.R.id.delMedia -> {
                        // check the index bound before removing
                        if (position >= 1) {
                            selectedImages.removeAt(position - 1)
                            imageAdapter?.notifyItemRemoved(position)
                            imageAdapter?.notifyItemRangeChanged(
                                position, imageAdapter?.itemCount?.times(2) ?: 0
                            )
                        }
                    }
                }
            }


        }
    }

    /**
     * Refreshes the permission flags, makes the API-dependent ones count as granted, settles
     * contactInfo, collects the denied permissions and builds a FeedBackModel. It then turns the
     * model into JSON indented by four spaces. Any exception inside the try makes it return the
     * model serialized by Gson instead; exceptions raised before the try leave the method.
     */
    fun buildFeedbackJson(): String {
        // The result of isBTEnabled is stored and reported under the BLUETOOTH key when false.
        this.isBluetoothEnabled = isBTEnabled()
        // BLUETOOTH_SCAN is checked only on API 31 and later; below that, the flag is forced to
        // true further down.
        if (Build.VERSION.SDK_INT >= 31) {
            this.bluetoothScanGranted = ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.BLUETOOTH_SCAN
            ) == PackageManager.PERMISSION_GRANTED
        }

        this.accessCoarseLocationGranted = ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

        this.accessFineLocationGranted = ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

        // FOREGROUND_SERVICE is checked only on API 28 and later.
        if (Build.VERSION.SDK_INT >= 28) {
            this.foregroundServiceGranted = ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.FOREGROUND_SERVICE
            ) == PackageManager.PERMISSION_GRANTED
        }

        this.answerPhoneCallsGranted = ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.ANSWER_PHONE_CALLS
        ) == PackageManager.PERMISSION_GRANTED

        this.cameraGranted = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED

        this.readExternalStorageGranted = ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.READ_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED

        this.writeExternalStorageGranted = ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED

        this.readCallLogGranted = ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.READ_CALL_LOG
        ) == PackageManager.PERMISSION_GRANTED

        this.readPhoneStateGranted = ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.READ_PHONE_STATE
        ) == PackageManager.PERMISSION_GRANTED

        this.receiveSmsGranted = ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.RECEIVE_SMS
        ) == PackageManager.PERMISSION_GRANTED

        this.accessNetworkStateGranted = ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.ACCESS_NETWORK_STATE
        ) == PackageManager.PERMISSION_GRANTED

        this.readContactsGranted = ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.READ_CONTACTS
        ) == PackageManager.PERMISSION_GRANTED

        this.readSmsGranted = ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.READ_SMS
        ) == PackageManager.PERMISSION_GRANTED

        // These two permissions are read only on API 33 and later; on older versions they are
        // forced to true below.
        if (Build.VERSION.SDK_INT >= 33) {
            this.storageGranted = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED
            this.postNotificationsGranted = ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
        }

        // The result of isNotificationEnabled is reported under ACCESS_NOTIFICATION_POLICY when
        // false.
        this.notificationPolicyGranted = isNotificationEnabled()
        this.batteryArgFormat = isIgnoringBatteryOptimizations()

        // permissions that do not exist on this system version count as granted
        if (Build.VERSION.SDK_INT >= 33) {
            // This has to run after the checks above, or they would overwrite it. On API 34, for
            // example, the external storage flags become true whatever the check said, so only
            // READ_MEDIA_IMAGES and POST_NOTIFICATIONS can be reported; on API 30 it is the other
            // way round.
            this.readExternalStorageGranted = true
            this.writeExternalStorageGranted = true
        } else {
            this.storageGranted = true
            this.postNotificationsGranted = true
        }
        if (Build.VERSION.SDK_INT < 31) {
            this.bluetoothScanGranted = true
        }
        if (Build.VERSION.SDK_INT >= 28) {
            foregroundServiceGranted.compareTo(true)
        }

        if (contactInfo == "") {
            contactInfo = mBind.b.text.toString().trim()
        }

        // Holds only the denied entries, so it is empty when everything is granted. Each value is
        // the flag, which is always false here, followed by a description; a denied camera, for
        // example, maps CAMERA to "false  Access the device's camera ...". HashMap has no fixed
        // order, so the key order in the output may vary.
        val permissionHashMap: HashMap<String, String> = hashMapOf()
        if (!isBluetoothEnabled) {
            permissionHashMap["BLUETOOTH"] =
                "$isBluetoothEnabled  permission to access Bluetooth hardware on the device."
        }
        if (!bluetoothScanGranted) {
            permissionHashMap["BLUETOOTH_SCAN"] = "$bluetoothScanGranted  Permission to scan Bluetooth devices."
        }
        if (!accessCoarseLocationGranted) {
            permissionHashMap["ACCESS_COARSE_LOCATION"] = "$accessCoarseLocationGranted Access approximate location information, such as obtaining the approximate location of the device using mobile networks or Wi-Fi."
        }
        if (!accessFineLocationGranted) {
            permissionHashMap["ACCESS_FINE_LOCATION"] =
                "$accessFineLocationGranted  Access precise location information, such as obtaining the accurate location of the device using GPS."
        }
        if (!foregroundServiceGranted) {
            permissionHashMap["FOREGROUND_SERVICE"] =
                "$foregroundServiceGranted  Allows the app to run services in the foreground, ensuring that the services won't be killed by the system."
        }
        if (!answerPhoneCallsGranted) {
            permissionHashMap["ANSWER_PHONE_CALLS"] =
                "$answerPhoneCallsGranted  Allows the application to automatically answer phone calls."
        }
        if (!cameraGranted) {
            permissionHashMap["CAMERA"] =
                "$cameraGranted  Access the device's camera for taking photos or recording videos."
        }
        if (!readExternalStorageGranted) {
            permissionHashMap["READ_EXTERNAL_STORAGE"] =
                "$readExternalStorageGranted  Read files from external storage (such as SD card)."
        }
        if (!writeExternalStorageGranted) {
            permissionHashMap["WRITE_EXTERNAL_STORAGE"] =
                "$writeExternalStorageGranted  Write files to external storage (such as SD card)."
        }
        if (!readCallLogGranted) {
            permissionHashMap["READ_CALL_LOG"] = "$readCallLogGranted  Read call logs."
        }
        if (!readPhoneStateGranted) {
            permissionHashMap["READ_PHONE_STATE"] =
                "$readPhoneStateGranted  Read phone state information, such as the unique ID of the device, network status, and phone number."
        }
        if (!receiveSmsGranted) {
            permissionHashMap["RECEIVE_SMS"] = "$receiveSmsGranted  Receive SMS messages."
        }
        if (!accessNetworkStateGranted) {
            permissionHashMap["ACCESS_NETWORK_STATE"] = "$accessNetworkStateGranted Access network state information, such as checking network connectivity status and type."
        }
        if (!readContactsGranted) {
            permissionHashMap["READ_CONTACTS"] = "$readContactsGranted  Read contact information."
        }
        if (!readSmsGranted) {
            permissionHashMap["READ_SMS"] = "$readSmsGranted  Read SMS messages."
        }
        if (!notificationPolicyGranted) {
            permissionHashMap["ACCESS_NOTIFICATION_POLICY"] = "$notificationPolicyGranted  Access and manage notification policies to control notification behavior on devices"
        }
        if (!batteryArgFormat) {
            permissionHashMap["REQUEST_IGNORE_BATTERY_OPTIMIZATIONS"] =
                "$batteryArgFormat  Ignore battery optimization to ensure that your application can run continuously in the background"
        }
        if (!storageGranted) {
            permissionHashMap["READ_MEDIA_IMAGES"] =
                "$storageGranted  Permission to access media image (picture) files on your device."
        }
        if (!postNotificationsGranted) {
            permissionHashMap["POST_NOTIFICATIONS"] =
                "$postNotificationsGranted  Notification runtime permission"
        }
        v0_2.g("输出permissionHashMap==￥$permissionHashMap")

        val colorUtils = m0_2.b
        // The SV field keeps the last four characters (fewer when shorter, as while the secret is
        // unset) of the Strava client secret and appends ":OK". For example, "xyz98765" becomes
        // "8765:OK". Both stored preference values default to "0000" when absent.
        val jsonReport =
            FeedBackModel(
                OSportApplication.commonServerParameter.androidId,
                this.installationId,
                v0_2.p().getDeviceInfo().bleAddress!!,
                colorUtils.getAppName(this) + "," + colorUtils.getVersionName(this) + ",Build:" + colorUtils.getVersionCode(this),
                Build.BRAND + "_" + Build.MODEL,
                "Android" + "_" + Build.VERSION.RELEASE,
                "" + Locale.getDefault().language,
                contactInfo,
                deviceCodeName,
                "" + b.j().getAdapterId(),
                permissionHashMap,
                "" + y0_2.j0().takeLast(4) + ":OK",
                "" + y0_2.s() + ":" + y0_2.r(),
                "" + SpUtils.getString("android_id_last_digits", "0000") + ":" + SpUtils.getString("weather_api_key", "0000") + ":OK",
                TypeUtils.getDeviceCode(v0_2.p().getDeviceInfo())
            )

        val gson = Gson()

        // Keys are written one by one, so the output has exactly these names plus GM and a nested
        // Permission object.
        return try {

            val jsonObject = JSONObject()
            jsonObject.put("UUID", jsonReport.UUID)
            jsonObject.put("FIID", jsonReport.FIID)
            jsonObject.put("BD_ADDR", jsonReport.BD_ADDR)
            jsonObject.put("APP", jsonReport.APP)
            jsonObject.put("PhoneModel", jsonReport.PhoneModel)
            jsonObject.put("PhoneOSVersion", jsonReport.PhoneOSVersion)
            jsonObject.put("Language", jsonReport.Language)
            jsonObject.put("SmartwatchBrand", jsonReport.SmartwatchBrand)
            jsonObject.put("SmartwatchModel", jsonReport.SmartwatchModel)
            jsonObject.put("AdapterID", jsonReport.AdapterID)
            jsonObject.put("SV", jsonReport.SV)
            jsonObject.put("FB", jsonReport.FB)
            jsonObject.put("OW", jsonReport.OW)
            jsonObject.put("ProtoID",jsonReport.ProtoID)
            val packageManager = packageManager
            // getApplicationInfo throws NameNotFoundException, and a null metaData bundle, which
            // is what a manifest without meta-data gives, throws NullPointerException on
            // getString. Both are caught below and lead to the Gson fallback.
            val appInfo: ApplicationInfo = packageManager.getApplicationInfo(
                packageName,
                PackageManager.GET_META_DATA
            )
            val key: String? = appInfo.metaData.getString("com.google.android.geo.API_KEY")
            // Only the first four characters are reported, and only when the key is longer than
            // four: "abcdefgh" gives "abcd", while "abcd", "" or a missing key give "".
            val apiKey =
                if (!key.isNullOrEmpty() && key.length > 4) key.take(4) else ""
            v0_2.g("Google Map Key：$apiKey")
            jsonObject.put("GM", apiKey)

            val permissionJson = JSONObject()
            // Copies the denied-permission map into a nested object under Permission; an empty map
            // gives {}.
            jsonReport.Permission.forEach { (key, value) ->
                permissionJson.put(key, value)
            }
            jsonObject.put("Permission", permissionJson)

            // Indents each nesting level by four spaces.
            jsonObject.toString(4)

        } catch (e: Exception) {
            v0_2.g("输出toJsonException==$e")
            // The Gson output is built from FeedBackModel's own fields, so its shape follows that
            // class rather than the keys written above.
            gson.toJson(jsonReport)
        }
    }

}
