/*
 * Binds reminder rows in a list. Each bind reads the stored theme colors and uses them for the
 * time text, the repeat text and the row background. It then shows the bean's on/off switch,
 * delete icon, type icon, start time and repeat days. The adapter does not save anything itself: a
 * switch tap updates the bean's open flag and hands the bean to primaryListener, and a tap on the
 * delete icon hands it to secondaryListener. deleteVisible is read on every bind, so the host sets
 * it and then rebinds rows.
 */
package com.dradanor.orunningplus.function.main.remind

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.just.agentweb.R
import com.dradanor.orunningplus.AppServices
import com.dradanor.orunningplus.DrawableIds2
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.bean.DataColorBean
import com.dradanor.orunningplus.bean.RemindBean
import com.dradanor.orunningplus.manager.HealthDataStore
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.view.them.ThemeTextView
import res.StringIds
import java.util.ArrayList

class RemindAdapter(itemLayout: Int, data: ArrayList<RemindBean>) :
    BaseQuickAdapter<RemindBean, BaseViewHolder>(itemLayout, data) {
    /**
     * Replaced on every bind with the color set for the stored theme, so it reflects the last row
     * bound rather than any particular item.
     */
    var colorBean: DataColorBean? = null
    /**
     * Called after a switch tap, with the bean whose open flag already holds the new state.
     */
    @JvmField var primaryListener: OnItemActionListener? = null
    /**
     * Called when the delete icon is tapped, with that row's bean.
     */
    @JvmField var secondaryListener: OnItemActionListener? = null

    /**
     * Read on each bind, so changing it only affects rows bound afterwards.
     */
    var deleteVisible = false

    override fun convert(holder: BaseViewHolder?, remindBean: RemindBean?) {
        if (remindBean == null) return
        val js = holder?.getView<ImageView>(ViewIds.img_list_reminder_dele)
        val rl = holder?.getView<RelativeLayout>(ViewIds.rl_alarm_clock)
        val tv_time = holder?.getView<ThemeTextView>(ViewIds.tv_list_reminder_time)
        val tv_repeat = holder?.getView<ThemeTextView>(ViewIds.tv_list_reminder_repeat)
        // Theme index from preferences, 2 when none is stored; it selects the color set returned
        // by HealthDataStore.
        val cls = SpUtils.getInt("THEME", 2)
        colorBean = HealthDataStore.getDataColor(cls)
        if (colorBean?.globalTextColor != null) {
            // An empty color string picks R.color.white. Any other value goes to Color.parseColor,
            // which throws for strings it cannot parse.
            tv_time?.setTextColor(if (colorBean?.globalTextColor == "" && TextUtils.isEmpty(colorBean?.globalTextColor)) R.color.white else Color.parseColor(
                colorBean?.globalTextColor
            ))
            tv_repeat?.setTextColor(if (colorBean?.grayTextColor == "" && TextUtils.isEmpty(colorBean?.grayTextColor)) R.color.white else Color.parseColor(colorBean?.grayTextColor))
            // Exactly two background entries give a left-to-right gradient. Any other count uses
            // only the first entry as a solid color, so the list needs at least one entry.
            val isType = colorBean?.backGroundColorLists?.size == 2
            if (isType) {
                val colors: IntArray = intArrayOf(
                    if (colorBean?.backGroundColorLists?.get(0) == "" && TextUtils.isEmpty(colorBean?.backGroundColorLists?.get(0))
                    ) R.color.white else Color.parseColor(colorBean?.backGroundColorLists?.get(0)),
                    if (colorBean?.backGroundColorLists?.get(1) == "" && TextUtils.isEmpty(colorBean?.backGroundColorLists?.get(1))
                    ) R.color.white else Color.parseColor(colorBean?.backGroundColorLists?.get(1))
                )
                val gradientDrawable1 = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                rl?.background = gradientDrawable1
            } else {
                rl?.setBackgroundColor(if (colorBean?.backGroundColorLists?.get(0) == "" && TextUtils.isEmpty(colorBean?.backGroundColorLists?.get(0))
                    ) R.color.white else Color.parseColor(colorBean?.backGroundColorLists?.get(0)))
            }
        }

        // The !! makes a missing holder fail here, before any switch state is set.
        val imgSwitch = holder?.getView<ImageView>(ViewIds.img_item_reminder_switch)!!
        // Local copy captured by the click lambda below, so repeated taps on the same bound row
        // keep toggling from the latest state.
        var isOpen = remindBean.open
        if (isOpen) {
            imgSwitch.setImageResource(DrawableIds2.reminder_switch_selected)
        } else {
            imgSwitch.setImageResource(DrawableIds2.reminder_switch_default)
        }

        // Set on every bind, so a recycled view reports to the bean it now shows.
        imgSwitch.setOnClickListener {
            isOpen = !isOpen
            imgSwitch.setImageResource(if (isOpen) DrawableIds2.reminder_switch_selected else DrawableIds2.reminder_switch_default)
            // The bean is updated before the callback so the listener sees the new state.
            remindBean.open = isOpen
            primaryListener?.invoke(remindBean)
        }
        if (deleteVisible) {
            js?.visibility = View.VISIBLE
        } else {
            js?.visibility = View.GONE
        }
        // Attached even when the icon is hidden; a GONE view receives no taps.
        js?.setOnClickListener { secondaryListener?.invoke(remindBean) }
        // Each part is zero-padded to two digits, for example startHour 7 and startMinute 5 give
        // 07:05.
        holder?.setText(ViewIds.tv_list_reminder_time,String.format("%02d", remindBean.startHour).plus(":").plus(String.format("%02d", remindBean.startMinute)))

        // Type codes 1 to 6 each pick one icon; any other code sets no icon here.
        when(remindBean.type){
            4->{
                holder?.setImageResource(ViewIds.img_list_reminder_type,DrawableIds2.type_eat_select)
            }
            5->{
                holder?.setImageResource(ViewIds.img_list_reminder_type,DrawableIds2.type_medcine_select)
            }
            2->{
                holder?.setImageResource(ViewIds.img_list_reminder_type,DrawableIds2.type_meeting_select)
            }
            6->{
                holder?.setImageResource(ViewIds.img_list_reminder_type,DrawableIds2.type_sleep_select)
            }
            3->{
                holder?.setImageResource(ViewIds.img_list_reminder_type,DrawableIds2.type_sport_select)
            }
            1->{
                holder?.setImageResource(ViewIds.img_list_reminder_type,DrawableIds2.type_wakeup_select)
            }
        }
        // A repeat string containing no '1' is shown with the once label.
        if (remindBean.repeat?.indexOf("1") == -1) {
            holder?.setText(ViewIds.tv_list_reminder_repeat, AppServices.getContext().resources.getString(StringIds.reminders_once))
        } else {
            // Characters 0 to 6 flag Sunday to Saturday, and the string needs at least seven
            // characters or substring throws. For example, "0100010" yields the Monday and Friday
            // labels, each followed by a space, so the text ends with a space.
            val sb = StringBuilder()
            with(remindBean.repeat!!){
                if (substring(0, 1) == "1") {
                    sb.append(AppServices.getContext().resources.getString(StringIds.reminders_repeat_sun).plus(" "))
                }
                if (substring(1, 2) == "1") {
                    sb.append(AppServices.getContext().resources.getString(StringIds.reminders_repeat_mon).plus(" "))
                }
                if (substring(2, 3) == "1") {
                    sb.append(AppServices.getContext().resources.getString(StringIds.reminders_repeat_tue).plus(" "))
                }
               if (substring(3, 4) == "1") {
                    sb.append(AppServices.getContext().resources.getString(StringIds.reminders_repeat_wed).plus(" "))
                }
                if (substring(4, 5) == "1") {
                    sb.append(AppServices.getContext().resources.getString(StringIds.reminders_repeat_thu).plus(" "))
                }
                if (substring(5, 6) == "1") {
                    sb.append(AppServices.getContext().resources.getString(StringIds.reminders_repeat_fri).plus(" "))
                }
                if (substring(6, 7)=="1"){
                    sb.append(AppServices.getContext().resources.getString(StringIds.reminders_repeat_sat).plus(" "))
                }
            }

            holder?.setText(ViewIds.tv_list_reminder_repeat, sb.toString())
        }
    }
}
