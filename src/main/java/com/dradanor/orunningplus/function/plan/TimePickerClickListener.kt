/*
 * Opens a two-column hour and minute options picker when the bound view is clicked, with the
 * stored reminder time already selected. The title, background and text colours come from fields
 * that PlanSettingRemindersActivity sets in initView. The picker's result goes to a
 * PickerResultListener that is built from the same label lists and units.
 */
package com.dradanor.orunningplus.function.plan

import android.view.View
import com.dradanor.orunningplus.view.pickerView.builder.OptionsPickerBuilder
import config.StringRes
import dispatch.PickerResultListener

class TimePickerClickListener(
    private val activity: PlanSettingRemindersActivity,
    private val hourValues: List<String>,
    private val minuteValues: List<String>,
    private val startHour: Int,
    private val startMinute: Int,
    private val hourUnit: String,
    private val minuteUnit: String
) : View.OnClickListener
{
    override fun onClick(view: View) {
        // The unit labels are looked up again here, but the results are not used
        activity.getString(StringRes.time_unit_h)
        activity.getString(StringRes.minuteshort)
        val timePickerListener = PickerResultListener(activity, hourValues, minuteValues, hourUnit, minuteUnit)
        // Both lists start at 00, so setSelectOptions can take the hour and minute values directly
        // as indices: 8 and 0 select 08 and 00.
        val builder = OptionsPickerBuilder(activity, timePickerListener)
            .setTitleColor(activity.textColor)
            .setSubmitColor(activity.iconColor)
            .setCancelColor(activity.iconColor)
            .setTitleText(activity.getString(StringRes.plan_reminder_time))
            .setSubmitText(activity.getString(StringRes.ok))
            .setCancelText(activity.getString(StringRes.button_cancel))
            .setSelectOptions(startHour, startMinute)
            .setLabels(hourUnit, minuteUnit, null)
            .isCenterLabel(true)
            .setTextColorCenter(activity.iconColor)
            .setDecorView(activity.window.decorView.findViewById(android.R.id.content))
            .setTitleBgColor(activity.backgroundColor)
            .setBgColor(activity.backgroundColor)
            .build<Any>()

        // The third list is null, just as the third label given to setLabels is null.
        builder.setNPicker(hourValues, minuteValues, null)
        builder.show()
    }
}
