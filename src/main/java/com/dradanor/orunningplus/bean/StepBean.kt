package com.dradanor.orunningplus.bean

import io.realm.RealmObject
import java.util.Date

/**
 * Steps, distance and calories of one hour (hour 0 to 23) of a day, as the watch reported them.
 */
open class StepBean(
    var macAddress: String? = null,
    var step: Int = 0,
    var distance: Float = 0f,
    var calorie: Float = 0f,
    var isHistory: Boolean = false,
    var date: Date? = null,
    var week: Int = 0,
    var year: Int = 0,
    var month: Int = 0,
    var day: Int = 0,
    var hour: Int = 0
) : RealmObject() {

    // Accessors for callers that call them as functions; Java sees the property ones.
    @JvmName("readDistance")
    fun getDistance(): Float = distance

    override fun toString(): String {
        return "StepBean(macAddress=$macAddress, step=$step, distance=$distance, calorie=$calorie, isHistory=$isHistory, date=$date, week=$week, year=$year, month=$month, day=$day, hour=$hour)"
    }
}
