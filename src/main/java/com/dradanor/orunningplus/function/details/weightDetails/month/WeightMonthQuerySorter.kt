package com.dradanor.orunningplus.function.details.weightDetails.month

import com.dradanor.orunningplus.bean.WeightBean
import com.dradanor.orunningplus.fitCloud.FitCloudHelper
import io.realm.RealmQuery

// Limits the weight query to the year and month of the selected date
internal class WeightMonthQuerySorter(private val fragment: WeightDetailMonthFragment) : (RealmQuery<WeightBean>) -> Unit {
    override fun invoke(query: RealmQuery<WeightBean>) {
        query.apply {
             // Reads selectedDate when the query runs, so every load filters by the month selected
             // at that moment.
             FitCloudHelper.equalYear(fragment.selectedDate,query,"year")
             FitCloudHelper.equalMonth(fragment.selectedDate,query,"month")
        }
    }
}
