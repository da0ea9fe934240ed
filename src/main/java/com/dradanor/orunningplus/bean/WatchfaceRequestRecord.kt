package com.dradanor.orunningplus.bean

/**
 * The last watch face list fetched for a watch: the reply as JSON, when it came and its digest.
 */
open class WatchfaceRequestRecord(
    var mac: String? = null,
    var jsonStr: String? = null,
    var time: Long = 0L,
    var digest: String? = null
) {

    override fun toString(): String {
        return "WatchfaceRequestRecord(mac=$mac, jsonStr=$jsonStr, time=$time, digest=$digest)"
    }
}
