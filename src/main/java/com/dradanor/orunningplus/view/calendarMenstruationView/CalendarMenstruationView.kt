package com.dradanor.orunningplus.view.calendarMenstruationView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.databinding.OneCalendarPhysiologyViewBinding
import com.dradanor.orunningplus.view.MonthCalendarGrid
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The women's health month calendar: a header with the month and arrows over the day grid. The
 * arrows move by a month; a long press on the title opens the cycle settings (nextMonthSet).
 */
class CalendarMenstruationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    interface OnCalendarChangeListener {
        fun nextMonth()
        fun nextMonthSet()
        fun prevMonth()
    }

    interface OneCalendarClickListener {
        fun dateOnClick(day: Day, position: Int)
        fun dateOnLongClick(day: Day, position: Int)
    }

    private val mBind: OneCalendarPhysiologyViewBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), LayoutIds.one_calendar_physiology_view, this, true)
    private val grid = MonthCalendarGrid(context)
    private var changeListener: OnCalendarChangeListener? = null
    private var clickListener: OneCalendarClickListener? = null

    init {
        orientation = VERTICAL
        (mBind.root as? ViewGroup ?: this).addView(grid, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        mBind.root.findViewById<View>(ViewIds.iv_last_month)?.setOnClickListener { move(-1) }
        mBind.root.findViewById<View>(ViewIds.iv_next_month)?.setOnClickListener { move(1) }
        mBind.root.findViewById<View>(ViewIds.tv_month_title)?.setOnLongClickListener {
            changeListener?.nextMonthSet()
            true
        }
        grid.onDayClick = { date, inMonth, position -> clickListener?.dateOnClick(Day(date, inMonth), position) }
        grid.onDayLongClick = { date, inMonth, position -> clickListener?.dateOnLongClick(Day(date, inMonth), position) }
        showTitle()
    }

    fun getMBind(): OneCalendarPhysiologyViewBinding = mBind

    private fun move(step: Int) {
        grid.moveMonth(step)
        showTitle()
        if (step > 0) changeListener?.nextMonth() else changeListener?.prevMonth()
    }

    private fun showTitle() {
        mBind.root.findViewById<TextView>(ViewIds.tv_month_title)?.text =
            SimpleDateFormat("yyyy-MM", Locale.getDefault()).format(grid.month.time)
    }

    fun setOnCalendarChangeListener(listener: OnCalendarChangeListener?) {
        changeListener = listener
    }

    fun setOneCalendarClickListener(listener: OneCalendarClickListener?) {
        clickListener = listener
    }
}
