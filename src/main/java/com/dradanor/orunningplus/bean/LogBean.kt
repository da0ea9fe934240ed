package com.dradanor.orunningplus.bean

import io.realm.RealmObject

/**
 * One change the user made, logged with the value before and after.
 */
open class LogBean(
    var userName: String? = null,
    var date: Long = 0L,
    var eventType: String? = null,
    var oldValue: String? = null,
    var newValue: String? = null,
    var desc: String? = null
) : RealmObject() {

    override fun toString(): String {
        return "LogBean(userName=$userName, date=$date, eventType=$eventType, oldValue=$oldValue, newValue=$newValue, desc=$desc)"
    }
}
