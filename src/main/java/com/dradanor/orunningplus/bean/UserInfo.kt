package com.dradanor.orunningplus.bean

import io.realm.RealmObject
import java.util.Date

/**
 * The user's profile and daily goals; heights in cm, weights in kg, strides in cm.
 */
open class UserInfo(
    var name: String? = null,
    var gender: Int? = null,
    var birthday: Date? = null,
    var height: Float = 0f,
    var weight: Float = 0f,
    var stepGoal: Int = 0,
    var sleepGoal: Int = 0,
    var caloriesGoal: Int = 0,
    var distanceGoal: Int = 0,
    var walkingStride: Float = 0f,
    var runningStride: Float = 0f,
    var bloodPressure: String? = null,
    var iconPath: String? = null,
    var latitude: Double = 0.0,
    var longitude: Double = 0.0
) : RealmObject() {

    // Accessors for callers that call them as functions; Java sees the property ones.
    @JvmName("readIconPath")
    fun getIconPath(): String? = iconPath
    @JvmName("readName")
    fun getName(): String? = name
    @JvmName("readLatitude")
    fun getLatitude(): Double = latitude
    @JvmName("readLongitude")
    fun getLongitude(): Double = longitude
    @JvmName("readBirthday")
    fun getBirthday(): Date? = birthday
    @JvmName("readHeight")
    fun getHeight(): Float = height
    @JvmName("readWeight")
    fun getWeight(): Float = weight
    @JvmName("readGender")
    fun getGender(): Int? = gender
    @JvmName("readWalkingStride")
    fun getWalkingStride(): Float = walkingStride
    @JvmName("readRunningStride")
    fun getRunningStride(): Float = runningStride
    @JvmName("writeBloodPressure")
    fun setBloodPressure(value: String?) {
        bloodPressure = value
    }

    override fun toString(): String {
        return "UserInfo(name=$name, gender=$gender, birthday=$birthday, height=$height, weight=$weight, stepGoal=$stepGoal, sleepGoal=$sleepGoal, caloriesGoal=$caloriesGoal, distanceGoal=$distanceGoal, walkingStride=$walkingStride, runningStride=$runningStride, bloodPressure=$bloodPressure, iconPath=$iconPath, latitude=$latitude, longitude=$longitude)"
    }
}
