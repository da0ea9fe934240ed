package com.dradanor.orunningplus.bean

/**
 * The weather service's answer for a city search: the matching cities with their current
 * weather; temperatures in degrees Celsius, dt in seconds since 1970.
 */
data class CityEntity(var list: List<ListBean>? = null) {
    data class ListBean(
        var id: Int = 0,
        var name: String? = null,
        var dt: Int = 0,
        var coord: CoordBean? = null,
        var main: MainBean? = null,
        var sys: SysBean? = null,
        var weather: List<WeatherBean>? = null
    ) {
        data class CoordBean(var lat: Double = 0.0, var lon: Double = 0.0)

        data class MainBean(var temp: Double = 0.0, var temp_min: Double = 0.0, var temp_max: Double = 0.0)

        data class SysBean(var country: String? = null)

        /** id is the service's weather condition code. */
        data class WeatherBean(var id: Int = 0, var main: String? = null, var description: String? = null)
    }
}
