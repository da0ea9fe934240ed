/*
 * Loads the selected date's heart rate records off the main thread, turns them into chart entries
 * and draws them in lcSpecificHr. Two text views show the latest time and rate. Records arrive
 * from LoadHeartRateSuspend through the shared hrs reference, and the entries go into
 * fragment.heartRateList, which showLineChart renders.
 */
package com.dradanor.orunningplus.function.main.todaySpecific

import androidx.core.content.ContextCompat
import com.github.mikephil.charting.data.Entry
import com.google.firebase.sessions.settings.d
import com.dradanor.orunningplus.AppServices
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.bean.HeartRateBean
import datetime.minute
import datetime.second
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

class UpdateHeartRateChartSuspend(
    private val hrs: Ref.ObjectRef<Any?>,
    private val fragment: TodaySpecificFragment
) {
    suspend fun run() {
        // Only the Realm query runs on Dispatchers.IO. The view updates below run in the caller's
        // coroutine context, which must be one that can touch the views.
        withContext(Dispatchers.IO) {
            LoadHeartRateSuspend(hrs, fragment).load()
        }
        val heartRateList = hrs.element as List<HeartRateBean>?
        if (!heartRateList.isNullOrEmpty()) {
            val entries = mutableListOf<Entry>()
            val tmpRateList = hrs.element as List<HeartRateBean>
            // Old points are cleared only when new records exist. With no records, the list keeps
            // its previous content.
            fragment.heartRateList.clear()
            fragment.mBind.themeTextView25.text = "00:00"
            fragment.mBind.themeTextView19.text = "0"
            // After the loop, themeTextView25 and themeTextView19 show the last record's time and rate.
            tmpRateList.forEach {
                fragment.mBind.themeTextView19.text = it.heartrate.toString()
                val date = it.date
                if (tmpRateList.isNotEmpty()) {
                    val heartRateBean = tmpRateList.last()
                    fragment.mBind.themeTextView25?.text = d.Q(heartRateBean.date)
                    fragment.mBind.themeTextView19?.text = heartRateBean.heartrate.toString()
                }

                // x is the position within the hour in seconds, divided by 10. For example, a
                // record at 08:12:30 gives 12*60+30 = 750, which is plotted at 75.0.
                val x = date.minute() * 60 + date.second()
                entries.add(Entry(x.toFloat() / 10, it.heartrate.toFloat()))
            }

            fragment.heartRateList.addAll(entries)
        } else {
            fragment.mBind.themeTextView25.text = "00:00"
            fragment.mBind.themeTextView19.text = "0"
            fragment.mBind.lcSpecificHr.clear()
        }
        fragment.showLineChart(
            "heart", fragment.mBind.lcSpecificHr,
            fragment.heartRateList, ContextCompat.getColor(
                AppServices.getAppContext(),
                ColorRes.red_heart_color
            )
        )
        // The chart is cleared again after drawing if no points were drawn.
        if (fragment.heartRateList.isEmpty())
            fragment.mBind.lcSpecificHr.clear()
    }
}
