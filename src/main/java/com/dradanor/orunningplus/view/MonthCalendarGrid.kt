package com.dradanor.orunningplus.view

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.GridLayout
import android.widget.TextView
import java.util.Calendar
import java.util.Date

/**
 * The day grid the month calendars share: seven columns from Monday, the days of the shown month
 * and the days before and after it that fill its weeks. Taps and long presses report the day and
 * its cell position.
 */
class MonthCalendarGrid(context: Context) : GridLayout(context) {
    val month: Calendar = Calendar.getInstance().apply {
        set(Calendar.DAY_OF_MONTH, 1)
    }
    var onDayClick: ((Date, Boolean, Int) -> Unit)? = null
    var onDayLongClick: ((Date, Boolean, Int) -> Unit)? = null

    init {
        columnCount = 7
        fill()
    }

    /**
     * The date as the calendar cells hand it out: made like new Date(year, month, day) with the
     * full year, so its year reads 1900 too high and users take 1900 off.
     */
    fun cellDate(date: Date): Date {
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar.add(Calendar.YEAR, 1900)
        return calendar.time
    }

    fun moveMonth(step: Int) {
        month.add(Calendar.MONTH, step)
        fill()
    }

    fun fill() {
        removeAllViews()
        val cursor = month.clone() as Calendar
        cursor.set(Calendar.DAY_OF_MONTH, 1)
        // Monday is the first column.
        val lead = (cursor.get(Calendar.DAY_OF_WEEK) + 5) % 7
        cursor.add(Calendar.DAY_OF_MONTH, -lead)
        val cells = ((lead + month.getActualMaximum(Calendar.DAY_OF_MONTH) + 6) / 7) * 7
        for (position in 0 until cells) {
            val date = cursor.time
            val inMonth = cursor.get(Calendar.MONTH) == month.get(Calendar.MONTH)
            addView(TextView(context).apply {
                text = cursor.get(Calendar.DAY_OF_MONTH).toString()
                gravity = Gravity.CENTER
                setTextColor(if (inMonth) Color.BLACK else Color.LTGRAY)
                setOnClickListener { onDayClick?.invoke(cellDate(date), inMonth, position) }
                setOnLongClickListener {
                    onDayLongClick?.invoke(cellDate(date), inMonth, position)
                    true
                }
            }, LayoutParams(spec(UNDEFINED, 1f), spec(UNDEFINED, 1f)).apply {
                width = 0
                height = (40 * resources.displayMetrics.density).toInt()
            })
            cursor.add(Calendar.DAY_OF_MONTH, 1)
        }
    }
}
