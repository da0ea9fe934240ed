/*
 * Turns each pressure sample from one ContinuousPressureBean into a stored FreshPressureBean. A
 * minute counter, shared between calls through the IntRef, grows by the bean's pressure frequency
 * on every call. Each positive sample is timed at the bean's date plus that many minutes. The code
 * first looks up that time with a PressureDateQuery, and builds a new record only when the lookup
 * returns no rows.
 */
package com.dradanor.orunningplus.manager

import com.google.firebase.sessions.settings.d
import com.dradanor.orunningplus.bean.FreshPressureBean
import com.vicpin.krealmextensions.j
import com.vicpin.krealmextensions.q
import com.zhapp.ble.bean.ContinuousPressureBean
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.jvm.internal.Ref

class PressureRecordSaver(
    private val timeCount: Ref.IntRef,
    private val bean: ContinuousPressureBean
) :
    (Int) -> Unit {
    override fun invoke(pressureValue: Int) {
        // This is added even for zero readings, so gaps still move later samples forward. With a
        // frequency of 10, the fourth call makes the counter 40, which gives 00:40 on the bean's
        // date.
        timeCount.element = timeCount.element + bean.pressureFrequency
        if (pressureValue > 0) {
            val oldDatee =
                SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(bean.date)
            val beanCalendarr = Calendar.getInstance()
            beanCalendarr.time = oldDatee
            beanCalendarr.add(Calendar.MINUTE, timeCount.element)
            val dateHour = beanCalendarr.time
            val date = PressureDateQuery(dateHour)
            //查询数据库
            val findData: List<FreshPressureBean> = FreshPressureBean().j(date)
            // A record is written only when the lookup for this time returns nothing. Otherwise
            // the sample is dropped.
            if (findData.isEmpty()) {
                val week = d.f0(dateHour)
                val calendar = Calendar.getInstance()
                val record =
                    FreshPressureBean()
                // The id is assigned from IncrementaID before the other fields are filled in.
                record.id = record.IncrementaID()
                record.pressureValue = pressureValue
                record.week = week
                record.year = calendar[Calendar.YEAR]
                record.month = calendar[Calendar.MONTH] + 1
                record.day = calendar[Calendar.DAY_OF_MONTH]
                record.hour = calendar[Calendar.HOUR_OF_DAY]
                record.minute = calendar[Calendar.MINUTE]
                record.q()
            }
        }
    }
}
