package com.dradanor.orunningplus.bean

import com.vicpin.krealmextensions.o
import io.realm.RealmObject

/**
 * A city whose weather is sent to the watch: the current weather, the forecast as JSON, whether it follows the location (isGps) and whether it is the one sent now.
 */
open class NewWeatherDataBean(
    var id: Int = 0,
    var cityId: String? = null,
    var cityName: String? = null,
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var currTemp: Double = 0.0,
    var maxTemp: Double = 0.0,
    var minTemp: Double = 0.0,
    var weatherCode: Int = 0,
    var date: String? = null,
    var futureWeatherJson: String? = null,
    var isGps: Boolean = false,
    var isCurrentSendWeather: Boolean = false
) : RealmObject() {

    // Next free id: one past the id of the last stored entry, sorted by "id"
    fun IncrementaID(): Int {
        val dataList = NewWeatherDataBean().o("id")
        return if (dataList.isEmpty()) 1 else dataList.last().id + 1
    }

    override fun toString(): String {
        return "NewWeatherDataBean(id=$id, cityId=$cityId, cityName=$cityName, latitude=$latitude, longitude=$longitude, currTemp=$currTemp, maxTemp=$maxTemp, minTemp=$minTemp, weatherCode=$weatherCode, date=$date, futureWeatherJson=$futureWeatherJson, isGps=$isGps, isCurrentSendWeather=$isCurrentSendWeather)"
    }
}
