/*
 * Selects history records: the macAddress field is matched through g to the given address, the
 * fragment's selected date passes through whereDateY/S/N, and isHistory is set to true.
 */
package com.dradanor.orunningplus.function.main.icTodaySpecific

import com.dradanor.orunningplus.fitCloud.FitCloudHelper
import io.realm.RealmQuery

class FragmentHistoryQuery(private val macAddress: String,private val fragment: IcTodaySpecificFragment) :
                (RealmQuery<*>) -> Unit {
                override fun invoke(realmQuery: RealmQuery<*>) {
                    // Address comes from the constructor, not from whereBleAddress as in the
                    // non-history queries.
                    realmQuery.g("macAddress", macAddress)
                    FitCloudHelper.whereDateY(fragment.selectedDate,realmQuery,"year")
                    FitCloudHelper.whereDateS(fragment.selectedDate,realmQuery,"month")
                    FitCloudHelper.whereDateN(fragment.selectedDate,realmQuery,"day")
                    // The isHistory condition follows the date conditions; the non-history queries
                    // place theirs before them.
                    realmQuery.c("isHistory", true)
                }
            }
