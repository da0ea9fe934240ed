package com.dradanor.orunningplus.view.calendarMenstruationView

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.GridView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dradanor.orunningplus.bean.MenstruationBean
import com.dradanor.orunningplus.function.womensHealth.history.MenstruationHistoryBean
import com.dradanor.orunningplus.manager.UserDataManager
import com.dradanor.orunningplus.view.CommonDialog
import com.suke.widget.SwitchButton
import com.vicpin.krealmextensions.query
import java.util.Calendar
import java.util.Date

/**
 * One month of the women's health calendar: a seven-column day grid (weeks start on Sunday, as the
 * header reads) that marks recorded period days, the day types of the cycle, predicted ones and
 * the selected day, and a switch that records or removes the start of a period on the selected
 * day.
 */
class MonthFragment : Fragment() {
    var year: Int = 0
    var month: Int = 0

    /** The day that was tapped last. */
    var historyDate: Date = Date()
    var thisHistoryDate3: Day? = null
    var selectPostion: Int = 0

    var noMenstrualCycle: Date? = null
    var menstruationLast: Date? = null
    var timeDurationSp: Date? = null
    lateinit var menstruationBean: MenstruationBean

    /** Days of recorded periods. */
    val listDate: MutableList<Date> = ArrayList()
    /** Days of predicted periods. */
    val weightListDate: MutableList<Date> = ArrayList()
    val days: MutableList<Day> = ArrayList()

    var switchButton2: SwitchButton? = null
    var calendarAdapter: CalendarAdapter? = null

