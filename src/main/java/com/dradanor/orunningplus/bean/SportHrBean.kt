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

    override fun toString(): String {
        return "SportHrBean(index=$index, startTime=$startTime, consumeTime=$consumeTime, value=$value)"
    }
}
