package com.dradanor.orunningplus.bean

import com.vicpin.krealmextensions.o
import io.realm.RealmObject

/**
 * A day on which a breast self-examination was recorded.
 */
open class BreastHistoryTimeBean(
    var id: Long = 0L,
    var year: Int = 0,
    var month: Int = 0,
    var day: Int = 0
) : RealmObject() {

    // Next free id: one past the id of the last stored entry, sorted by "id"
    fun incrementaID(): Long {
        val dataList = BreastHistoryTimeBean().o("id")
        return if (dataList.isEmpty()) 1L else dataList.last().id + 1
    }

    override fun toString(): String {
        return "BreastHistoryTimeBean(id=$id, year=$year, month=$month, day=$day)"
    }
}
