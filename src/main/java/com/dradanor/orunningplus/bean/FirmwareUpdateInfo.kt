/*
 * Realm-persisted firmware update record keyed by mac, whose incrementaID derives the next id from
 * stored records.
 */
package com.dradanor.orunningplus.bean

import com.vicpin.krealmextensions.AutoIncrementPK
import com.vicpin.krealmextensions.o
import io.realm.RealmObject

open class FirmwareUpdateInfo (

    @AutoIncrementPK
    var id : Long = 0,
    var mac : String? = null ,
    var forcedUpdate : Int = -1,
    var popUps : Int = 0) : RealmObject() {

    fun incrementaID() : Long {
        val currentList = o<FirmwareUpdateInfo>(FirmwareUpdateInfo(), "id")
        // An empty result gives 1; otherwise the last element's id plus one, so last id 7 gives 8.
        if (currentList.isEmpty()) {
            return 1
        }
        return currentList.last().id + 1
    }

    override fun toString(): String {
        return "FirmwareUpdateInfo(id=$id, mac=$mac, forcedUpdate=$forcedUpdate, popUps=$popUps)"
    }

}
