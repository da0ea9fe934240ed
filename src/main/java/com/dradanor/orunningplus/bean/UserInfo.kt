/*
 * Keeps one user's profile and goals as a Realm object, so every field is a mutable property with
 * a default, and building it with no arguments gives null text and dates, zero numbers and null
 * gender. The values can be reached three ways: by property, by the get... functions for callers
 * that want function calls, and by the realmGet$/realmSet$ pairs for the Realm mediator. In this
 * class all three read or write the same property, so a value written one way is seen the other
 * ways.
 */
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
    var distanceGoal: Float = 0f,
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
    /**
     * setBloodPressure is renamed for the JVM for the same reason: the property's own setter has
     * this signature. A null value clears the reading.
     */
    @JvmName("writeBloodPressure")
    fun setBloodPressure(value: String?) {
        bloodPressure = value
    }

    /**
     * The class is open, which a data class cannot be, so this text is written by hand and lists
     * the fields in constructor order; a new field has to be added here as well.
     */
    override fun toString(): String {
        return "UserInfo(name=$name, gender=$gender, birthday=$birthday, height=$height, weight=$weight, stepGoal=$stepGoal, sleepGoal=$sleepGoal, caloriesGoal=$caloriesGoal, distanceGoal=$distanceGoal, walkingStride=$walkingStride, runningStride=$runningStride, bloodPressure=$bloodPressure, iconPath=$iconPath, latitude=$latitude, longitude=$longitude)"
    }

    // Field access under the names the Realm module mediator calls.
    fun `realmGet$birthday`(): Date? = birthday
    fun `realmGet$bloodPressure`(): String? = bloodPressure
    fun `realmGet$caloriesGoal`(): Int = caloriesGoal
    fun `realmGet$distanceGoal`(): Float = distanceGoal
    fun `realmGet$gender`(): Int? = gender
    fun `realmGet$height`(): Float = height
    fun `realmGet$iconPath`(): String? = iconPath
    fun `realmGet$latitude`(): Double = latitude
    fun `realmGet$longitude`(): Double = longitude
    fun `realmGet$name`(): String? = name
    fun `realmGet$runningStride`(): Float = runningStride
    fun `realmGet$sleepGoal`(): Int = sleepGoal
    fun `realmGet$stepGoal`(): Int = stepGoal
    fun `realmGet$walkingStride`(): Float = walkingStride
    fun `realmGet$weight`(): Float = weight
    fun `realmSet$birthday`(newValue: Date?) {
        this.birthday = newValue
    }
    fun `realmSet$bloodPressure`(newValue: String?) {
        this.bloodPressure = newValue
    }
    fun `realmSet$caloriesGoal`(newValue: Int) {
        this.caloriesGoal = newValue
    }
    fun `realmSet$distanceGoal`(newValue: Float) {
        this.distanceGoal = newValue
    }
    /**
     * gender is the one number held as Int?, so this setter can clear it to null, while height,
     * weight and the goals always hold a number and fall back to 0.
     */
    fun `realmSet$gender`(newValue: Int?) {
        this.gender = newValue
    }
    fun `realmSet$height`(newValue: Float) {
        this.height = newValue
    }
    fun `realmSet$iconPath`(newValue: String?) {
        this.iconPath = newValue
    }
    fun `realmSet$latitude`(newValue: Double) {
        this.latitude = newValue
    }
    fun `realmSet$longitude`(newValue: Double) {
        this.longitude = newValue
    }
    fun `realmSet$name`(newValue: String?) {
        this.name = newValue
    }
    fun `realmSet$runningStride`(newValue: Float) {
        this.runningStride = newValue
    }
    fun `realmSet$sleepGoal`(newValue: Int) {
        this.sleepGoal = newValue
    }
    fun `realmSet$stepGoal`(newValue: Int) {
        this.stepGoal = newValue
    }
    fun `realmSet$walkingStride`(newValue: Float) {
        this.walkingStride = newValue
    }
    fun `realmSet$weight`(newValue: Float) {
        this.weight = newValue
    }
}
