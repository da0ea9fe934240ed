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

    // Accessors for callers that call them as functions; Java sees the property ones.
    @JvmName("readTime")
    fun getTime(): Long = time

    override fun toString(): String {
        return "SportSwimBean(index=$index, time=$time, freestyleCount=$freestyleCount, breaststrokeCount=$breaststrokeCount, backstrokeCount=$backstrokeCount, butterflyCount=$butterflyCount, medleyCount=$medleyCount)"
    }
}
