package com.dradanor.orunningplus.bean

import com.vicpin.krealmextensions.o
import io.realm.RealmObject
import java.util.Date

/**
 * A city whose weather is sent to the watch: the current weather, the forecast as JSON, whether it follows the location (isGps) and whether it is the one sent now. A new entry has id -1 until it gets one.
 */
open class NewWeatherDataBean(
    var id: Int = -1,
    var cityId: Int = 0,
    var cityName: String? = null,
    var isCurrentSendWeather: Boolean = false,
    var isGps: Boolean = false,
    var isFuture: Boolean = false,
    var showGpsWeather: Boolean = false,
    var date: Date? = null,
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var weatherCode: Int = 0,
    var currTemp: Double = 0.0,
    var maxTemp: Double = 0.0,
    var minTemp: Double = 0.0,
    var futureWeatherJson: String? = null
) : RealmObject() {

    // Next free id: one past the id of the last stored entry, sorted by "id"
    fun IncrementaID(): Int {
        val dataList = NewWeatherDataBean().o("id")
        return if (dataList.isEmpty()) 1 else dataList.last().id + 1
    }

    // Accessors for callers that call them as functions; Java sees the property ones.
    @JvmName("readId")
    fun getId(): Int = id
    @JvmName("readDate")
    fun getDate(): Date? = date
    @JvmName("writeFutureWeatherJson")
    fun setFutureWeatherJson(value: String?) {
        futureWeatherJson = value
    }

    override fun toString(): String {
        return "NewWeatherDataBean(id=$id, cityId=$cityId, cityName=$cityName, isCurrentSendWeather=$isCurrentSendWeather, isGps=$isGps, isFuture=$isFuture, showGpsWeather=$showGpsWeather, date=$date, latitude=$latitude, longitude=$longitude, weatherCode=$weatherCode, currTemp=$currTemp, maxTemp=$maxTemp, minTemp=$minTemp, futureWeatherJson=$futureWeatherJson)"
    }
}
