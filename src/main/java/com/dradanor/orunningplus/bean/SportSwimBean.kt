package com.dradanor.orunningplus.bean

import io.realm.RealmObject

/**
 * The stroke counts of the swim record with the given index.
 */
open class SportSwimBean(
    var index: Int = 0,
    var time: Long = 0L,
    var freestyleCount: Int = 0,
    var breaststrokeCount: Int = 0,
    var backstrokeCount: Int = 0,
    var butterflyCount: Int = 0,
    var medleyCount: Int = 0
) : RealmObject() {

    /** A band's swim lap; its strokes are counted as freestyle. */
    constructor(index: Int, lap: Int, strokes: Int, time: Long, swolf: Int, distance: Int, medleyCount: Int) :
        this(index, time, strokes, 0, 0, 0, medleyCount)

    // Accessors for callers that call them as functions; Java sees the property ones.
    @JvmName("readTime")
    fun getTime(): Long = time

    override fun toString(): String {
        return "SportSwimBean(index=$index, time=$time, freestyleCount=$freestyleCount, breaststrokeCount=$breaststrokeCount, backstrokeCount=$backstrokeCount, butterflyCount=$butterflyCount, medleyCount=$medleyCount)"
    }

    // Field access under the names the Realm module mediator calls.
    fun `realmGet$backstrokeCount`(): Int = backstrokeCount
    fun `realmGet$breaststrokeCount`(): Int = breaststrokeCount
    fun `realmGet$butterflyCount`(): Int = butterflyCount
    fun `realmGet$freestyleCount`(): Int = freestyleCount
    fun `realmGet$index`(): Int = index
    fun `realmGet$medleyCount`(): Int = medleyCount
    fun `realmGet$time`(): Long = time
    fun `realmSet$backstrokeCount`(newValue: Int) {
        this.backstrokeCount = newValue
    }
    fun `realmSet$breaststrokeCount`(newValue: Int) {
        this.breaststrokeCount = newValue
    }
    fun `realmSet$butterflyCount`(newValue: Int) {
        this.butterflyCount = newValue
    }
    fun `realmSet$freestyleCount`(newValue: Int) {
        this.freestyleCount = newValue
    }
    fun `realmSet$index`(newValue: Int) {
        this.index = newValue
    }
    fun `realmSet$medleyCount`(newValue: Int) {
        this.medleyCount = newValue
    }
    fun `realmSet$time`(newValue: Long) {
        this.time = newValue
    }
}
