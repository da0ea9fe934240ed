/*
 * Answers the end-plan dialog. OK resets the time plan reminder settings, shows the empty plan
 * layout in place of the running one, hides the plan menu button, and then dismisses the dialog.
 * Cancel only dismisses it.
 */
package com.dradanor.orunningplus.function.main.startSport

import android.Manifest
import android.view.View
import androidx.core.content.ContextCompat
import com.dradanor.orunningplus.AppServices
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.view.CommonDialog
import res.StringRes
import kotlin.jvm.internal.Ref

class TimePlanDialogListener(
    private val dialogRef: Ref.ObjectRef<CommonDialog>,
    private val fragment: StartSportFragment
) : CommonDialog.OnClickBottomListener {
    override fun onOkClick() {
        SpUtils.put(false, "setting_switch_time_plan")
        SpUtils.put(false, "setting_switch_time_plan")
        // The reminder time is reset to hour 8, minute 0.
        SpUtils.put(8, "reminder_time_plan_hour")
        SpUtils.put(0, "reminder_time_plan_minute")
        with(fragment) {

            mBind.planRunningLayout.setVisibility(View.GONE)
            mBind.planEmptyLayout.setVisibility(View.VISIBLE)
            // -1 is PERMISSION_DENIED. Only with both calendar permissions granted is
            // addPlanCalendarEvents called and are "setting_switch_plan" and "initialize_plan"
            // cleared. Otherwise those flags keep their values and the permission request starts.
            if (ContextCompat.checkSelfPermission(
                    mActivity,
                    Manifest.permission.READ_CALENDAR
                ) == -1
                || ContextCompat.checkSelfPermission(
                    mActivity,
                    Manifest.permission.WRITE_CALENDAR
                ) == -1
            ) {
                showToast(AppServices.getAppContext().getResources().getString(StringRes.drive_syning_error))
                checkCalendarPermissions()
            } else {
                addPlanCalendarEvents()
                SpUtils.put(false, "setting_switch_plan")
                SpUtils.put(false, "initialize_plan")
            }


            mBind.planMenuButton.setVisibility(View.GONE)

        }
        dialogRef.element.dismiss()
    }

    override fun onCancelClick() {
        dialogRef.element.dismiss()
    }
}
