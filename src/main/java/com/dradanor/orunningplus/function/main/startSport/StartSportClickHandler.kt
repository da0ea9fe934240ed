/*
 * Handles input on the start-sport screen for StartSportFragment, reading and writing the
 * fragment's fields directly and keeping no state of its own. A sport type tap sets sportModel,
 * persists it, and refreshes the list, distance figures and theme colors. Plan menu choices open
 * plan screens, add plan calendar events, or show a dialog answered by TimePlanDialogListener. The
 * permission library's forward-to-settings callback shows a dialog answered by
 * SettingsPermissionDialogListener.
 */
package com.dradanor.orunningplus.function.main.startSport

import android.Manifest
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.navigation.NavigationView
import com.permissionx.guolindev.callback.ForwardToSettingsCallback
import com.permissionx.guolindev.request.ForwardScope
import com.google.firebase.sessions.v0_2
import com.dradanor.orunningplus.AppServices
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.bean.SportTypeBean
import com.dradanor.orunningplus.fitCloud.FitCloudHelper
import com.dradanor.orunningplus.function.plan.PlanSettingsActivity
import com.dradanor.orunningplus.function.plan.detail.PlanDetailActivity
import com.dradanor.orunningplus.function.plan.share.PlanShareActivity
import com.dradanor.orunningplus.utils.MapUtils
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.view.CommonDialog
import res.StringRes
import java.util.ArrayList
import kotlin.jvm.internal.Ref

