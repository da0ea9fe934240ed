package com.dradanor.orunningplus.bean

import com.vicpin.krealmextensions.o
import io.realm.RealmObject
import java.util.Date

/**
 * One weight entry in kilograms.
 */
open class WeightBean(
    var id: Int = 0,
    var macAddress: String? = null,
    var weightValue: Float = 0f,
    var date: Date? = null,
    var year: Int = 0,
    var month: Int = 0,
    var week: Int = 0,
    var day: Int = 0,
    var hour: Int = 0,
    var minute: Int = 0
) : RealmObject() {

    // Next free id: one past the id of the last stored entry, sorted by "id"
    fun IncrementaID(): Int {
        val dataList = WeightBean().o("id")
        return if (dataList.isEmpty()) 1 else dataList.last().id + 1
    }

    // Accessors for callers that call them as functions; Java sees the property ones.
    @JvmName("readDay")
    fun getDay(): Int = day
    @JvmName("readWeightValue")
    fun getWeightValue(): Float = weightValue

    override fun toString(): String {
        return "WeightBean(id=$id, macAddress=$macAddress, weightValue=$weightValue, date=$date, year=$year, month=$month, week=$week, day=$day, hour=$hour, minute=$minute)"
    }
}
