/*
 * Saves one blood-oxygen reading per call, timed by a shared minute counter that every call
 * advances by bean.bloodOxygenFrequency.
 */
package com.dradanor.orunningplus.manager

import com.google.android.gms.internal.measurement.e6_2
import com.zhapp.ble.bean.ContinuousBloodOxygenBean
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.jvm.internal.Ref

class BloodOxygenCoroutine(
    private val timeCount: Ref.IntRef,
    private val bean: ContinuousBloodOxygenBean
) : suspend (Int) -> Unit {

    override suspend fun invoke(value: Int) {
        val intRef = timeCount
        val element = intRef.element
        // The counter moves before the value check, even for values of 0 or less. With a frequency
        // of 5 and a start of 0, the first saved reading is 5 minutes past the day start.
        intRef.element = element + bean.bloodOxygenFrequency
        try {
            if (value > 0) {
                val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                val parsedDate = dateFormat.parse(bean.date)
                val calendar = Calendar.getInstance()
                calendar.setTime(parsedDate)
                // offset the day start by the accumulated minutes
                calendar.add(12, timeCount.element)
                HealthDataStore.saveHistoryBloodOxygen(value.toInt(), calendar.getTime())
            }
        } catch (throwable: Throwable) {
            e6_2.e(throwable)
        }
    }
}
