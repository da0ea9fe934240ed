/*
 * Realm-persisted watchface request record holding mac, JSON string, time and digest, defaulting
 * to empty or zero.
 */
package com.dradanor.orunningplus.bean

import io.realm.RealmObject

// 表盘请求记录

open class FixWatchfaceRequestRecord (var mac: String = "", var jsonStr: String = "",
                                      var time : Long = 0L, var digest :String = "") : RealmObject() {
    /**
     * Prints jsonStr under the label massiveJson.
     */
    override fun toString(): String {
        return "FixWatchfaceRequestRecord(mac='$mac', massiveJson='$jsonStr', time=$time, digest='$digest')"
    }
}
