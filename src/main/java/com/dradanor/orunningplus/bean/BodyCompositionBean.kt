package com.dradanor.orunningplus.bean

import io.realm.RealmObject
import java.util.Date

/**
 * One body composition measurement: BMI and the shares (in percent) or masses (in kg) of its parts.
 */
open class BodyCompositionBean(
    userId: String? = null,
    isChecked: Boolean = false,
    var date: Date? = null,
    var year: Int = 0,
    var month: Int = 0,
    var day: Int = 0,
    var week: Int = 0,
    var hour: Int = 0,
    var minute: Int = 0,
    sec: Int = 0,
    var bmi: Float = 0f,
    var bodyFatRate: Float = 0f,
    var fatRate: Float = 0f,
    ffm: Float = 0f,
    var muscleRate: Float = 0f,
    var subcutaneousFat: Float = 0f,
    var bodyWater: Float = 0f,
    var waterContent: Float = 0f,
    var skeletalMuscleRate: Float = 0f,
    var boneMass: Float = 0f,
    var proteinProportion: Float = 0f,
    var proteinMass: Float = 0f,
    var basalMetabolicRate: Float = 0f
) : RealmObject() {
    // The stored names (the migration's and the queries'): the device's address, passed as userId,
    // the history flag, passed as isChecked, and the seconds and fat-free mass.
    var macAddress: String? = userId
    var isHistory: Boolean = isChecked
    var second: Int = sec
    var FFM: Float = ffm

    override fun toString(): String {
        return "BodyCompositionBean(macAddress=$macAddress, isHistory=$isHistory, date=$date, year=$year, month=$month, day=$day, week=$week, hour=$hour, minute=$minute, second=$second, bmi=$bmi, bodyFatRate=$bodyFatRate, fatRate=$fatRate, FFM=$FFM, muscleRate=$muscleRate, subcutaneousFat=$subcutaneousFat, bodyWater=$bodyWater, waterContent=$waterContent, skeletalMuscleRate=$skeletalMuscleRate, boneMass=$boneMass, proteinProportion=$proteinProportion, proteinMass=$proteinMass, basalMetabolicRate=$basalMetabolicRate)"
    }
}
