package com.dradanor.orunningplus.view.dateView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.databinding.ViewDateSwitchBinding
import com.dradanor.orunningplus.function.details.boDeatails.month.OnBackLickListener
import com.dradanor.orunningplus.view.BaseTitleView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import titlebar.TitleBarListener
import ui.dateview.listener.DateSelectClickListener

/**
 * The date switch above the detail charts: shows the day, week, month or year being looked at
 * (after the time model 0 to 3), steps back and forth by that unit up to today, jumps back to
 * today, and opens the calendar through the icon.
 */
class DateSelectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /** Told the new date whenever the user moves to another one. */
    interface onDateChageListener {
        fun OnChage(date: Date)
    }

    /** Told when the calendar icon is tapped. */
    interface ClickInterface {
        fun onClick(view: View)
    }

    @JvmField
    val mBind: ViewDateSwitchBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), LayoutIds.view_date_switch, this, true)

    /** The last date that can be stepped to; today when unset. */
    var dayEndTime: Date? = null

    /** Whether the previous and next arrows take taps. */
    var leftEnable: Boolean = true
        set(value) {
            field = value
            mBind.root.findViewById<View>(ViewIds.img_date_previous)?.isEnabled = value
        }

    var rightEnable: Boolean = true
        set(value) {
            field = value
            mBind.root.findViewById<View>(ViewIds.img_date_next)?.isEnabled = value
        }

    private var currentDate: Date = Date()
    private var timeModel = 0
    private var dateListener: onDateChageListener? = null

    /** Told after each move, for pages that read the date themselves. */
    var listener: (() -> Unit)? = null

    // What the pages that hold this view as their title bar pass for going back; the view has no
    // back control of its own, so nothing here calls it.
    private var backAction: (() -> Unit)? = null
    private var clickInterface: ClickInterface? = null

    init {
        mBind.root.findViewById<View>(ViewIds.img_date_previous)?.setOnClickListener(DateSelectClickListener(this, 0))
        mBind.root.findViewById<View>(ViewIds.img_date_next)?.setOnClickListener(DateSelectClickListener(this, 1))
        mBind.root.findViewById<View>(ViewIds.tv_date_switch_today)?.setOnClickListener(DateSelectClickListener(this, 2))
        mBind.root.findViewById<View>(ViewIds.iv_date_icon)?.setOnClickListener(DateSelectClickListener(this, 3))
        mBind.root.findViewById<View>(ViewIds.tv_date_switch_time)?.setOnClickListener(DateSelectClickListener(this, 8))
        refresh()
    }

    fun setListener(listener: onDateChageListener?) {
        this.dateListener = listener
    }

    fun setListener(listener: TitleBarListener) {
        backAction = { listener.onLeft() }
    }

    fun setListener(listener: BaseTitleView.BaseTitleListener) {
        backAction = { listener.onLeftClick(this) }
    }

    fun setListener(listener: OnBackLickListener) {
        backAction = { listener.onBack() }
    }

    /** Told the kind of the tap; 1 is back. */
    fun setListener(listener: (Int) -> Unit) {
        backAction = { listener(1) }
    }

    fun setIconListeren(clickInterface: ClickInterface?) {
        this.clickInterface = clickInterface
    }

    /** The text on the calendar icon, e.g. the day of the month. */
    fun setIconText(text: String?) {
        mBind.root.findViewById<TextView>(ViewIds.tv_date_icon)?.text = text
    }

    /** 0 day, 1 week, 2 month, 3 year. */
    fun setTimeModel(model: Int) {
        timeModel = model
        refresh()
    }

    /** Shows this date without telling the listener. */
    fun setDayTime(date: Date) {
        currentDate = date
        refresh()
    }

    fun setDayTime2(date: Date) = setDayTime(date)

    /** Shows the week of this date. */
    fun setWeekTime(date: Date) {
        timeModel = 1
        setDayTime(date)
    }

    /** Shows the month of this date. */
    fun setMonthTime(date: Date) {
        timeModel = 2
        setDayTime(date)
    }

    fun getMBind(): ViewDateSwitchBinding = mBind

    private fun unitField(): Int = when (timeModel) {
        1 -> Calendar.WEEK_OF_YEAR
        2 -> Calendar.MONTH
        3 -> Calendar.YEAR
        else -> Calendar.DAY_OF_MONTH
    }

    private fun move(step: Int) {
        val calendar = Calendar.getInstance()
        calendar.time = currentDate
        calendar.add(unitField(), step)
        // The future has no data, so stepping stops at today (or at dayEndTime when set).
        val end = dayEndTime ?: Date()
        val moved = if (calendar.time.after(end)) end else calendar.time
        changeTo(moved)
    }

    private fun changeTo(date: Date) {
        currentDate = date
        refresh()
        dateListener?.OnChage(date)
        listener?.invoke()
    }

    private fun refresh() {
        val locale = Locale.getDefault()
        val text = when (timeModel) {
            1 -> {
                val calendar = Calendar.getInstance()
                calendar.time = currentDate
                calendar.set(Calendar.DAY_OF_WEEK, calendar.firstDayOfWeek)
                val start = calendar.time
                calendar.add(Calendar.DAY_OF_MONTH, 6)
                val format = SimpleDateFormat("MM/dd", locale)
                format.format(start) + "-" + format.format(calendar.time)
            }
            2 -> SimpleDateFormat("yyyy-MM", locale).format(currentDate)
            3 -> SimpleDateFormat("yyyy", locale).format(currentDate)
            else -> SimpleDateFormat("yyyy-MM-dd", locale).format(currentDate)
        }
        mBind.root.findViewById<TextView>(ViewIds.tv_date_switch_time)?.text = text
    }

    companion object {
        /** Previous day, week, month or year. */
        @JvmStatic
        fun onFirstItemClick(view: DateSelectView, v: View) = view.move(-1)

        /** Next one, up to today. */
        @JvmStatic
        fun onSecondItemClick(view: DateSelectView, v: View) = view.move(1)

        /** Back to today. */
        @JvmStatic
        fun onThirdItemClick(view: DateSelectView, v: View) = view.changeTo(Date())

        /** The calendar icon. */
        @JvmStatic
        fun onFourthItemClick(view: DateSelectView, v: View) {
            view.clickInterface?.onClick(v)
        }

        /** Items 5 to 8 switch to days, weeks, months and years. */
        @JvmStatic
        fun onFifthItemClick(view: DateSelectView, v: View) = view.setTimeModel(0)

        @JvmStatic
        fun onSixthItemClick(view: DateSelectView, v: View) = view.setTimeModel(1)

        @JvmStatic
        fun onSeventhItemClick(view: DateSelectView, v: View) = view.setTimeModel(2)

        @JvmStatic
        fun onEighthItemClick(view: DateSelectView, v: View) = view.setTimeModel(3)

        /** The date text opens the calendar like the icon. */
        @JvmStatic
        fun onNinthItemClick(view: DateSelectView, v: View) = onFourthItemClick(view, v)

        /** Items 10 and 11 are the swipe areas left and right of the date. */
        @JvmStatic
        fun onTenthItemClick(view: DateSelectView, v: View) = view.move(-1)

        @JvmStatic
        fun onEleventhItemClick(view: DateSelectView, v: View) = view.move(1)
    }
}
