/*
 * Narrows a RealmQuery by the given item's id field, read from the item on every invocation.
 */
package com.dradanor.orunningplus.function.weather

import com.dradanor.orunningplus.bean.NewWeatherDataBean
import io.realm.RealmQuery

/**
 * 删除指定的天气
 */
internal class DeleteWeatherByIdQuery(private val item: NewWeatherDataBean) : (RealmQuery<*>) -> Unit {

    override fun invoke(realmQuery: RealmQuery<*>) {
        realmQuery.e("id", item.id)
    }


}
