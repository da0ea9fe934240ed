package com.dradanor.orunningplus.function.main.textRemind

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import app.click.ClickListenerImpl
import com.dradanor.orunningplus.AppServices
import com.dradanor.orunningplus.DrawableIds2
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.bean.RemindTextBean
import kotlin.jvm.internal.Ref
import res.StringIds

/**
 * Binds one text reminder row: time, repeat days, type icon, on/off switch and, in edit
 * mode, the delete icon. The switch and delete clicks go to ClickListenerImpl and a_2, which
 * reach the fragment through openChangeListener and remindChangeListener.
 */
class TextRemindAdapter(itemLayout: Int, data: List<RemindTextBean>) :
    BaseQuickAdapter<RemindTextBean, BaseViewHolder>(itemLayout, data) {

    /** Used when a reminder is removed. */
    @JvmField var remindChangeListener: RemindStateListener? = null

    /** Used when a reminder is switched on or off. */
    @JvmField var openChangeListener: RemindStateListener? = null

    /** Edit mode: the delete icon shows on every row. */
    var deleteVisible = false

    override fun convert(holder: BaseViewHolder?, item: RemindTextBean?) {
        if (holder == null || item == null) return
        holder.setText(
            ViewIds.tv_list_reminder_time,
            String.format("%02d", item.startHour) + ":" + String.format("%02d", item.startMinute)
        )
        holder.setText(ViewIds.tv_list_reminder_repeat, repeatText(item.repeat))
        val typeIcon = when (item.type) {
            1 -> DrawableIds2.type_wakeup_select
            2 -> DrawableIds2.type_meeting_select
            3 -> DrawableIds2.type_sport_select
            4 -> DrawableIds2.type_eat_select
            5 -> DrawableIds2.type_medcine_select
            6 -> DrawableIds2.type_sleep_select
            else -> DrawableIds2.type_customize_select
        }
        holder.setImageResource(ViewIds.img_list_reminder_type, typeIcon)

        val imgSwitch = holder.getView<ImageView>(ViewIds.img_item_reminder_switch)
        imgSwitch.setImageResource(
            if (item.open) DrawableIds2.reminder_switch_selected else DrawableIds2.reminder_switch_default
        )
        val open = Ref.BooleanRef()
        open.element = item.open
        // Kind 3 is ClickListenerImpl's text reminder branch: it flips the ref and the icon,
        // stores the state and syncs the reminders.
        imgSwitch.setOnClickListener(ClickListenerImpl(open, this, imgSwitch, item, 3))

        val delete = holder.getView<ImageView>(ViewIds.img_list_reminder_dele)
        delete.visibility = if (deleteVisible) View.VISIBLE else View.GONE
        delete.setOnClickListener(com.google.android.material.snackbar.a_2(14, this, item))
    }

    /** The days of a Sunday-first '0'/'1' mask, or "once" when no day is set. */
    private fun repeatText(repeat: String?): String {
        val resources = AppServices.getContext().resources
        if (repeat == null || repeat.indexOf("1") == -1) {
            return resources.getString(StringIds.reminders_once)
        }
        val days = intArrayOf(
            StringIds.reminders_repeat_sun, StringIds.reminders_repeat_mon, StringIds.reminders_repeat_tue,
            StringIds.reminders_repeat_wed, StringIds.reminders_repeat_thu, StringIds.reminders_repeat_fri,
            StringIds.reminders_repeat_sat
        )
        val text = StringBuilder()
        for (day in 0 until minOf(7, repeat.length)) {
            if (repeat[day] == '1') {
                text.append(resources.getString(days[day])).append(" ")
            }
        }
        return text.toString().trim()
    }
}
