package com.dradanor.orunningplus.manager

import io.realm.RealmQuery

/**
 * Reminder queries of the watch controller.
 */
object RemindQueries {
    /** The reminders (remind true) of the current device. */
    val centerRemind: (RealmQuery<*>) -> Unit = {
        it.equalTo("bleMac", UserDataManager.instance.getDeviceInfo().bleAddress)
            .equalTo("remind", true)
    }
}
