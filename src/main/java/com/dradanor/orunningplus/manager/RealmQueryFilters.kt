package com.dradanor.orunningplus.manager

import io.realm.RealmQuery

/**
 * Queries that the ZH watch manager reads its connect-time settings with.
 */
object RealmQueryFilters {
    /** The world clocks the user has switched on. */
    val worldClockQuery: (RealmQuery<*>) -> Unit = { it.equalTo("isOpen", true) }

    /** The alarms (remind false) of the current device. */
    val remindQuery: (RealmQuery<*>) -> Unit = {
        it.equalTo("bleMac", UserDataManager.instance.getDeviceInfo().bleAddress)
            .equalTo("remind", false)
    }
}
