package dispatch

import android.view.View
import com.dradanor.orunningplus.function.plan.PlanSettingRemindersActivity
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.view.pickerView.listener.OnOptionsSelectListener

/**
 * The reminder time picked on the plan reminder screen: it is stored (the screen's save button
 * compares it with the time the screen opened with) and shown as "hour h minute min".
 */
class PickerResultListener(
    private val activity: PlanSettingRemindersActivity,
    private val hourValues: List<String>,
    private val minuteValues: List<String>,
    private val hourUnit: String,
    private val minuteUnit: String
) : OnOptionsSelectListener {
    override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
        // Each label list starts at zero, so the positions are the hour and minute themselves.
        val hour = hourValues[options1].toInt()
        val minute = minuteValues[options2].toInt()
        SpUtils.put(hour, "reminder_time_plan_hour")
        SpUtils.put(minute, "reminder_time_plan_minute")
        activity.reminderTimeText = "$hour $hourUnit $minute $minuteUnit"
        activity.mBind.i.text = activity.reminderTimeText
    }
}
