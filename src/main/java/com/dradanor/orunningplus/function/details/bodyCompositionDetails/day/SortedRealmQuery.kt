/*
 * Filters the body-composition query to the year and day of the fragment's date, reading that date
 * each time it is invoked.
 */
package com.dradanor.orunningplus.function.details.bodyCompositionDetails.day

import com.dradanor.orunningplus.bean.BodyCompositionBean
import com.dradanor.orunningplus.fitCloud.FitCloudHelper
import io.realm.RealmQuery

class SortedRealmQuery(fragment: BodyCompositionDayFragment) : (RealmQuery<BodyCompositionBean>) -> Unit {

    private var fragment: BodyCompositionDayFragment? = null

    init {
        this.fragment = fragment
    }

    override fun invoke(realmQuery: RealmQuery<BodyCompositionBean>) {
        FitCloudHelper.whereYear(fragment!!.date, realmQuery, "year")
        FitCloudHelper.whereDay(fragment!!.date, realmQuery, "day")
    }

}
