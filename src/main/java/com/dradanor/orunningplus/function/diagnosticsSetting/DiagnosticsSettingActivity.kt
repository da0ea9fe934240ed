/*
 * Shows a list of device settings and runtime permissions the app still lacks. Each onResume
 * rebuilds the check list for the running Android version and records Bluetooth, notifications,
 * location service and battery optimization as extra entries in deniedPermissions. It then checks
 * each runtime permission with the system and gives the adapter a copy of the result. Helper
 * methods open the Bluetooth enable screen, the battery optimization screen and the app settings
 * page, and request permissions through PermissionX, so coming back to this screen runs the check
 * again in onResume. initView applies theme colors to the toolbar and background.
 */
package com.dradanor.orunningplus.function.diagnosticsSetting

import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.health.platform.client.impl.a_2
import androidx.recyclerview.widget.LinearLayoutManager
import app.callback.ActionCallback
import app.settings.PermissionAdapterListener
import com.bumptech.glide.c
import com.google.android.gms.internal.measurement.s4_2
import com.google.firebase.sessions.v0_2
import com.just.agentweb.R
import com.dradanor.orunningplus.R as RU
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityDiagnosticsSettingBinding
import com.dradanor.orunningplus.fitCloud.FitCloudHelper
import com.dradanor.orunningplus.utils.DisplayUtils
import com.dradanor.orunningplus.view.CommonDialog
import notification.NotificationState
import com.permissionx.guolindev.PermissionMediator

class DiagnosticsSettingActivity : BaseActivity<ActivityDiagnosticsSettingBinding>() {
    /**
     * Lives as long as the activity and is edited in place on every onResume. Each add is guarded
     * by contains(), so an entry appears at most once. Besides runtime permission names it holds
     * BLUETOOTH, ACCESS_NOTIFICATION_POLICY, the LOCATION group name and
     * REQUEST_IGNORE_BATTERY_OPTIMIZATIONS as entries for states checked by other means.
     */
    val deniedPermissions = arrayListOf<String>()
    lateinit var diagnosticsSettingAdapter: DiagnosticsSettingAdapter

    override fun getLayoutId(): Int {
        return RU.layout.activity_diagnostics_setting
    }

    override fun initData() {
        // Starts with an empty list; rows only arrive when onResume calls setNewData.
        diagnosticsSettingAdapter = DiagnosticsSettingAdapter(RU.layout.item_permission_list, arrayListOf())
            .apply {
                openLoadAnimation(4)
            }
        mBind.recyclerView.layoutManager = LinearLayoutManager(this)
        mBind.recyclerView.adapter = diagnosticsSettingAdapter

        diagnosticsSettingAdapter.helper = PermissionAdapterListener(this)
    }

