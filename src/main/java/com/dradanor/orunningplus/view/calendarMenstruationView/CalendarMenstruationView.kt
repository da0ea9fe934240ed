package com.dradanor.orunningplus.view.calendarMenstruationView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.databinding.OneCalendarPhysiologyViewBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The women's health month calendar: a header with the month and arrows over the shown month's
 * MonthFragment. The arrows move by a month; a long press on the title opens the cycle settings
 * (nextMonthSet).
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
    private val month: Calendar = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 1) }
    private val container = FrameLayout(context).apply { id = View.generateViewId() }
    private var changeListener: OnCalendarChangeListener? = null
    private var clickListener: OneCalendarClickListener? = null
    private var dayTypes: ((Date) -> Int)? = null
    var monthFragment: MonthFragment? = null
        private set

    init {
        orientation = VERTICAL
        (mBind.root.findViewById<ViewGroup>(ViewIds.bottom_background) ?: this).addView(container,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        mBind.root.findViewById<View>(ViewIds.iv_last_month)?.setOnClickListener { move(-1) }
        mBind.root.findViewById<View>(ViewIds.iv_next_month)?.setOnClickListener { move(1) }
        mBind.root.findViewById<View>(ViewIds.tv_month_title)?.setOnLongClickListener {
            changeListener?.nextMonthSet()
            true
        }
        showMonth()
    }

    fun getMBind(): OneCalendarPhysiologyViewBinding = mBind

    private fun move(step: Int) {
        month.add(Calendar.MONTH, step)
        showMonth()
        if (step > 0) changeListener?.nextMonth() else changeListener?.prevMonth()
    }

    /** Shows the month's page; its day cells report taps to the click listener. */
    private fun showMonth() {
        mBind.root.findViewById<TextView>(ViewIds.tv_month_title)?.text =
            SimpleDateFormat("yyyy-MM", Locale.getDefault()).format(month.time)
        val activity = context as? FragmentActivity ?: return
        val page = MonthFragment.newInstance(month.get(Calendar.YEAR), month.get(Calendar.MONTH))
        page.dayType = dayTypes
        page.onDayClick = { day, position -> clickListener?.dateOnClick(day, position) }
        monthFragment = page
        activity.supportFragmentManager.beginTransaction().replace(container.id, page).commitAllowingStateLoss()
    }

    /** The type code of each day (0 none, 1 period, 2 ovulation, 3 fertile, 4 to 6 pregnancy), marked on its cell. */
    fun setDayTypes(types: (Date) -> Int) {
        dayTypes = types
        showMonth()
    }

    fun setOnCalendarChangeListener(listener: OnCalendarChangeListener?) {
        changeListener = listener
    }

    fun setOneCalendarClickListener(listener: OneCalendarClickListener?) {
        clickListener = listener
    }
}
