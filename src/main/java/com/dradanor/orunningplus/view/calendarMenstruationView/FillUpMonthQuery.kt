/*
 * Function object for a Realm query of history beans that calls l with theMonthDateFinally, then g
 * on menstrualType "1", then k with theMonthDateFirst, with a() calls between them.
 */
package com.dradanor.orunningplus.view.calendarMenstruationView

import com.dradanor.orunningplus.function.womensHealth.history.MenstruationHistoryBean
import io.realm.RealmQuery
import java.util.Date

class FillUpMonthQuery(
    private val theMonthDateFinally: Date?,
    private val theMonthDateFirst: Date?
) : (RealmQuery<MenstruationHistoryBean>) -> Unit {
  override operator fun invoke(it: RealmQuery<MenstruationHistoryBean>) {
    // Building with null dates succeeds, but both are forced with !!, so running the query with
    // either one null throws NullPointerException.
    it.l(theMonthDateFinally!!)
    it.a()
    it.g("menstrualType", "1")
    it.a()
    it.k(theMonthDateFirst!!)
  }
}
