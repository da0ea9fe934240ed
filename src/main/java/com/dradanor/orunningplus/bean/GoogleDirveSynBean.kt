package com.dradanor.orunningplus.bean

import com.vicpin.krealmextensions.o
import io.realm.RealmObject
import java.util.Date

/**
 * A backup to Google Drive: the account, how many records of each kind went in, the versions written, how it ended, and the backup settings.
 */
open class GoogleDirveSynBean(
    var id: Long = 0L,
    var date: Date? = null,
    var google_id: String? = null,
    var step_num: Int = 0,
    var sleep_num: Int = 0,
    var heartRate_num: Int = 0,
    var bodyTemp_num: Int = 0,
    var bloodPressure_num: Int = 0,
    var bloodOxygen_num: Int? = null,
    var activity_num: Int? = null,
    var db_version: String? = null,
    var json_version: String? = null,
    var backup_state: Int? = null,
    var backup_result: Int? = null,
    var errorMessage: String? = null,
    var sync_day_type: Int? = null,
    var sync_enable: Boolean? = null
) : RealmObject() {

    // Next free id: one past the id of the last stored entry, sorted by "id"
    fun incrementaID(): Long {
        val dataList = GoogleDirveSynBean().o("id")
        return if (dataList.isEmpty()) 1L else dataList.last().id + 1
    }

    override fun toString(): String {
        return "GoogleDirveSynBean(id=$id, date=$date, google_id=$google_id, step_num=$step_num, sleep_num=$sleep_num, heartRate_num=$heartRate_num, bodyTemp_num=$bodyTemp_num, bloodPressure_num=$bloodPressure_num, bloodOxygen_num=$bloodOxygen_num, activity_num=$activity_num, db_version=$db_version, json_version=$json_version, backup_state=$backup_state, backup_result=$backup_result, errorMessage=$errorMessage, sync_day_type=$sync_day_type, sync_enable=$sync_enable)"
    }
}
