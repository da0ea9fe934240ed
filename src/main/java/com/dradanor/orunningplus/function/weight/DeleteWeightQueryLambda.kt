/*
 * Narrows a Realm query on WeightBean using the given item's id, year, month and day, each passed
 * with its field name to a chained e call.
 */
package com.dradanor.orunningplus.function.weight

import com.dradanor.orunningplus.bean.WeightBean

import io.realm.RealmQuery

class DeleteWeightQueryLambda(val item: WeightBean) : (RealmQuery<WeightBean>) -> Unit{
    override fun invoke(realmQuery: RealmQuery<WeightBean>) {
        realmQuery
            .e("id", item.id)
            .e("year", item.year)
            .e("month", item.month)
            .e("day", item.day)
    }
}
