/*
 * Keeps the women's health settings in one Realm object, with separate switches and watch reminder
 * flags for the cycle and for pregnancy. A new object starts with period 5 and periodMenstruation
 * 28; only periodMenstruation is nullable, so it alone can be cleared to null. Each end time is
 * held twice, as text and as hour and minute, and nothing in this class keeps the two forms in
 * step.
 */
package com.dradanor.orunningplus.bean

import io.realm.RealmObject
import java.util.Date

/**
 * The women's health settings: cycle length (period) and days of menstruation, the last period's first day and its reminder, and the pregnancy dates and reminders.
 */
open class MenstruationBean(
    var name: String? = null,
    var watchRemind: Boolean = false,
    var isOpen: Boolean = false,
    var period: Int = 5,
    var lastTimeMenstruation: Date? = null,
    var periodMenstruation: Int? = 28,
    var startreminder: Int? = null,
    var endTime: String? = null,
    var endHour: Int = 0,
    var endMinute: Int = 0,
    var pregnancyLastTimeMenstruation: Date? = null,
    var pregnancyWatchRemind: Boolean = false,
    var pregnancyIsOpen: Boolean = false,
    var pregnancyDueDate: Date? = null,
    var pregnancyDueDateReminder: Int = 0,
    var pregnancyReminder: Date? = null,
    var pregnancyEndTime: String? = null,
    var pregnancyEndHour: Int = 0,
    var pregnancyEndMinute: Int = 0
) : RealmObject() {

    /**
     * Prints all nineteen fields in declaration order, showing null for any unset date or text.
     */
    override fun toString(): String {
        return "MenstruationBean(name=$name, watchRemind=$watchRemind, isOpen=$isOpen, period=$period, lastTimeMenstruation=$lastTimeMenstruation, periodMenstruation=$periodMenstruation, startreminder=$startreminder, endTime=$endTime, endHour=$endHour, endMinute=$endMinute, pregnancyLastTimeMenstruation=$pregnancyLastTimeMenstruation, pregnancyWatchRemind=$pregnancyWatchRemind, pregnancyIsOpen=$pregnancyIsOpen, pregnancyDueDate=$pregnancyDueDate, pregnancyDueDateReminder=$pregnancyDueDateReminder, pregnancyReminder=$pregnancyReminder, pregnancyEndTime=$pregnancyEndTime, pregnancyEndHour=$pregnancyEndHour, pregnancyEndMinute=$pregnancyEndMinute)"
    }
}
