/*
 * Shows a list of permission names as rows, each with a localized title and description, and turns
 * a tap on a row into a permission request or a jump to a system settings screen. convert() does
 * all the work for a row in three steps: it maps the item string to two string resources, colors
 * the row from the theme id saved in SpUtils, and attaches a click listener. The listener switches
 * on the same item string. Each branch passes through the same AppUtils device checks before
 * acting, and some also gate on the platform API level. The only state shared between rows is
 * themeColorBean, which every bind overwrites.
 */
package com.dradanor.orunningplus.function.diagnosticsSetting

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.gms.internal.measurement.m0_2
import com.hjq.permissions.XXPermissions
import com.dradanor.orunningplus.AppServices
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.bean.DataColorBean
import com.dradanor.orunningplus.manager.HealthDataStore
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.SpUtils

import app.sleep.Util
import com.dradanor.orunningplus.utils.SportUtils

import java.util.ArrayList

import app.businesscard.AppUtils

import res.StringRes

import app.settings.PermissionAdapterListener

/**
 * Each list item is a raw string. Most are Manifest.permission constants, but the list also holds
 * the LOCATION permission group name and two literal strings. The title and the click action are
 * chosen by exact string equality, so an entry spelled differently from the cases below gets no
 * text and no action.
 */
class DiagnosticsSettingAdapter (layoutResId: Int, data: ArrayList<String>):
    BaseQuickAdapter<String, BaseViewHolder>(layoutResId , data) {
    /**
     * Reloaded from HealthDataStore on every bind, so it always holds the colors for the theme id
     * read during the most recent convert() call, whichever row that was.
     */
    var themeColorBean: DataColorBean? = null
    var helper: PermissionAdapterListener? = null
    /**
     * Binds one row. A null item skips everything, so the recycled view keeps whatever it showed
     * before. Otherwise the text, the colors and the click handler are all set from the item
     * string in this one pass.
     */
    override fun convert(holder: BaseViewHolder, item: String?) {
        if (item != null) {
            // The cast throws if the layout's iv_repair view is not an ImageView, so the row
            // layout must use that type for this id.
            val info = holder?.getView<View>(ViewIds.iv_repair) as ImageView
            ColorUtils.setBlinkAnimation(info, true)
            // Both start as null and stay null for any item not listed in the when below.
            // setText(null) then leaves the title and content views empty rather than failing.
            var title : String? = null
            var des : String? = null
            // The strings are read through the application context, so they follow that context's
            // locale rather than any locale of the hosting screen.
            when (item) {
                Manifest.permission.BLUETOOTH ->{
                    title = OSportApplication.getContext().resources.getString(StringRes.bluetooth_permission_title)
                    des = OSportApplication.getContext().resources.getString(StringRes.permission_bluetooth)
                }
                Manifest.permission.CAMERA ->{
                    title = OSportApplication.getContext().resources.getString(StringRes.camera_permission_title)
                    des = OSportApplication.getContext().resources.getString(StringRes.permission_camera)
                }
                Manifest.permission.READ_SMS ->{
                    title = OSportApplication.getContext().resources.getString(StringRes.permission_readSMS_title)
                    des = OSportApplication.getContext().resources.getString(StringRes.permission_readSMS)
                }
                Manifest.permission.READ_EXTERNAL_STORAGE ->{
                    title = OSportApplication.getContext().resources.getString(StringRes.permission_readstorage_title)
                    des = OSportApplication.getContext().resources.getString(StringRes.permission_readstorage)
                }
                Manifest.permission.WRITE_EXTERNAL_STORAGE ->{
                    title = OSportApplication.getContext().resources.getString(StringRes.permission_writestorage_title)
                    des = OSportApplication.getContext().resources.getString(StringRes.permission_writestorage)
                }
                Manifest.permission.READ_PHONE_STATE ->{
                    title = OSportApplication.getContext().resources.getString(StringRes.permission_readphonestate_title)
                    des = OSportApplication.getContext().resources.getString(StringRes.permission_readphonestate)
                }
                Manifest.permission.READ_CALL_LOG ->{
                    title = OSportApplication.getContext().resources.getString(StringRes.permission_readcalllog_title)
                    des = OSportApplication.getContext().resources.getString(StringRes.permission_readcalllog)
                }
                Manifest.permission.READ_CONTACTS ->{
                    title = OSportApplication.getContext().resources.getString(StringRes.permission_readcontacts_title)
                    des = OSportApplication.getContext().resources.getString(StringRes.permission_readcontacts)
                }
                Manifest.permission.ACCESS_FINE_LOCATION ->{
                    title = OSportApplication.getContext().resources.getString(StringRes.permission_finelocation_title)
                    des = OSportApplication.getContext().resources.getString(StringRes.permission_finelocation)
                }
                Manifest.permission.ACCESS_COARSE_LOCATION ->{
                    title = OSportApplication.getContext().resources.getString(StringRes.permission_coarselocation_title)
                    des = OSportApplication.getContext().resources.getString(StringRes.permission_coarselocation)
                }
                Manifest.permission.ACCESS_NETWORK_STATE ->{
                    title = OSportApplication.getContext().resources.getString(StringRes.permission_networkstate_title)
                    des = OSportApplication.getContext().resources.getString(StringRes.permission_networkstate)
                }
                Manifest.permission.SEND_SMS ->{
                    title = OSportApplication.getContext().resources.getString(StringRes.sendSMS_permission_title)
                    des = OSportApplication.getContext().resources.getString(StringRes.permission_sendSMS)
                }
                Manifest.permission.RECEIVE_SMS ->{
                    title = OSportApplication.getContext().resources.getString(StringRes.permission_receiveSMS_title)
                    des = OSportApplication.getContext().resources.getString(StringRes.permission_receiveSMS)
                }
                Manifest.permission.FOREGROUND_SERVICE ->{
                    title = OSportApplication.getContext().resources.getString(StringRes.permission_foregroundservice_title)
                    des = OSportApplication.getContext().resources.getString(StringRes.permission_foregroundservice)
                }
                Manifest.permission.ANSWER_PHONE_CALLS ->{
                    title = OSportApplication.getContext().resources.getString(StringRes.permission_answerphonecall_title)
                    des = OSportApplication.getContext().resources.getString(StringRes.permission_answerphonecall)
                }
                Manifest.permission.READ_MEDIA_IMAGES ->{
                    title = OSportApplication.getContext().resources.getString(StringRes.photo_permission_title)
                    des = OSportApplication.getContext().resources.getString(StringRes.permission_photo)
                }
                Manifest.permission.POST_NOTIFICATIONS ->{
                    // POST_NOTIFICATIONS and the notification-policy entry below share the
                    // permission_notification description; only their titles differ.
                    title = OSportApplication.getContext().resources.getString(StringRes.settings_notifi)
                    des = OSportApplication.getContext().resources.getString(StringRes.permission_notification)
                }
                "android.permission.ACCESS_NOTIFICATION_POLICY" ->{
                    title = OSportApplication.getContext().resources.getString(StringRes.notification_permission_title)
                    des = OSportApplication.getContext().resources.getString(StringRes.permission_notification)
                }
                (Manifest.permission_group.LOCATION) ->{
                    // This case matches the group name itself, so a row for the whole location
                    // group gets its own text, separate from the ACCESS_FINE_LOCATION and
                    // ACCESS_COARSE_LOCATION rows.
                    title = OSportApplication.getContext().resources.getString(StringRes.location_permission_title)
                    des = OSportApplication.getContext().resources.getString(StringRes.permission_location)
                }

                (Manifest.permission.BLUETOOTH_SCAN) -> {
                    // BLUETOOTH_SCAN is shown under the nearby-devices title and description
                    // rather than the Bluetooth strings used for Manifest.permission.BLUETOOTH.
                    title = OSportApplication.getContext().resources.getString(StringRes.permission_nearby_devices_title)
                    des = OSportApplication.getContext().resources.getString(StringRes.permission_nearby_devices_description)
                }
                "android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS" -> {
                    // This literal string is matched here and again in the click handler; both
                    // places must keep the same spelling.
                    title = OSportApplication.getContext().resources.getString(StringRes.stability_battery_title)
                    des = OSportApplication.getContext().resources.getString(StringRes.stability_battery_message)
                }
                (Manifest.permission.READ_CALENDAR) -> {
                    title = OSportApplication.getContext().resources.getString(StringRes.stability_battery_title)
                    des = OSportApplication.getContext().resources.getString(StringRes.stability_battery_message)
                }
                (Manifest.permission.WRITE_CALENDAR) -> {
                    title = OSportApplication.getContext().resources.getString(StringRes.stability_battery_title)
                    des = OSportApplication.getContext().resources.getString(StringRes.stability_battery_message)
                }
            }
            // This runs after the when, so items with no matching case reach here with null title
            // and description.
            holder.setText(ViewIds.ttv_title, title)
            holder.setText(ViewIds.ttv_content, des)
            val ll_main = (holder.getView<View>(ViewIds.ll_main) as LinearLayout)
            // A missing "THEME" preference falls back to theme id 2, so a fresh install still
            // looks up a color bean.
            val themeId = SpUtils.getInt("THEME", 2)
            themeColorBean = HealthDataStore.getDataColor(themeId)
            // Theme colors are applied only when the bean has a global text color; otherwise the
            // text colors and the background keep their layout values. When applied, the
            // background cast below requires ll_main's background to be a GradientDrawable.
            if (themeColorBean?.getGlobalTextColor() != null) {
                // This branch compares the running app's package with one fixed package name and,
                // on a match, colors the text from color resources instead of from the theme bean.
                if (Util.matchesAppPackageName(AppServices, SportUtils, "com.dradanor.avonsmart")) {
                    // With IS_NIGHT true the title and content both use ColorRes.toolbarBg; with
                    // it false or unset (the default is false) both use ColorRes.toolbarTextTitle.
                    // Both views always get the same color.
                    val colorResId =
                        if (SpUtils.getBoolean("IS_NIGHT", false)) ColorRes.toolbarBg else ColorRes.toolbarTextTitle
                    holder.setTextColor(
                        ViewIds.ttv_title,
                        AppServices.getAppContext().resources.getColor(colorResId)
                    )
                    holder.setTextColor(
                        ViewIds.ttv_content,
                        AppServices.getAppContext().resources.getColor(colorResId)
                    )
                } else {
                    // For any other package both text views get the bean's global text color,
                    // parsed through ColorUtils.parseColorOrWhite, and the background then takes
                    // the bean's home cell color through the same parser.
                    holder.setTextColor(
                        ViewIds.ttv_title,
                        ColorUtils.parseColorOrWhite(themeColorBean?.getGlobalTextColor())
                    )
                    holder.setTextColor(
                        ViewIds.ttv_content,
                        ColorUtils.parseColorOrWhite(themeColorBean?.getGlobalTextColor())
                    )
                }

                (ll_main.background as GradientDrawable).setColor(
                    ColorUtils.parseColorOrWhite(
                        themeColorBean?.getHomeCellBackColor()
                    )
                )
            }
            // A new listener replaces the previous one on each bind. Because it captures this
            // bind's item, a recycled view always acts on the permission it currently shows.
            ll_main.setOnClickListener{
                // In every branch AppUtils.isOppo() is checked first, then isVivo(), and only when
                // both return false is the API check (hasP or hasPie) consulted. So the action
                // runs only on that last path.
                when (item) {
                    Manifest.permission.BLUETOOTH -> {
                        if (AppUtils.isOppo()) {

                        } else if (AppUtils.isVivo()) {

                        } else if (AppUtils.hasP()) {
                            // Reached only when the earlier device checks are false and
                            // AppUtils.hasP() is true.
                            Instance.blePermission()
                        }
                    }
                    Manifest.permission.READ_CONTACTS -> {
                        if (AppUtils.isOppo()) {

                        } else if (AppUtils.isVivo()) {

                        } else if (AppUtils.hasP()) {
                            Instance.readcontactPermission()
                        }
                    }
                    Manifest.permission.ANSWER_PHONE_CALLS -> {
                        if (AppUtils.isOppo()) {

                        } else if (AppUtils.isVivo()) {

                        } else if (AppUtils.hasP()) {

                        }
                    }
                    Manifest.permission.FOREGROUND_SERVICE -> {
                        if (AppUtils.isOppo()) {

                        } else if (AppUtils.isVivo()) {

                        } else if (AppUtils.hasPie()) {
                            // This is a second API-level gate inside the hasPie() branch. A toast
                            // appears only when XXPermissions reports the permission as granted;
                            // when it is not granted, the tap does nothing.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                if (XXPermissions.isGranted(OSportApplication.getContext(),Manifest.permission.FOREGROUND_SERVICE)){
                                    JkToast.show("Authorized permission")
                                }
                            }
                        }
                    }
                    Manifest.permission.ACCESS_NETWORK_STATE -> {
                        if (AppUtils.isOppo()) {

                        } else if (AppUtils.isVivo()) {

                        } else if (AppUtils.hasP()) {
                            Instance.requestNetworkstatePermission()
                        }
                    }
                    Manifest.permission.READ_CALL_LOG -> {
                        if (AppUtils.isOppo()) {

                        } else if (AppUtils.isVivo()) {

                        } else if (AppUtils.hasP()) {
                            Instance.readCallLogPermission()
                        }
                    }
                    Manifest.permission.CAMERA -> {
                        if (AppUtils.isOppo()) {

                        } else if (AppUtils.isVivo()) {

                        } else if (AppUtils.hasP()) {
                            Instance.blePermission()
                        }
                    }
                    Manifest.permission.ACCESS_COARSE_LOCATION -> {
                        if (AppUtils.isOppo()) {

                        } else if (AppUtils.isVivo()) {

                        } else if (AppUtils.hasP()) {
                            Instance.permissionCoarseLocation()
                        }
                    }
                    Manifest.permission.ACCESS_FINE_LOCATION -> {
                        if (AppUtils.isOppo()) {

                        } else if (AppUtils.isVivo()) {

                        } else if (AppUtils.hasP()) {
                            Instance.permissionfinelocation()
                        }
                    }
                    Manifest.permission.READ_EXTERNAL_STORAGE -> {
                        if (AppUtils.isOppo()) {

                        } else if (AppUtils.isVivo()) {

                        } else if (AppUtils.hasP()) {
                            Instance.readBookPermission()
                        }
                    }
                    Manifest.permission.READ_MEDIA_IMAGES -> {
                        if (AppUtils.isOppo()) {

                        } else if (AppUtils.isVivo()) {

                        } else if (AppUtils.hasP()) {
                            Instance.readPhotoPermission()
                        }
                    }
                    Manifest.permission.WRITE_EXTERNAL_STORAGE -> {
                        if (AppUtils.isOppo()) {

                        } else if (AppUtils.isVivo()) {

                        } else if (AppUtils.hasP()) {
                            Instance.writeBookPermission()
                        }
                    }
                    Manifest.permission.READ_PHONE_STATE -> {
                        if (AppUtils.isOppo()) {

                        } else if (AppUtils.isVivo()) {

                        } else if (AppUtils.hasP()) {
                            Instance.readPhoneStatePermission()
                        }
                    }
                    Manifest.permission.POST_NOTIFICATIONS -> {
                        if (AppUtils.isOppo()) {

                        } else if (AppUtils.isVivo()) {

                        } else if (AppUtils.hasP()) {
                            Instance.notificationPermission()
                        }
                    }
                    "android.permission.ACCESS_NOTIFICATION_POLICY" -> {
                        if (AppUtils.isOppo()) {

                        } else if (AppUtils.isVivo()) {

                        } else if (AppUtils.hasP()) {
                            // The notification-policy path runs only from API 18 up. The settings
                            // screen opens only when NotificationManager reports that access is
                            // not yet granted, so a tap after access is granted has no visible
                            // effect.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                                if (!OSportApplication.getContext().getSystemService(NotificationManager::class.java).isNotificationPolicyAccessGranted()) run {
                                    // Without access, send the user to the system screen that grants it
                                    val intent =
                                        Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS)
                                    // The screen is started from the application context, not from
                                    // the adapter's context.
                                    OSportApplication.getContext().startActivity(intent)
                                }
                            }
                        }
                    }
                    Manifest.permission_group.LOCATION -> {
                        if (AppUtils.isOppo()) {

                        } else if (AppUtils.isVivo()) {

                        } else if (AppUtils.hasP()) {
                            Instance.permissionRequestLocation()
                        }
                    }
                    Manifest.permission.BLUETOOTH_SCAN -> {
                        if (AppUtils.isOppo()) {

                        } else if (AppUtils.isVivo()) {

                        } else if (AppUtils.hasP()) {
                            // The BLUETOOTH_SCAN path acts only from API 31 (Android 12) up. On
                            // lower levels the tap does nothing, even when hasP() is true.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                // When XXPermissions reports the permission as granted, only a
                                // toast appears. Otherwise AppUtils.requestPermission is called
                                // with a permission array, a title resource, a message resource
                                // and a request code constant.
                                if (XXPermissions.isGranted(OSportApplication.getContext(),Manifest.permission.BLUETOOTH_SCAN)){
                                    JkToast.show("Authorized permission")
                                }else{
                                    // The request code
                                    // Constants.PERMISSION_REQUESTCODE_BluetoothScan identifies
                                    // this request wherever the result is handled.
                                    AppUtils.requestPermission(
                                        arrayOf(Manifest.permission.BLUETOOTH_CONNECT),
                                        StringRes.Bluetooth_Permission_title,
                                        StringRes.Bluetooth_Permission,
                                        Constants.PERMISSION_REQUESTCODE_BluetoothScan
                                    )
                                }
                            }
                        }
                    }
                    "android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS" -> {
                        if (AppUtils.isOppo()) {

                        } else if (AppUtils.isVivo()) {

                        } else if (AppUtils.hasP()) {
                            // The system dialog is opened only while PowerManager reports that the
                            // app is not yet exempt from battery optimizations; an exempt app only
                            // gets the toast below.
                            if (!(OSportApplication.getContext().getSystemService(Context.POWER_SERVICE) as PowerManager).isIgnoringBatteryOptimizations(
                                    OSportApplication.getContext().packageName
                                )) {
                                // If your app doesn't have it yet, request to ignore optimization
                                val intent =
                                    Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
                                // The data URI names this app's own package; for a package
                                // "com.example.app" it would be "package:com.example.app". The
                                // following startActivityForResult casts mContext to Activity, so
                                // the adapter's context must be an Activity or the cast throws.
                                // The result returns to that Activity under
                                // PERMISSION_REQUESTCODE_IgnoreBatteryOptimizations.
                                intent.setData(Uri.parse("package:" + OSportApplication.getContext().packageName))
                                (mContext as Activity).startActivityForResult(
                                    intent,
                                    Constants.PERMISSION_REQUESTCODE_IgnoreBatteryOptimizations
                                )
                            } else {
                                JkToast.show("The permission has been authorized")
                            }

                        }
                    }
                }
            }
        }
    }


}
