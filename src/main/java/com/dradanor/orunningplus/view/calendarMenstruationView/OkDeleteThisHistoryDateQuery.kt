/*
 * Function object for a Realm query of history beans that passes thisHistoryDate3's date to h. It
 * throws NullPointerException if thisHistoryDate3 is null when the query runs.
 */
package com.dradanor.orunningplus.view.calendarMenstruationView

import com.dradanor.orunningplus.function.womensHealth.history.MenstruationHistoryBean
import io.realm.RealmQuery

class OkDeleteThisHistoryDateQuery(
    private val fragment: MonthFragment
) : (RealmQuery<MenstruationHistoryBean>) -> Unit {
  override operator fun invoke(it: RealmQuery<MenstruationHistoryBean>) {
    it.h(fragment.thisHistoryDate3!!.date)
  }
}
