package weather

import java.util.Date

/**
 * A forecast for one area as the watch takes it: when it was made and the days it covers, today
 * first. kind and flags are the form the sender builds it with.
 */
class WeatherForecast(@JvmField val kind: Int, @JvmField val flags: Int) {
    var date: Date? = null
    var areaId: String? = null
    var days: List<*>? = null
}
