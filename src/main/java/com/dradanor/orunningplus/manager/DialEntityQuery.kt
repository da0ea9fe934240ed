package com.dradanor.orunningplus.manager

import io.realm.RealmQuery

/**
 * The watch-face slots stored for the current device.
 */
object DialEntityQuery : (RealmQuery<*>) -> Unit {
    override fun invoke(query: RealmQuery<*>) {
        query.equalTo("macAddress", UserDataManager.instance.getDeviceInfo().bleAddress)
    }
}
