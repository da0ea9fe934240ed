package com.dradanor.orunningplus.bean

import io.realm.RealmObject

/**
 * One reminder of the watch (sedentary, drink, ...): its time window, repeat days as seven "0"/"1" characters from Monday, interval in minutes and threshold.
 */
open class RemindBean(
    var bleMac: String? = null,
    var remind: Boolean = false,
    var type: Int? = null,
    var open: Boolean = false,
    var startHour: Int? = null,
    var startMinute: Int? = null,
    var endHour: Int? = null,
    var endMinute: Int? = null,
    var repeat: String? = null,
    var interval: Int? = null,
    var threshold: Int? = null
) : RealmObject() {

    var id: Int? = null

    // Accessors for callers that call them as functions; Java sees the property ones.
    @JvmName("writeOpen")
    fun setOpen(value: Boolean) {
        open = value
    }
    @JvmName("writeInterval")
    fun setInterval(value: Int?) {
        interval = value
    }
    @JvmName("readType")
    fun getType(): Int? = type

    override fun toString(): String {
        return "RemindBean(bleMac=$bleMac, remind=$remind, type=$type, open=$open, startHour=$startHour, startMinute=$startMinute, endHour=$endHour, endMinute=$endMinute, repeat=$repeat, interval=$interval, threshold=$threshold)"
    }
}
