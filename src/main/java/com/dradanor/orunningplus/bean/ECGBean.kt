package com.dradanor.orunningplus.bean

import io.realm.RealmObject
import java.util.Date

/**
 * One ECG measurement: the samples as text and the values derived from them.
 */
open class ECGBean(
    var macAddress: String? = null,
    var date: Date? = null,
    var ecgDataArr: String? = null,
    var healthHrvIndex: String? = null,
    var remark: String? = null,
    var heartRate: Int = 0,
    var weightValue: Int = 0,
    var year: Int = 0,
    var month: Int = 0,
    var week: Int = 0,
    var day: Int = 0,
    var hour: Int = 0,
    var minute: Int = 0
) : RealmObject() {

    override fun toString(): String {
        return "ECGBean(macAddress=$macAddress, date=$date, ecgDataArr=$ecgDataArr, healthHrvIndex=$healthHrvIndex, remark=$remark, heartRate=$heartRate, weightValue=$weightValue, year=$year, month=$month, week=$week, day=$day, hour=$hour, minute=$minute)"
    }
}
