package com.dradanor.orunningplus.bean

import io.realm.RealmObject

/**
 * One step sample of the sport record with the given index.
 */
open class SportStepBean(
    var index: Int = 0,
    var startTime: Long = 0L,
    var consumeTime: Int = 0,
    var step: Int? = null,
    var distance: Int? = null
) : RealmObject() {

    /** A band's step sample; distance is kept in whole units and the calories are not stored. */
    constructor(index: Int, startTime: Long, step: Int, distance: Float, calorie: Float) :
        this(index, startTime, 0, step, distance.toInt())

    // Accessors for callers that call them as functions; Java sees the property ones.
    @JvmName("readDistance")
    fun getDistance(): Int? = distance

    override fun toString(): String {
        return "SportStepBean(index=$index, startTime=$startTime, consumeTime=$consumeTime, step=$step, distance=$distance)"
    }

    // Field access under the names the Realm module mediator calls.
    fun `realmGet$consumeTime`(): Int = consumeTime
    fun `realmGet$distance`(): Int? = distance
    fun `realmGet$index`(): Int = index
    fun `realmGet$startTime`(): Long = startTime
    fun `realmGet$step`(): Int? = step
    fun `realmSet$consumeTime`(newValue: Int) {
        this.consumeTime = newValue
    }
    fun `realmSet$distance`(newValue: Int?) {
        this.distance = newValue
    }
    fun `realmSet$index`(newValue: Int) {
        this.index = newValue
    }
    fun `realmSet$startTime`(newValue: Long) {
        this.startTime = newValue
    }
    fun `realmSet$step`(newValue: Int?) {
        this.step = newValue
    }
}
