/*
 * Works like DeleteForecastQuery but passes "isfuture" with false and adds no cityId condition, so
 * the query is not narrowed by city.
 */
package com.dradanor.orunningplus.function.weather

import com.dradanor.orunningplus.bean.WeatherForecastEntiy
import io.realm.RealmQuery

class LastForecastQuery(private val forecastDay: WeatherForecastEntiy.CityBean.ForecastBean.ForecastDayBean) :
    (RealmQuery<*>) -> Unit {
    override fun invoke(query: RealmQuery<*>) {
        query.c("isfuture", false)
        // forecastDate!! throws NullPointerException when the day has no date.
        query.g("date", forecastDay.forecastDate!!)
    }
}
