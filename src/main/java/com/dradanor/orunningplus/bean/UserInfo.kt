package com.dradanor.orunningplus.bean

import io.realm.RealmObject

/**
 * The user's profile and daily goals; heights in cm, weights in kg, strides in cm.
 */
open class UserInfo(
    var name: String? = null,
    var gender: Int = 0,
    var birthday: String? = null,
    var height: Float = 0f,
    var weight: Float = 0f,
    var stepGoal: Int = 0,
    var sleepGoal: Int = 0,
    var caloriesGoal: Int = 0,
    var distanceGoal: Int = 0,
    var walkingStride: Int = 0,
    var runningStride: Int = 0,
    var bloodPressure: String? = null,
    var iconPath: String? = null,
    var latitude: Double = 0.0,
    var longitude: Double = 0.0
) : RealmObject() {

    override fun toString(): String {
        return "UserInfo(name=$name, gender=$gender, birthday=$birthday, height=$height, weight=$weight, stepGoal=$stepGoal, sleepGoal=$sleepGoal, caloriesGoal=$caloriesGoal, distanceGoal=$distanceGoal, walkingStride=$walkingStride, runningStride=$runningStride, bloodPressure=$bloodPressure, iconPath=$iconPath, latitude=$latitude, longitude=$longitude)"
    }
}
