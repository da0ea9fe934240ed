/*
 * Function object for a Realm query of history beans that passes the fragment's historyDate to h;
 * the date is read each time the query runs.
 */
package com.dradanor.orunningplus.view.calendarMenstruationView

import com.dradanor.orunningplus.function.womensHealth.history.MenstruationHistoryBean
import io.realm.RealmQuery

class DeleteHistoryDateQuery(
    private val fragment: MonthFragment
) : (RealmQuery<MenstruationHistoryBean>) -> Unit {
  override operator fun invoke(it: RealmQuery<MenstruationHistoryBean>) {
    it.h(fragment.historyDate)
  }
}
