/*
 * Queries HeartRateBean records with HeartRateQueryBuilder, sorts them by date ascending and
 * stores the list in the shared hrs reference, where the caller reads it.
 */
package com.dradanor.orunningplus.function.main.todaySpecific

import com.dradanor.orunningplus.bean.HeartRateBean
import com.vicpin.krealmextensions.querySorted
import io.realm.Sort
import kotlin.jvm.internal.Ref

class LoadHeartRateSuspend(private val hrs: Ref.ObjectRef<Any?>, private val fragment: TodaySpecificFragment) {
    fun load() {
        hrs.element = HeartRateBean().querySorted(
            "date",
            Sort.ASCENDING,
            HeartRateQueryBuilder(fragment)
        )
    }
}
