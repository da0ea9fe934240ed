/*
 * Turns each heart rate sample from one ContinuousHeartRateBean into a timed value. A minute
 * counter, shared between calls through the IntRef, grows by the bean's frequency on every call.
 * Each positive sample is sent to HealthDataStore at the bean's date plus that many minutes.
 */
package com.dradanor.orunningplus.manager

import com.zhapp.ble.bean.ContinuousHeartRateBean
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.jvm.internal.Ref

class HeartRateRecordSaver(
    private val timeCount: Ref.IntRef,
    private val bean: ContinuousHeartRateBean
) :
    (Int) -> Unit {
    override fun invoke(heartValue: Int) {
        // This runs before the value check, so zero readings still push later samples forward.
        // With a frequency of 5, the third call makes the counter 15, which gives 00:15 on the
        // bean's date.
        timeCount.element = timeCount.element + bean.continuousHeartRateFrequency
        if (heartValue > 0) {
            // Parsing uses only the day, so the result is midnight in the default time zone. A
            // date not in "yyyy-MM-dd" form makes parse throw ParseException.
            val oldDatee =
                SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(bean.date)
            val beanCalendarr = Calendar.getInstance()
            beanCalendarr.time = oldDatee
            beanCalendarr.add(Calendar.MINUTE, timeCount.element)
            val dateHour = beanCalendarr.time
            HealthDataStore.saveHistoryHeartRateIfNew( heartValue,dateHour)
        }
    }
}