    /** The type code of a day, set by the calendar view; typeOfDays holds it per cell of days. */
    var dayType: ((Date) -> Int)? = null
    val typeOfDays: MutableList<Int> = ArrayList()
    /** Told of each tapped day, its date made the old way (see Day), and its cell position. */
    var onDayClick: ((Day, Int) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val now = Calendar.getInstance()
        year = arguments?.getInt(ARG_YEAR, now.get(Calendar.YEAR)) ?: now.get(Calendar.YEAR)
        month = arguments?.getInt(ARG_MONTH, now.get(Calendar.MONTH)) ?: now.get(Calendar.MONTH)
        assignmentBirthday()
        timeDurationSp = menstruationBean.lastTimeMenstruation
        periodMenstruat()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val grid = GridView(context).apply { numColumns = 7 }
        calendarAdapter = CalendarAdapter()
        grid.adapter = calendarAdapter
        val cellHeight = (40 * resources.displayMetrics.density).toInt()
        val switch = SwitchButton(context)
        switch.setOnCheckedChangeListener { _, _ -> if (thisHistoryDate3 != null) showSwitchDialog() }
        root.addView(switch)
        switchButton2 = switch
        days.clear()
        fillUpMonth(month, year)
        root.addView(grid, 0, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, days.size / 7 * cellHeight))
        calendarAdapter?.notifyDataSetChanged()
        return root
    }

    /** The user's women's health settings, read again from the store. */
    fun assignmentBirthday() {
        menstruationBean = UserDataManager.instance.getMenstruationBean()
    }

    /** The latest recorded period start, or null when none is recorded. */
    fun periodMenstruat() {
        menstruationLast = MenstruationHistoryBean(0).query(PeriodMenstruatQuery)
            .mapNotNull { it.date }
            .maxOrNull()
    }

    fun getNumberOfDaysMonthYear(year: Int, month: Int): Int {
        val calendar = Calendar.getInstance()
        calendar.clear()
        calendar.set(year, month, 1)
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
    }

    /**
     * Fills days with the weeks of the month (month from 0) and marks the period days recorded in
     * it (listDate) and the ones predicted from the last period start and the cycle length
     * (weightListDate).
     */
    fun fillUpMonth(month: Int, year: Int) {
        val cursor = Calendar.getInstance()
        cursor.clear()
        cursor.set(year, month, 1)
        val theMonthDateFirst = cursor.time
        val last = cursor.clone() as Calendar
        last.set(Calendar.DAY_OF_MONTH, last.getActualMaximum(Calendar.DAY_OF_MONTH))
        last.set(Calendar.HOUR_OF_DAY, 23)
        last.set(Calendar.MINUTE, 59)
        last.set(Calendar.SECOND, 59)
        val theMonthDateFinally = last.time

        val lead = cursor.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY
        cursor.add(Calendar.DAY_OF_MONTH, -lead)
        val cells = ((lead + getNumberOfDaysMonthYear(year, month) + 6) / 7) * 7
        for (i in 0 until cells) {
            days.add(Day(shiftYears(cursor.time, 1900), cursor.get(Calendar.MONTH) == month))
            cursor.add(Calendar.DAY_OF_MONTH, 1)
        }
        typeOfDays.clear()
        days.forEach { typeOfDays.add(if (it.isCurrentMonth) dayType?.invoke(shiftYears(it.date, -1900)) ?: 0 else 0) }

        // As calculateDayTypes reads the bean: period is the days of a period, periodMenstruation
        // the cycle length.
        val length = menstruationBean.period
        listDate.clear()
        MenstruationHistoryBean(0).query(FillUpMonthQuery(theMonthDateFinally, theMonthDateFirst))
            .mapNotNull { it.date }
            .forEach { start -> addDays(listDate, start, length) }

        weightListDate.clear()
        val start = menstruationLast ?: menstruationBean.lastTimeMenstruation
        val period = menstruationBean.periodMenstruation ?: 0
        if (start != null && period > 0 && noMenstrualCycle == null) {
            val next = Calendar.getInstance()
            next.time = start
            while (next.time.before(theMonthDateFirst)) next.add(Calendar.DAY_OF_MONTH, period)
            next.add(Calendar.DAY_OF_MONTH, -period)
            while (!next.time.after(theMonthDateFinally)) {
                if (next.time.after(start)) addDays(weightListDate, next.time, length)
                next.add(Calendar.DAY_OF_MONTH, period)
            }
        }
    }

    private fun addDays(into: MutableList<Date>, start: Date, count: Int) {
        val calendar = Calendar.getInstance()
        calendar.time = start
        for (i in 0 until maxOf(count, 1)) {
            into.add(calendar.time)
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }
    }

    private fun showSwitchDialog() {
        val device = UserDataManager.instance.getDeviceInfo()
        val dialog = CommonDialog(requireContext())
        dialog.setOnClickBottomListener(
            MonthFragmentSwitchButtonDialogListener(dialog, this, device.bleAddress ?: "",
                device.bleAddress ?: "", device.bleName ?: "", year, month))
        dialog.show()
    }

    /** Selects the tapped day cell (its position is the view's tag) and shows whether a period starts on it. */
    private fun selectDay(position: Int) {
        if (position !in days.indices) return
        selectPostion = position
        thisHistoryDate3 = days[position]
        historyDate = shiftYears(days[position].date, -1900)
        val recorded = MenstruationHistoryBean(0).query(SelectedFirstQuery(this))
        switchButton2?.let {
            val day = thisHistoryDate3
            thisHistoryDate3 = null
            it.isChecked = recorded.isNotEmpty()
            thisHistoryDate3 = day
        }
        calendarAdapter?.notifyDataSetChanged()
        onDayClick?.invoke(days[position], position)
    }

    inner class CalendarAdapter : BaseAdapter() {
        override fun getCount(): Int = days.size
        override fun getItem(position: Int): Any = days[position]
        override fun getItemId(position: Int): Long = position.toLong()

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val view = (convertView as? TextView) ?: TextView(parent!!.context).apply {
                gravity = Gravity.CENTER
                minHeight = (40 * resources.displayMetrics.density).toInt()
            }
            val day = days[position]
            val calendar = Calendar.getInstance()
            calendar.time = day.date
            val date = shiftYears(day.date, -1900)
            view.text = calendar.get(Calendar.DAY_OF_MONTH).toString()
            view.tag = position
            view.setTextColor(if (day.isCurrentMonth) Color.BLACK else Color.LTGRAY)
            view.setBackgroundColor(when {
                position == selectPostion && thisHistoryDate3 != null -> Color.LTGRAY
                listDate.any { sameDay(it, date) } -> PERIOD_COLOR
                typeOfDays.getOrElse(position) { 0 } != 0 -> TYPE_COLORS[typeOfDays[position] - 1]
                weightListDate.any { sameDay(it, date) } -> PREDICTED_COLOR
                else -> Color.TRANSPARENT
            })
            view.setOnClickListener { onMonthClick(this@MonthFragment, it) }
            return view
        }
    }

    companion object {
        const val ARG_YEAR = "year"
        const val ARG_MONTH = "month"
        private val PERIOD_COLOR = Color.parseColor("#FF6B8E")
        private val PREDICTED_COLOR = Color.parseColor("#FFD0DC")
        /** Types 1 to 6: period, ovulation, fertile, first, second and third trimester. */
        private val TYPE_COLORS = intArrayOf(Color.parseColor("#FF8FA8"), Color.parseColor("#8E5BD6"),
            Color.parseColor("#C9B2F0"), Color.parseColor("#9FD8B0"), Color.parseColor("#6CC48A"),
            Color.parseColor("#3E9B5E"))

        @JvmStatic
        fun newInstance(year: Int, month: Int): MonthFragment = MonthFragment().apply {
            arguments = Bundle().apply {
                putInt(ARG_YEAR, year)
                putInt(ARG_MONTH, month)
            }
        }

        /** A day cell was tapped: its tag holds its position in days. */
        @JvmStatic
        fun onMonthClick(fragment: MonthFragment, view: View) {
            val position = view.tag as? Int ?: return
            fragment.selectDay(position)
        }

        /** Day dates are made the old way, 1900 years ahead (see Day); this moves a date by years. */
        private fun shiftYears(date: Date, years: Int): Date {
            val calendar = Calendar.getInstance()
            calendar.time = date
            calendar.add(Calendar.YEAR, years)
            return calendar.time
        }

        private fun sameDay(a: Date, b: Date): Boolean {
            val ca = Calendar.getInstance().apply { time = a }
            val cb = Calendar.getInstance().apply { time = b }
            return ca.get(Calendar.YEAR) == cb.get(Calendar.YEAR) &&
                ca.get(Calendar.DAY_OF_YEAR) == cb.get(Calendar.DAY_OF_YEAR)
        }
    }
}