    fun showSettingDialog(content: String?) {
        val commonDialog = getDialog(
            this@DiagnosticsSettingActivity, DisplayUtils.getString(RU.string.reminder), content
        ).setNegtive(DisplayUtils.getString(RU.string.picture_cancel))
            .setPositive(DisplayUtils.getString(RU.string.picture_go_setting))
        setDiologColor(commonDialog)
        // OK dismisses the dialog and then opens this app's system details page, built from a
        // package URI of packageName; cancel only dismisses it.
        commonDialog.setOnClickBottomListener(object : CommonDialog.OnClickBottomListener {
            override fun onOkClick() {
                commonDialog.dismiss()
                startActivity(
                    Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", packageName, null)
                    )
                )
            }

            override fun onCancelClick() {
                commonDialog.dismiss()
            }
        })
        commonDialog.show()
    }

    /** Asks the system to turn Bluetooth on; onResume checks the state again. */
    @SuppressLint("MissingPermission")
    fun openBT() {
        startActivityForResult(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), REQUEST_ENABLE_BT)
    }

    /** Asks the system to leave this app out of battery optimization. */
    @SuppressLint("BatteryLife")
    fun gotoSettingIgnoringBatteryOptimizations() {
        val intent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
        intent.data = Uri.parse("package:$packageName")
        startActivityForResult(intent, REQUEST_IGNORE_BATTERY_CODE)
    }

    override fun initInfo() {

    }

    override fun initView() {
        initToolbar(mBind.includeToolbar, getString(RU.string.permissons_detection), true)
        // Toolbar and background theming runs only when the theme has a global text color. For
        // each color string, only an exactly empty string takes the white resource color, and any
        // other value is passed to Color.parseColor.
        if (getThemeColor()?.globalTextColor != null) {
            val isReady = v0_2.r().b()
            // Title and bar colors apply for every theme not named white, and also for the white
            // theme when isReady is false.
            if (getThemeColor()?.themeName != "white" || !isReady) {
                val navTextColor = getThemeColor()?.navTextColor
                mBind.includeToolbar.toolbarTitle.setTextColor(
                    if (navTextColor == "" && TextUtils.isEmpty(
                            navTextColor
                        )
                    ) ContextCompat.getColor(this, R.color.white) else Color.parseColor(navTextColor)
                )
                val navBackColor = getThemeColor()?.navBackColor
                mBind.includeToolbar.toolbarLayout.setBackgroundColor(
                    if (navBackColor == "" && TextUtils.isEmpty(
                            navBackColor
                        )
                    ) ContextCompat.getColor(this, R.color.white) else Color.parseColor(navBackColor)
                )
            }
            // Exactly two background colors give a left-to-right gradient from the first to the
            // second; any other count uses the first entry as a flat color.
            if (backGroundColorLists?.size == 2) {
                val startColor = backGroundColorLists?.get(0)
                val endColor = backGroundColorLists?.get(1)
                val colors: IntArray = intArrayOf(
                    if (startColor == "" && TextUtils.isEmpty(
                            startColor
                        )
                    ) ContextCompat.getColor(this, R.color.white) else Color.parseColor(startColor), if (endColor == "" && TextUtils.isEmpty(endColor)
                    ) ContextCompat.getColor(this, R.color.white) else Color.parseColor(endColor)
                )
                val gd = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                mBind.backgroundLayout.background = gd
            } else {
                val backgroundColor = backGroundColorLists?.get(0)
                mBind.backgroundLayout.setBackgroundColor(
                    if (backgroundColor == "" && TextUtils.isEmpty(
                            backgroundColor
                        )
                    ) ContextCompat.getColor(this, R.color.white) else Color.parseColor(
                        backgroundColor
                    )
                )
            }
        }
        // The back arrow tint uses the same empty-string rule but depends only on navImageColor
        // being set and the theme name, not on the global text color.
        if (themeColor?.navImageColor != null) {
            if (themeColor?.themeName != "white") {
                val navImageColor = themeColor?.navImageColor
                mBind.includeToolbar.ivBack.setColorFilter(
                    if (navImageColor == "" && TextUtils.isEmpty(
                            navImageColor
                        )
                    ) ContextCompat.getColor(this, R.color.white) else Color.parseColor(navImageColor)
                )
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onClick(v: View) {
    }

    fun checkPermission(permissions: Array<out String>) {
        // The forward-to-settings callback is attached before request() starts the permission
        // flow.
        val permissionBuilder = PermissionMediator(this)
            .permissions(permissions.toList())
        permissionBuilder.onForwardToSettings(ActionCallback(14, permissions, this))
        permissionBuilder.request(a_2(1, permissions, this))
    }

    override fun onResume() {
        // toMutableList returns a new list, so the adds and removes below leave the source list
        // unchanged.
        var permissionList = s4_2.c_3.toMutableList()

        if (isNotificationEnabled()) {
            NotificationState.notificationEnabled = true
        }
        // When this list is non-empty, it replaces the whole check list further down.
        val needPermissionList = c.Q()
        FitCloudHelper.log("permissionDetection==", needPermissionList)

        // Version-gated additions: FOREGROUND_SERVICE from API 28, BLUETOOTH_SCAN from 31, and
        // READ_MEDIA_IMAGES and POST_NOTIFICATIONS from 33, where the two external storage
        // permissions are dropped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            permissionList.add(Manifest.permission.FOREGROUND_SERVICE)
        }
        permissionList.add(Manifest.permission.ANSWER_PHONE_CALLS)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            //12+,BLE掃描和連接藍牙的權限
            permissionList.add(Manifest.permission.BLUETOOTH_SCAN)
            // On API 31 and later, this branch only adds the BLUETOOTH entry when the adapter is
            // off.
            if (!isBTEnabled()) {
                if (!deniedPermissions.contains(Manifest.permission.BLUETOOTH)) {
                    deniedPermissions.add(Manifest.permission.BLUETOOTH)
                }
            }
        } else {
            // Below API 31 the BLUETOOTH entry follows the adapter state both ways: added while it
            // is off, removed once it is on.
            if (!isBTEnabled()) {
                if (!deniedPermissions.contains(Manifest.permission.BLUETOOTH)) {
                    deniedPermissions.add(Manifest.permission.BLUETOOTH)
                }
            } else {
                if (deniedPermissions.contains(Manifest.permission.BLUETOOTH)) {
                    deniedPermissions.remove(Manifest.permission.BLUETOOTH)
                }
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionList.add(Manifest.permission.READ_MEDIA_IMAGES)
            permissionList.add(Manifest.permission.POST_NOTIFICATIONS)
            permissionList.remove(Manifest.permission.READ_EXTERNAL_STORAGE)
            permissionList.remove(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }

        v0_2.g("输出isNotificationEnabled()=" + isNotificationEnabled() + "++￥{" + deniedPermissions)
        // Notification state is stored under ACCESS_NOTIFICATION_POLICY: added while notifications
        // are off, removed once they are on.
        if (!isNotificationEnabled()) {
            if (!deniedPermissions.contains(Manifest.permission.ACCESS_NOTIFICATION_POLICY)) {
                deniedPermissions.add(Manifest.permission.ACCESS_NOTIFICATION_POLICY)
            }
        } else {
            if (deniedPermissions.contains(Manifest.permission.ACCESS_NOTIFICATION_POLICY)) {
                deniedPermissions.remove(Manifest.permission.ACCESS_NOTIFICATION_POLICY)
            }
        }
        var locationMode: Int
        // Any location mode other than off counts as 1. A missing setting is caught and treated as
        // off (0), which adds the LOCATION group entry.
        locationMode = try {
            if (Settings.Secure.getInt(
                    contentResolver,
                    Settings.Secure.LOCATION_MODE
                ) != Settings.Secure.LOCATION_MODE_OFF
            ) 1 else 0
        } catch (e: Settings.SettingNotFoundException) {
            e.printStackTrace()
            0
        }
        if (locationMode == 0) {
            if (!deniedPermissions.contains(Manifest.permission_group.LOCATION)) {
                deniedPermissions.add(Manifest.permission_group.LOCATION)
            }
        } else {
            if (deniedPermissions.contains(Manifest.permission_group.LOCATION)) {
                deniedPermissions.remove(Manifest.permission_group.LOCATION)
            }
        }
        // Battery optimization follows the same add-or-remove pattern, keyed by
        // REQUEST_IGNORE_BATTERY_OPTIMIZATIONS.
        if (!isIgnoringBatteryOptimizations()) {
            if (!deniedPermissions.contains(Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)) {
                deniedPermissions.add(Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
            }
        } else {
            if (deniedPermissions.contains(Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)) {
                deniedPermissions.remove(Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
            }
        }
        v0_2.g("遍历权限：" + deniedPermissions + "++" + permissionList + "+" + needPermissionList)

        // A non-empty list clears every entry, including the Bluetooth, notification, location and
        // battery ones set above. The rows then come only from the loop over that list.
        if (needPermissionList.isNotEmpty()) {
            deniedPermissions.clear()
            permissionList = needPermissionList
        }
        for (permission in permissionList) {
            v0_2.g("遍历权限：" + permission)
            // A denied result adds the permission; a granted one removes it if it is listed.
            if (ContextCompat.checkSelfPermission(
                    this, permission
                ) == PackageManager.PERMISSION_DENIED
            ) {
                v0_2.g("遍历权限：" + "未同意权限" + "  " + permission)
                if (!deniedPermissions.contains(permission)) {
                    deniedPermissions.add(permission)
                }
            } else {
                if (deniedPermissions.contains(permission)) {
                    deniedPermissions.remove(permission)
                } else {
                    // On Samsung a granted READ_SMS stays listed when it is the only permission checked
                    if (Build.BRAND == "samsung") {
                        // Because a non-empty needPermissionList clears deniedPermissions first, a
                        // granted READ_SMS checked on its own is always found absent here and is
                        // added again on every resume.
                        if (permission.contains("android.permission.READ_SMS") && permissionList.size == 1) {
                            deniedPermissions.add(permission)
                        }
                    }
                }
            }
        }
        // Copying into a fresh list keeps the adapter's data apart from deniedPermissions, which
        // the next onResume edits in place.
        val data: ArrayList<String> = ArrayList()
        data.addAll(deniedPermissions)
        diagnosticsSettingAdapter.setNewData(data)
        diagnosticsSettingAdapter.notifyDataSetChanged()
        super.onResume()
    }
}
