package com.dradanor.orunningplus.bean

import io.realm.RealmObject

/**
 * A reminder with its own text, shown on the watch at its time on the repeat days.
 */
open class RemindTextBean(
    var bleMac: String? = null,
    var remind: Boolean = false,
    var type: Int = 0,
    var open: Boolean = false,
    var startHour: Int = 0,
    var startMinute: Int = 0,
    var endHour: Int = 0,
    var endMinute: Int = 0,
    var repeat: String? = null,
    var Interval: Int = 0,
    var threshold: Int = 0,
    var customText: String? = null
) : RealmObject() {

    // Accessors for callers that call them as functions; Java sees the property ones.
    @JvmName("writeOpen")
    fun setOpen(value: Boolean) {
        open = value
    }
    @JvmName("writeInterval")
    fun setInterval(value: Int) {
        Interval = value
    }

    override fun toString(): String {
        return "RemindTextBean(bleMac=$bleMac, remind=$remind, type=$type, open=$open, startHour=$startHour, startMinute=$startMinute, endHour=$endHour, endMinute=$endMinute, repeat=$repeat, Interval=$Interval, threshold=$threshold, customText=$customText)"
    }
}
