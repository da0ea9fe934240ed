package com.dradanor.orunningplus.function.special

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivitySpecialPermissionBinding
import com.dradanor.orunningplus.utils.SportUtils

/**
 * The permissions the system grants outside the usual dialogs and that keep the watch working in
 * the background: no battery optimization for the app, and notification access. Each row shows
 * whether it is granted and opens the system page that grants it.
 */
class SpecialPermissionActivity : BaseActivity<ActivitySpecialPermissionBinding>() {

    private lateinit var batteryRow: TextView
    private lateinit var notificationRow: TextView

    override fun getLayoutId(): Int = R.layout.activity_special_permission

    override fun initInfo() {
    }

    override fun initView() {
        val root = mBind.root as LinearLayout
        batteryRow = addRow(root) { openBatterySettings() }
        notificationRow = addRow(root) {
            startActivity(Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS))
        }
    }

    override fun initData() {
    }

    override fun onResume() {
        super.onResume()
        // Re-read on every return, since the grant happens on the system's pages.
        batteryRow.text = rowText(R.string.stability_battery_title, isIgnoringBatteryOptimizations())
        notificationRow.text = rowText(R.string.notification_permission_title, isNotificationEnabled())
    }

    private fun rowText(title: Int, granted: Boolean): String =
        getString(title) + "    " + if (granted) "✓" else "✗"

    private fun addRow(root: LinearLayout, onClick: () -> Unit): TextView {
        val row = TextView(this)
        val padding = (16 * resources.displayMetrics.density).toInt()
        row.setPadding(padding, padding, padding, padding)
        row.setTextColor(SportUtils.parseColorOrWhite(themeColor?.globalTextColor))
        row.setOnClickListener { onClick() }
        root.addView(row, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        return row
    }

    @SuppressLint("BatteryLife")
    private fun openBatterySettings() {
        if (isIgnoringBatteryOptimizations()) return
        val intent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
        intent.data = Uri.parse("package:$packageName")
        startActivityForResult(intent, REQUEST_IGNORE_BATTERY_CODE)
    }
}
