/*
 * Same query step as ActivityDialQuery: calls f with "dialId" and the activity's dialId.
 */
package com.dradanor.orunningplus.function.dialNewDesign

import io.realm.RealmQuery

class ActivityDialQueryFirst(val activity: CustomDialActivity):(RealmQuery<*>) -> Unit {
    override fun invoke(it: RealmQuery<*>) {
        it.f("dialId", activity.dialId)
    }
}
