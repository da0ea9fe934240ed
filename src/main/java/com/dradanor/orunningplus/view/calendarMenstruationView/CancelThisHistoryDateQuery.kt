/*
 * Function object for a Realm query of history beans that passes the fragment's historyDate to h;
 * historyDate is read each time the query runs, not when the object is built.
 */
package com.dradanor.orunningplus.view.calendarMenstruationView

import com.dradanor.orunningplus.function.womensHealth.history.MenstruationHistoryBean
import io.realm.RealmQuery

class CancelThisHistoryDateQuery(
    private val fragment: MonthFragment
) : (RealmQuery<MenstruationHistoryBean>) -> Unit {
  override operator fun invoke(it: RealmQuery<MenstruationHistoryBean>) {
    it.h(fragment.historyDate)
  }
}
