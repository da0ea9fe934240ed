/*
 * Function object for a Realm query of history beans that passes the fragment's historyDate to h,
 * then, after a(), calls g on menstrualType "1".
 */
package com.dradanor.orunningplus.view.calendarMenstruationView

import com.dradanor.orunningplus.function.womensHealth.history.MenstruationHistoryBean
import io.realm.RealmQuery

class SelectedFirstQuery(
    private val fragment: MonthFragment
) : (RealmQuery<MenstruationHistoryBean>) -> Unit {
  override operator fun invoke(it: RealmQuery<MenstruationHistoryBean>) {
    it.h(fragment.historyDate)
    it.a()
    it.g("menstrualType", "1")
  }
}
