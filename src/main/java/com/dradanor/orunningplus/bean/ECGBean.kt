package com.dradanor.orunningplus.bean

import io.realm.RealmObject
import java.util.Date

/**
 * One ECG measurement: the ECG and PPG samples as text, the heart rate and blood pressure read from them, and the health indexes derived.
 */
open class ECGBean(
    var macAddress: String? = null,
    var date: Date? = null,
    var dateStr: String? = null,
    var ecgDataArr: String? = null,
    var ppgDataArr: String? = null,
    var ecgHR: Int = 0,
    var ecgSBP: Int = 0,
    var ecgDBP: Int = 0,
    var healthHrvIndex: Int = 0,
    var healthFatigueIndex: Int = 0,
    var healthLoadIndex: Int = 0,
    var healthBodyIndex: Int = 0,
    var healtHeartIndex: Int = 0
) : RealmObject() {

    override fun toString(): String {
        return "ECGBean(macAddress=$macAddress, date=$date, dateStr=$dateStr, ecgDataArr=$ecgDataArr, ppgDataArr=$ppgDataArr, ecgHR=$ecgHR, ecgSBP=$ecgSBP, ecgDBP=$ecgDBP, healthHrvIndex=$healthHrvIndex, healthFatigueIndex=$healthFatigueIndex, healthLoadIndex=$healthLoadIndex, healthBodyIndex=$healthBodyIndex, healtHeartIndex=$healtHeartIndex)"
    }
}
