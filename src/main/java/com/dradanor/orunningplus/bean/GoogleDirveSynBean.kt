package com.dradanor.orunningplus.bean

import com.vicpin.krealmextensions.o
import io.realm.RealmObject
import java.util.Date

/**
 * The backup to Google Drive of one account: whether it is on and how often it runs.
 */
open class GoogleDirveSynBean(
    var id: Int = 0,
    var google_id: String? = null,
    var sync_enable: Boolean = false,
    var sync_day_type: Int = 0,
    var date: Date? = null
) : RealmObject() {

    // Next free id: one past the id of the last stored entry, sorted by "id"
    fun incrementaID(): Int {
        val dataList = GoogleDirveSynBean().o("id")
        return if (dataList.isEmpty()) 1 else dataList.last().id + 1
    }

    override fun toString(): String {
        return "GoogleDirveSynBean(id=$id, google_id=$google_id, sync_enable=$sync_enable, sync_day_type=$sync_day_type, date=$date)"
    }
}
