package com.dradanor.orunningplus.bean

import io.realm.RealmObject

/**
 * One heart rate sample of the sport record with the given index.
 */
open class SportHrBean(
    var index: Int = 0,
    var startTime: Long = 0L,
    var consumeTime: Int = 0,
    var value: Int = 0
) : RealmObject() {

    /** A band's heart rate sample, given in the band's order (index, offset, time, value). */
    constructor(index: Int, consumeTime: Int, startTime: Long, value: Int) :
        this(index, startTime, consumeTime, value)

    override fun toString(): String {
        return "SportHrBean(index=$index, startTime=$startTime, consumeTime=$consumeTime, value=$value)"
    }

    // Field access under the names the Realm module mediator calls.
    fun `realmGet$consumeTime`(): Int = consumeTime
    fun `realmGet$index`(): Int = index
    fun `realmGet$startTime`(): Long = startTime
    fun `realmGet$value`(): Int = value
    fun `realmSet$consumeTime`(newValue: Int) {
        this.consumeTime = newValue
    }
    fun `realmSet$index`(newValue: Int) {
        this.index = newValue
    }
    fun `realmSet$startTime`(newValue: Long) {
        this.startTime = newValue
    }
    fun `realmSet$value`(newValue: Int) {
        this.value = newValue
    }
}
