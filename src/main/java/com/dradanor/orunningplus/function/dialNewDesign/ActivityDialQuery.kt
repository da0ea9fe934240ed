/*
 * Function object that calls f on a Realm query with field "dialId" and the activity's current
 * dialId.
 */
package com.dradanor.orunningplus.function.dialNewDesign

import io.realm.RealmQuery

class ActivityDialQuery(private val activity: CustomDialActivity):(RealmQuery<*>) -> Unit {
    override fun invoke(it: RealmQuery<*>) {
        it.f("dialId", activity.dialId)
    }
}
