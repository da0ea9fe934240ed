/*
 * Restricts a Realm query to non-history records of the current device field and the fragment's
 * selected date, using whereDateY, whereDateS and whereDateN for year, month and day.
 */
package com.dradanor.orunningplus.function.main.icTodaySpecific

import com.dradanor.orunningplus.fitCloud.FitCloudHelper
import io.realm.RealmQuery

class FragmentNonHistoryQuery(private val fragment: IcTodaySpecificFragment) :
                (RealmQuery<*>) -> Unit {
                override fun invoke(realmQuery: RealmQuery<*>) {
                    FitCloudHelper.whereBleAddress(
                        realmQuery,
                        "macAddress"
                    )
                    // isHistory is passed as false here, the reverse of FragmentHistoryQuery and
                    // HistoryDateQuery, which pass true.
                    realmQuery.c("isHistory", false)
                    FitCloudHelper.whereDateY(fragment.selectedDate,realmQuery,"year")
                    FitCloudHelper.whereDateS(fragment.selectedDate,realmQuery,"month")
                    FitCloudHelper.whereDateN(fragment.selectedDate,realmQuery,"day")
                }
            }
