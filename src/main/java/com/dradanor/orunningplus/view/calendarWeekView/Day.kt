package com.dradanor.orunningplus.view.calendarWeekView

import java.util.Date

/**
 * One cell of the month grid: its date, and whether it belongs to the month shown. The date is
 * made the old way, new Date(year, month, day) with the full year, so its year reads 1900 too
 * high.
 */
class Day(var date: Date, var isCurrentMonth: Boolean = true)
