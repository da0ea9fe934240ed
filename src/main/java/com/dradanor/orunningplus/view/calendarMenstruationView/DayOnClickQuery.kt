/*
 * Function object for a Realm query of history beans that calls l with the date held in
 * historyDate3, then g on menstrualType "1", then k with the fragment's historyDate, with a()
 * calls between them.
 */
package com.dradanor.orunningplus.view.calendarMenstruationView

import com.dradanor.orunningplus.function.womensHealth.history.MenstruationHistoryBean
import io.realm.RealmQuery
import java.util.Date
import kotlin.jvm.internal.Ref

class DayOnClickQuery(
    private val historyDate3: Ref.ObjectRef<Date?>,
    private val fragment: MonthFragment
) : (RealmQuery<MenstruationHistoryBean>) -> Unit {
  override operator fun invoke(it: RealmQuery<MenstruationHistoryBean>) {
    // The Ref's element is read when the query runs, so later writes to the shared Ref take effect
    // here.
    it.l(historyDate3.element)
    it.a()
    it.g("menstrualType", "1")
    it.a()
    it.k(fragment.historyDate)
  }
}
