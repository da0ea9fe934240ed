/*
 * Function object for Realm history-bean queries that only calls g with "menstrualType" and "1";
 * as an object, one instance serves every caller.
 */
package com.dradanor.orunningplus.view.calendarMenstruationView

import com.dradanor.orunningplus.function.womensHealth.history.MenstruationHistoryBean
import io.realm.RealmQuery

object SelectedFirstSortedMenstrualTypeQuery : (RealmQuery<MenstruationHistoryBean>) -> Unit {
  override operator fun invoke(it: RealmQuery<MenstruationHistoryBean>) {
    it.g("menstrualType", "1")
  }
}
