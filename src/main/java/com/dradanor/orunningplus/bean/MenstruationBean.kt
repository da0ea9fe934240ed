package com.dradanor.orunningplus.bean

import io.realm.RealmObject

/**
 * The women's health settings: cycle length (period) and days of menstruation, the last period's first day, and the pregnancy dates.
 */
open class MenstruationBean(
    var open: Boolean = false,
    var period: Int = 0,
    var periodMenstruation: Int = 0,
    var lastTimeMenstruation: String? = null,
    var pregnancyLastTimeMenstruation: String? = null,
    var pregnancyDueDate: String? = null,
    var endHour: Int = 0,
    var endMinute: Int = 0
) : RealmObject() {

    override fun toString(): String {
        return "MenstruationBean(open=$open, period=$period, periodMenstruation=$periodMenstruation, lastTimeMenstruation=$lastTimeMenstruation, pregnancyLastTimeMenstruation=$pregnancyLastTimeMenstruation, pregnancyDueDate=$pregnancyDueDate, endHour=$endHour, endMinute=$endMinute)"
    }
}
