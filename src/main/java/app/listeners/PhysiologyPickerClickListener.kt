/*
 * Opens a picker for one of three menstrual-cycle settings when a view is clicked, with the index
 * fixed at construction choosing which setting. Each branch first copies the stored user value
 * into the shared IntRef. It then preselects a picker row by subtracting a fixed offset from that
 * value. Index 0 builds its own OptionsPickerBuilder picker with a MenstrualOptionsListener, and
 * the other indices go through activity.showPicker with their option and value lists.
 */
package app.listeners

import android.view.View
import android.view.ViewGroup
import com.google.firebase.sessions.v0_2
import com.dradanor.orunningplus.function.womensHealth.PhysiologyGoalsSettingRemindActivity
import com.dradanor.orunningplus.view.pickerView.builder.OptionsPickerBuilder
import kotlin.jvm.internal.Ref
import resources.StringRes

class PhysiologyPickerClickListener : View.OnClickListener {

    val index: Int
    /**
     * This holder for the value being edited is shared with the caller and is overwritten from
     * user data on every click.
     */
    val ref: Ref.IntRef
    val activity: PhysiologyGoalsSettingRemindActivity

    constructor(ref: Ref.IntRef, activity: PhysiologyGoalsSettingRemindActivity, index: Int) {
        this.index = index
        this.ref = ref
        this.activity = activity
    }

    override fun onClick(v: View) {
        when (index) {
            0 -> {
                // The !! throws if periodMenstruation is unset. A stored cycle of 28 preselects
                // row 28 - 21 = 7.
                ref.element = v0_2.p().userData.periodMenstruation!!
                val title = activity.getString(StringRes.menstruation_setting_cycle)

                val wheelTimeAllDates = OptionsPickerBuilder(
                    activity,
                    MenstrualOptionsListener(
                        activity.startOptions,
                        activity,
                        activity.cycleOptions,
                        1
                    )
                )
                    .setTitleColor(activity.dateTextColor)
                    .setSubmitColor(activity.iconColor)
                    .setCancelColor(activity.iconColor)
                    .setTitleText(title)
                    .setSubmitText(activity.getString(StringRes.ok))
                    .setCancelText(activity.getString(StringRes.button_cancel))
                    .setSelectOptions(ref.element - 21) //设置选项偏移量
                    .setLabels(null, null, null) //设置选择的三级单位
                    .isCenterLabel(true) //是否只显示中间选中项的label文字，false则每项item全部都带有label
                    .setTextColorCenter(activity.iconColor)
                    .setDecorView(activity.window.decorView.findViewById(android.R.id.content) as ViewGroup?)
                    .setTitleBgColor(activity.backgroundColor)
                    .setBgColor(activity.backgroundColor)
                    .build<Any>()
                // Passes cycleOptions and dayOptions with null in the middle position. The picker
                // is shown only after these lists are set.
                wheelTimeAllDates.setNPicker(activity.cycleOptions, null, activity.dayOptions)
                wheelTimeAllDates.show()
            }

            1 -> {
                // A period of 5 days preselects row 5 - 2 = 3.
                ref.element = v0_2.p().userData.period
                val title = activity.getString(StringRes.menstruation_setting_menstrualperiod)
                activity.showPicker(
                    title,
                    activity.durationOptions,
                    activity.durationValues,
                    activity.dayOptions,
                    ref.element - 2
                )
            }

            else -> {
                // An unset start reminder falls back to 1, which preselects row 0.
                ref.element = v0_2.p().userData.startreminder ?: 1
                val title = activity.getString(StringRes.womensHealth_menstrualDay)

                activity.showPicker(
                    title,
                    activity.startOptions,
                    activity.startValues,
                    activity.dayOptions,
                    ref.element - 1
                )
            }
        }
    }
}
