package com.dradanor.orunningplus.view.calendarNewView

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentTransaction
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.databinding.OneCalendarViewBinding
import com.dradanor.orunningplus.function.main.startSport.DateModel
import com.dradanor.orunningplus.function.main.startSport.OnOneCalendarClickListener
import com.dradanor.orunningplus.view.MonthCalendarGrid
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.abs

/**
 * A month calendar whose days report taps and long presses; a sideways swipe pages to the next or
 * the previous month.
 */
class OneCalendarNewView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    interface OneCalendarClickListener {
        fun dateOnClick(day: Day, position: Int)
        fun dateOnLongClick(day: Day, position: Int)
    }

    /** Told when a swipe has paged the calendar. */
    interface OnCalendarChangeListener {
        fun nextMonth()
        fun prevMonth()
    }

    private val grid = MonthCalendarGrid(context)
    /** one_calendar_view: header with the month and paging arrows, week row, and the day grid. */
    val mBind: OneCalendarViewBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), LayoutIds.one_calendar_view, this, true)
    private var clickListener: OneCalendarClickListener? = null
    private var dateListener: OnOneCalendarClickListener? = null
    private var changeListener: OnCalendarChangeListener? = null
    private val swipeDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            val dx = e2.x - (e1?.x ?: return false)
            if (abs(dx) < SWIPE_MIN_DISTANCE || abs(dx) < abs(e2.y - e1.y)) return false
            if (dx < 0) {
                grid.moveMonth(1)
                changeListener?.nextMonth()
            } else {
                grid.moveMonth(-1)
                changeListener?.prevMonth()
            }
            showMonth()
            return true
        }
    })

    init {
        orientation = VERTICAL
        mBind.contentLayout.addView(grid, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        showMonth()
        mBind.imgPrevious.setOnClickListener {
            grid.moveMonth(-1)
            showMonth()
            changeListener?.prevMonth()
        }
        mBind.imgNext.setOnClickListener {
            grid.moveMonth(1)
            showMonth()
            changeListener?.nextMonth()
        }
        grid.onDayClick = { date, inMonth, position ->
            clickListener?.dateOnClick(Day(date, inMonth), position)
            dateListener?.onView1Click(position, DateModel(date))
        }
        grid.onDayLongClick = { date, inMonth, position ->
            clickListener?.dateOnLongClick(Day(date, inMonth), position)
            dateListener?.onView2Click(position, DateModel(date))
        }
    }

    private fun showMonth() {
        mBind.tvMonth.text = SimpleDateFormat("yyyy-MM", Locale.getDefault()).format(grid.month.time)
    }

    fun setOneCalendarClickListener(listener: OneCalendarClickListener?) {
        clickListener = listener
    }

    /** The sport calendar's form: a tap reports the day's first cell, a long press its second. */
    fun setOneCalendarClickListener(listener: OnOneCalendarClickListener?) {
        dateListener = listener
    }

    fun setOnCalendarChangeListener(listener: OnCalendarChangeListener?) {
        changeListener = listener
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return swipeDetector.onTouchEvent(ev) || super.onInterceptTouchEvent(ev)
    }

    companion object {
        private const val SWIPE_MIN_DISTANCE = 120
        /** Commits the page change made for this calendar. */
        @JvmStatic
        fun commitTransaction(transaction: FragmentTransaction, view: OneCalendarNewView) {
            transaction.commit()
            view.requestLayout()
        }
    }
}
