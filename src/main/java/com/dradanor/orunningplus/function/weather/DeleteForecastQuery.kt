/*
 * Builds a Realm query condition, used as a lambda, from three values: "isfuture" with true,
 * "date" with the forecast day's forecastDate, and "cityId" with the constructor's cityId.
 */
package com.dradanor.orunningplus.function.weather

import com.dradanor.orunningplus.bean.WeatherForecastEntiy
import io.realm.RealmQuery

class DeleteForecastQuery(
    private val forecastDay: WeatherForecastEntiy.CityBean.ForecastBean.ForecastDayBean,
    private val cityId: Int
) : (RealmQuery<*>) -> Unit {
    override fun invoke(query: RealmQuery<*>) {
        query.c("isfuture", true)
        // forecastDate!! throws NullPointerException when the day has no date, before the cityId
        // condition is added.
        query.g("date", forecastDay.forecastDate!!)
        query.e("cityId", cityId)
    }
}