class StartSportClickHandler(private val fragment: StartSportFragment) : BaseQuickAdapter.OnItemClickListener,
    NavigationView.OnNavigationItemSelectedListener, ForwardToSettingsCallback {

    // BaseQuickAdapter 单项点击
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The adapter's data must hold SportTypeBean entries, and the tapped entry's type becomes
        // the fragment's sportModel.
        fragment.sportModel = (adapter.data[position] as SportTypeBean).type
        // Every item whose type equals the new model is marked selected and all others are
        // cleared, so two entries with the same type would both appear selected.
        for (item in fragment.sportTypeList) item.isSelect = item.type == fragment.sportModel
        // Both plan controls are hidden on every tap. The menu button comes back below only for
        // model 100 while "initialize_plan" is true, and TimePlanDialogListener sets that flag to
        // false when a plan is ended with calendar access granted.
        fragment.mBind.planMenuButton.setVisibility(View.GONE)
        fragment.mBind.planNavigation.setVisibility(View.GONE)

        if (fragment.sportModel == 100) {
            val isPlanExit = SpUtils.getBoolean("initialize_plan", false)
            if (isPlanExit) {
                fragment.mBind.planMenuButton.setVisibility(View.VISIBLE)
            }
        }

        // SpUtils.put takes the value first and the key second, so the chosen model is stored
        // under "SPORT_CURR_MODEL".
        SpUtils.put(fragment.sportModel, "SPORT_CURR_MODEL")
        // Redraws the whole list so the changed isSelect flags show, then reloads distance figures
        // and theme colors for the new model.
        adapter.notifyDataSetChanged()
        fragment.loadMonthlyDistance(fragment.sportModel)
        fragment.refreshDistanceStats()
        fragment.applyThemeColors()
    }

    // NavigationView 点击回调
    // item 点击处理
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Each recognized menu id ends by hiding the plan navigation panel. True is returned for
        // every id, including ids not handled here.
        if (item.itemId == ViewIds.tab_plan_share) {
            v0_2.g("输出tab_today")
            fragment.startTo(PlanShareActivity::class.java)
            fragment.mBind.planNavigation.setVisibility(View.GONE)
        } else if (item.itemId == ViewIds.tab_plan_view_plan) {
            fragment.startTo(PlanDetailActivity::class.java)
            fragment.mBind.planNavigation.setVisibility(View.GONE)
        } else if (item.itemId == ViewIds.tab_plan_settings) {
            // checkSelfPermission returns -1 (PERMISSION_DENIED) for a missing permission, so plan
            // settings open only when calendar read and write are both granted. Otherwise a toast
            // is shown and the permission request starts.
            if (ContextCompat.checkSelfPermission(
                    fragment.mActivity,
                    Manifest.permission.READ_CALENDAR
                ) == -1
                || ContextCompat.checkSelfPermission(
                    fragment.mActivity,
                    Manifest.permission.WRITE_CALENDAR
                ) == -1
            ) {
                fragment.showToast(AppServices.getAppContext().getResources().getString(StringRes.drive_syning_error))
                fragment.checkCalendarPermissions()
            } else {
                fragment.startTo(PlanSettingsActivity::class.java)
            }

            fragment.mBind.planNavigation.setVisibility(View.GONE)
        } else if (item.itemId == ViewIds.tab_plan_sync_to_smartwatch) {
            // checkCalendarPermissions runs before the check and again in the denied branch. Plan
            // and week plan calendar events are added, and "setting_switch_plan" is set to true,
            // only when both permissions are granted.
            fragment.checkCalendarPermissions()
            if (ContextCompat.checkSelfPermission(
                    fragment.mActivity,
                    Manifest.permission.READ_CALENDAR
                ) == -1
                || ContextCompat.checkSelfPermission(
                    fragment.mActivity,
                    Manifest.permission.WRITE_CALENDAR
                ) == -1
            ) {
                fragment.showToast(AppServices.getAppContext().getResources().getString(StringRes.drive_syning_error))
                fragment.checkCalendarPermissions()
            } else {
                fragment.addPlanCalendarEvents()
                fragment.addWeekPlanCalendarEvents()
                SpUtils.put(true, "setting_switch_plan")
            }
            fragment.mBind.planNavigation.setVisibility(View.GONE)
        } else if (item.itemId == ViewIds.tab_plan_end_plan) {
            // planColor holds the button_cancel text used for the dialog's negative button.
            val planName = MapUtils.getString(StringRes.plan_end_content)
            val planColor = MapUtils.getString(StringRes.button_cancel)
            val mBaseDialog = fragment.getDialog(
                fragment.mActivity, MapUtils.getString(StringRes.reminder), planName
            ).setNegtiveText(planColor)
            fragment.setDiologColor(mBaseDialog)
            // The dialog is wrapped in a Ref.ObjectRef so TimePlanDialogListener can dismiss it
            // from either button.
            mBaseDialog.setOnClickBottomListener(TimePlanDialogListener(Ref.ObjectRef<CommonDialog>().apply {
                element = mBaseDialog
            }, fragment))
            mBaseDialog.show()
            // Ending a plan hides the plan menu button as well as the panel, before the user
            // answers the dialog.
            fragment.mBind.planMenuButton.setVisibility(View.GONE)
            fragment.mBind.planNavigation.setVisibility(View.GONE)
        } else if (item.itemId == ViewIds.tab_plan_start_plan) {
            fragment.showLocationDialog()
            fragment.mBind.planNavigation.setVisibility(View.GONE)
        }

        return true
    }

    // 权限回调
    override fun onForwardToSettings(scope: ForwardScope, list: List<String>) {
        // list[0] is read, so at least one denied permission is expected. The calendar explanation
        // is chosen only when that first entry is READ_CALENDAR, and the location explanation
        // otherwise.
        FitCloudHelper.logValue("未申请的权限： ", list)

        val desc = MapUtils.getString(StringRes.reminder)
        var result = MapUtils.getString(StringRes.permission_location_custom_description)
        if (list[0] == Manifest.permission.READ_CALENDAR) {
            result = MapUtils.getString(StringRes.permission_calendar_custom_description)
        }
        val mBaseDialog = fragment.getDialog(
                fragment.mActivity,
                desc,
                result
            )
                .setNegtive(MapUtils.getString(StringRes.picture_cancel))
                .setPositive(MapUtils.getString(StringRes.picture_go_setting))
        fragment.setDiologColor(mBaseDialog)
        mBaseDialog.setOnClickBottomListener(
        SettingsPermissionDialogListener(Ref.ObjectRef<CommonDialog>().apply {
            element = mBaseDialog
        }, fragment))
        mBaseDialog.show()
    }
}
