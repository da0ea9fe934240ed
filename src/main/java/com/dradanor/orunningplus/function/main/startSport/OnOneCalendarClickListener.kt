package com.dradanor.orunningplus.function.main.startSport

/**
 * Clicks on a day of the sport calendar strip: the day's upper and lower cells.
 */
interface OnOneCalendarClickListener {
    fun onView1Click(position: Int, dateModel: DateModel)

    fun onView2Click(position: Int, dateModel: DateModel)
}
