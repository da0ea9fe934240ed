package com.dradanor.orunningplus.bean

import com.vicpin.krealmextensions.o
import io.realm.RealmObject

/**
 * A day's weather of a city as the weather service reported it; temperatures in degrees Celsius.
 */
open class LocalWeatherBean(
    var id: Int = 0,
    var cityId: Int = 0,
    var cityName: String? = null,
    var countryName: String? = null,
    var currTemp: Double = 0.0,
    var maxTemp: Double = 0.0,
    var minTemp: Double = 0.0,
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var date: String? = null,
    var weatherCode: Int = 0,
    var weatherName: String? = null,
    var weatherDescribe: String? = null,
    var isfuture: Boolean = false
) : RealmObject() {

    // Next free id: one past the id of the last stored entry, sorted by "id"
    fun IncrementaID(): Int {
        val dataList = LocalWeatherBean().o("id")
        return if (dataList.isEmpty()) 1 else dataList.last().id + 1
    }

    override fun toString(): String {
        return "LocalWeatherBean(id=$id, cityId=$cityId, cityName=$cityName, countryName=$countryName, currTemp=$currTemp, maxTemp=$maxTemp, minTemp=$minTemp, latitude=$latitude, longitude=$longitude, date=$date, weatherCode=$weatherCode, weatherName=$weatherName, weatherDescribe=$weatherDescribe, isfuture=$isfuture)"
    }
}
