package com.dradanor.orunningplus.view.calendarNewView

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.fragment.app.FragmentTransaction
import com.dradanor.orunningplus.view.MonthCalendarGrid

/** A month calendar whose days report taps and long presses. */
class OneCalendarNewView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    interface OneCalendarClickListener {
        fun dateOnClick(day: Day, position: Int)
        fun dateOnLongClick(day: Day, position: Int)
    }

    private val grid = MonthCalendarGrid(context)
    private var clickListener: OneCalendarClickListener? = null

    init {
        orientation = VERTICAL
        addView(grid, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        grid.onDayClick = { date, inMonth, position -> clickListener?.dateOnClick(Day(date, inMonth), position) }
        grid.onDayLongClick = { date, inMonth, position -> clickListener?.dateOnLongClick(Day(date, inMonth), position) }
    }

    fun setOneCalendarClickListener(listener: OneCalendarClickListener?) {
        clickListener = listener
    }

    companion object {
        /** Commits the page change made for this calendar. */
        @JvmStatic
        fun commitTransaction(transaction: FragmentTransaction, view: OneCalendarNewView) {
            transaction.commit()
            view.requestLayout()
        }
    }
}
