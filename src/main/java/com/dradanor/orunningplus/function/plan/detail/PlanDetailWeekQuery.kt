/*
 * Adds the conditions for one plan week to a Realm query: the "model" key with 2, the date held in
 * the shared reference, and the stored training start time. The date is read from the reference
 * each time the function runs, so the caller may set it after building this object.
 */
package com.dradanor.orunningplus.function.plan.detail

import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.SpUtils
import app.config.ConfigHolder
import io.realm.RealmQuery
import kotlin.jvm.internal.Ref
import java.util.Date

class PlanDetailWeekQuery(private val nextWeek: Ref.ObjectRef<Date?>) : (RealmQuery<*>) -> Unit {
    override fun invoke(query: RealmQuery<*>) {
        ConfigHolder.settings
        query.e("model", 2)
        query.a()
        query.l(nextWeek.element)
        query.a()
        query.k(DateUtils.converter.u(SpUtils.getLong("training_start_time", 0L).toString()))
    }
}
