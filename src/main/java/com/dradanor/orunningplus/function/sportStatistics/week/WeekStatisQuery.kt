/*
 * Builds a filter for a Realm query that adds conditions on the macAddress, year and model fields,
 * then adds more conditions chosen by fragment.timeModel. In mode 1, the "time_format_week"
 * preference picks which pair of boundary dates is derived from date. Those two dates are
 * stretched to cover whole days and passed on together with the month of date. Mode 2 hands a
 * month condition to FitCloudHelper, and any other mode adds nothing further.
 */
package com.dradanor.orunningplus.function.sportStatistics.week

import com.google.firebase.sessions.settings.d
import com.dradanor.orunningplus.fitCloud.FitCloudHelper
import com.dradanor.orunningplus.utils.SpUtils
import datetime.DateFields
import io.realm.RealmModel
import io.realm.RealmQuery
import java.util.Calendar
import java.util.Date

class WeekStatisQuery<T : RealmModel>(
    private val macAddress: String,
    private val date: Date,
    private val model: Int,
    private val fragment: WeekStatisFragment
) : (RealmQuery<T>) -> Unit {
    override fun invoke(it: RealmQuery<T>) {
        it.g("macAddress", macAddress)
        FitCloudHelper.whereDateY(date, it, "year")
        it.e("model", model)
        // Only the values 1 and 2 add conditions; any other timeModel leaves just the three
        // conditions above.
        when (fragment.timeModel) {
            1 -> {
                d.a0(date)
                d.W(date)
                val year: Date
                val month: Date
                when {
                    // The preference is read again in each branch; its default 2 matches neither 0
                    // nor 1, so an unset preference takes the else branch, where the end date is
                    // derived from the start date instead of from date.
                    SpUtils.getInt("time_format_week", 2) == 0 -> {
                        year = d.b0(date)
                        month = d.X(date)
                    }
                    SpUtils.getInt("time_format_week", 2) == 1 -> {
                        year = d.a0(date)
                        month = d.W(date)
                    }
                    else -> {
                        year = d.c0(date)
                        month = d.b(year)
                    }
                }

                // Widen the range to cover the whole first and last day.
                val mCalendarStart = Calendar.getInstance()
                mCalendarStart.time = year

                // Start is moved to 00:00:00 of its day in the default time zone; the milliseconds
                // are left as they were in year.
                mCalendarStart[Calendar.HOUR_OF_DAY] = 0x0
                mCalendarStart[Calendar.MINUTE] = 0x0
                mCalendarStart[Calendar.SECOND] = 0x0
                val mDateStart: Date = mCalendarStart.time

                val mCalendarEnd = Calendar.getInstance()
                mCalendarEnd.time = month

                // End is moved to 23:59:59 of its day so records later on that last day still fall
                // inside the range.
                mCalendarEnd[Calendar.HOUR_OF_DAY] = 23
                mCalendarEnd[Calendar.MINUTE] = 59
                mCalendarEnd[Calendar.SECOND] = 59
                val mDateEnd: Date = mCalendarEnd.time

                it.e("month", DateFields.monthOf(date))
                it.b(mDateStart, mDateEnd)
            }
            2 -> {
                // Mode 2 uses no day range, only the month condition on the "month" field.
                FitCloudHelper.whereDateS(date, it, "month")
            }
        }
    }
}
