/*
 * Function object for a Realm query of history beans that calls l with theMonthDateFinally, then g
 * on menstrualType "0" rather than "1", then k with theMonthDateFirst, with a() calls between
 * them.
 */
package com.dradanor.orunningplus.view.calendarMenstruationView

import com.dradanor.orunningplus.function.womensHealth.history.MenstruationHistoryBean
import io.realm.RealmQuery
import java.util.Date

class FillUpMonthThisHistoryDateQuery(
    private val theMonthDateFinally: Date?,
    private val theMonthDateFirst: Date?
) : (RealmQuery<MenstruationHistoryBean>) -> Unit {
  override operator fun invoke(it: RealmQuery<MenstruationHistoryBean>) {
    // Both dates are forced with !!, so running the query with either one null throws
    // NullPointerException.
    it.l(theMonthDateFinally!!)
    it.a()
    it.g("menstrualType", "0")
    it.a()
    it.k(theMonthDateFirst!!)
  }
}
