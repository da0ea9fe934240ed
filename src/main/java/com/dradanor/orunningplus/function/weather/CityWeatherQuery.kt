/*
 * Filter object applied to a RealmQuery; CityWeatherListCallback passes it to queryFirst to find a
 * stored record matching the fetched city, so that record's id can be reused.
 */
package com.dradanor.orunningplus.function.weather

import com.dradanor.orunningplus.bean.NewWeatherDataBean
import io.realm.RealmQuery

/**
 * 查询城市id相同且非gps的天气
 */
class CityWeatherQuery(private val weather: NewWeatherDataBean) : (RealmQuery<*>) -> Unit {

    override fun invoke(realmQuery: RealmQuery<*>) {
        realmQuery.e("cityId", weather.cityId)
        realmQuery.c("isGps", false)
    }
}
