/*
 * One-argument function over a RealmQuery that hands the query the field name pkg and the stored
 * package name through g.
 */
package com.dradanor.orunningplus.function.notification

import io.realm.RealmQuery
import kotlin.jvm.internal.Lambda

class PackageDeleteQuery(private val packageName: String) : Lambda<Unit>(1),
    (RealmQuery<*>) -> Unit {
    override fun invoke(it: RealmQuery<*>) {
        it.g("pkg", packageName)
    }
}
